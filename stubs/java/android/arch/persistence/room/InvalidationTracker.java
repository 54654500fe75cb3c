// Stand-in for Room 1.0's android.arch.persistence.room.InvalidationTracker: on the first open it creates the change log that observers would read (no observers are used).
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.util.Log;

public class InvalidationTracker {
    private volatile boolean mInitialized;
    private volatile SupportSQLiteStatement mCleanupStatement;

    /**
     * Both arguments are ignored, where Room's tracker keeps the database and maps each table name
     * to an id for its observers.
     */
    public InvalidationTracker(RoomDatabase database, String... tableNames) {
    }

    void internalInit(SupportSQLiteDatabase _db) {
        synchronized (this) {
            if (mInitialized) {
                Log.e("ROOM",
                        "Invalidation tracker is initialized twice :/.");
            } else {
                _db.beginTransaction();
                try {
                    _db.execSQL("PRAGMA temp_store = MEMORY;");
                    _db.execSQL("PRAGMA recursive_triggers='ON';");
                    _db.execSQL("CREATE TEMP TABLE room_table_modification_log(version INTEGER PRIMARY "
                            + "KEY AUTOINCREMENT, table_id INTEGER)");
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
                mCleanupStatement = _db.compileStatement(
                        "DELETE FROM room_table_modification_log WHERE version NOT IN( SELECT "
                                + "MAX(version) FROM room_table_modification_log GROUP BY table_id)");
                mInitialized = true;
            }
        }
    }
}
