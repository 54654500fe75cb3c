// Stand-in for Room 1.0's android.arch.persistence.room.RoomSQLiteQuery: SQL with String or null arguments (not pooled).
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.database.sqlite.SQLiteProgram;

public class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String mSql;
    private final String[] mArgs;

    private RoomSQLiteQuery(String sql, int argCount) {
        mSql = sql;
        mArgs = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    public void bindNull(int index) {
        mArgs[index - 1] = null;
    }

    public void bindString(int index, String value) {
        mArgs[index - 1] = value;
    }

    @Override
    public String getSql() {
        return mSql;
    }

    @Override
    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < mArgs.length; i++) {
            if (mArgs[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, mArgs[i]);
            }
        }
    }

    /**
     * Nothing is pooled, so there is nothing to hand back.
     */
    public void release() {
    }
}
