// Stand-in for Room 1.0's android.arch.persistence.room.InvalidationTracker: the state that AppDatabase_Impl's open step sets (no observers are used).
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public class InvalidationTracker {
    public volatile boolean mInitialized;
    public volatile SupportSQLiteStatement mCleanupStatement;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
    }
}
