package com.evrevo.apps.railway_enquiry.appdata;

import android.app.Application;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.os.StrictMode;

import com.evrevo.apps.railway_enquiry.model.train_live_status.TrainRoute;
import com.evrevo.apps.railway_enquiry.room.db.AppDatabase;

import java.util.ArrayList;

/**
 * Application subclass that keeps a static handle to itself and an in-memory list of train routes.
 */
public class AppController extends Application {

    /**
     * Returns null until onCreate has run, because the instance is assigned only there.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    private static AppController instance;
    /**
     * Public and unsynchronized, so callers share one mutable list; it is null until something
     * assigns it.
     */
    public ArrayList<TrainRoute> trainRoutes;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    // Builds the Room database stored in "MainDB.db".
    public final AppDatabase getDatabase() {

        // Every call creates a fresh builder and a fresh database object for this file name;
        // nothing here caches the result.
        String databaseName = "MainDB.db";
        if (databaseName.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        RoomDatabase.Builder builder = new RoomDatabase.Builder<>(this, AppDatabase.class, databaseName);
        builder.mAllowMainThreadQueries = true;
        if (builder.mContext == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        if (builder.mDatabaseClass == null) {
            throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
        }
        // When no factory was supplied on the builder, a default one is created here before the
        // configuration is assembled.
        if (builder.mFactory == null) {
            builder.mFactory = new FrameworkSQLiteOpenHelperFactory();
        }
        DatabaseConfiguration configuration = new DatabaseConfiguration(builder.mContext, builder.mName, builder.mFactory, builder.mMigrationContainer, builder.mCallbacks, builder.mAllowMainThreadQueries, builder.mRequireMigration);
        // The implementation class is looked up by the database class name plus the "_Impl"
        // suffix, so that class must exist.
        RoomDatabase database = (RoomDatabase) Room.getGeneratedImplementation(builder.mDatabaseClass, "_Impl");
        database.init(configuration);
        return (AppDatabase) database;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else in startup, so getInstance stays null during
        // super.onCreate().
        instance = this;
        // An empty VM policy enforces no StrictMode VM checks.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
