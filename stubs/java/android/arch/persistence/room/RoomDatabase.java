// Stand-in for Room 1.0's android.arch.persistence.room.RoomDatabase and its Builder: transactions and queries on the open helper's database.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper mOpenHelper;
    private final InvalidationTracker mInvalidationTracker;

    public RoomDatabase() {
        mInvalidationTracker = createInvalidationTracker();
    }

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mCallbacks = configuration.callbacks;
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    public InvalidationTracker getInvalidationTracker() {
        return mInvalidationTracker;
    }

    public Cursor query(SupportSQLiteQuery query) {
        return mOpenHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        mOpenHelper.getWritableDatabase().endTransaction();
    }

    public static class Builder<T extends RoomDatabase> {
        public final Class<T> mDatabaseClass;
        public final String mName;
        public final Context mContext;
        public List<Callback> mCallbacks;
        public SupportSQLiteOpenHelper.Factory mFactory;
        public boolean mAllowMainThreadQueries;
        public boolean mRequireMigration = true;
        public final MigrationContainer mMigrationContainer = new MigrationContainer();

        public Builder(Context context, Class<T> klass, String name) {
            mContext = context;
            mDatabaseClass = klass;
            mName = name;
        }
    }

    /**
     * No migrations are ever added: the schema stays at version 1.
     */
    public static class MigrationContainer {
    }

    public abstract static class Callback {
    }
}
