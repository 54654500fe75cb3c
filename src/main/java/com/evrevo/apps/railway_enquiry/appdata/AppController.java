/*
 * Keeps the running Application in a static field from onCreate() on, so other code can reach it
 * through getInstance(). It also hands out the Room database and holds a trainRoutes list that any
 * holder of the instance can read or replace.
 */
package com.evrevo.apps.railway_enquiry.appdata;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.os.StrictMode;

import com.evrevo.apps.railway_enquiry.model.train_live_status.TrainRoute;
import com.evrevo.apps.railway_enquiry.room.db.AppDatabase;

import java.util.ArrayList;

public class AppController extends Application {

    /**
     * Returns null until onCreate() has stored the instance.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    private static AppController instance;
    public ArrayList<TrainRoute> trainRoutes;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    // Builds the Room database stored in "MainDB.db".
    public final AppDatabase getDatabase() {

        // Each call builds a new database object. allowMainThreadQueries() lets its queries run on
        // the UI thread, where Room would otherwise throw.
        return Room.databaseBuilder(this, AppDatabase.class, "MainDB.db").allowMainThreadQueries().build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // An empty VM policy enforces no StrictMode VM checks.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
