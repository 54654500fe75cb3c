// Stand-in for Room 1.0's android.arch.persistence.db.SupportSQLiteStatement: wraps android.database's SQLiteStatement.
package android.arch.persistence.db;

import android.database.sqlite.SQLiteStatement;

/**
 * Room's SupportSQLiteStatement is an interface; this stub is a class over SQLiteStatement.
 */
public class SupportSQLiteStatement {
    private final SQLiteStatement mDelegate;

    public SupportSQLiteStatement(SQLiteStatement delegate) {
        mDelegate = delegate;
    }

    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }

    public long executeInsert() {
        return mDelegate.executeInsert();
    }

    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    public void close() {
        mDelegate.close();
    }
}
