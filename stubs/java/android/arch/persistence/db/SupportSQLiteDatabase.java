// Stand-in for Room 1.0's android.arch.persistence.db.SupportSQLiteDatabase: wraps android.database's SQLiteDatabase.
package android.arch.persistence.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Room's SupportSQLiteDatabase is an interface, implemented by a framework wrapper; this stub is a
 * concrete class over SQLiteDatabase with only these few methods.
 */
public class SupportSQLiteDatabase {
    private final SQLiteDatabase mDelegate;

    public SupportSQLiteDatabase(SQLiteDatabase delegate) {
        mDelegate = delegate;
    }

    public void execSQL(String sql) {
        mDelegate.execSQL(sql);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(mDelegate.compileStatement(sql));
    }

    public void beginTransaction() {
        mDelegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDelegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDelegate.endTransaction();
    }

    /**
     * Binds through a cursor factory, as rawQuery's String[] arguments cannot hold a null.
     */
    public Cursor query(final SupportSQLiteQuery query) {
        return mDelegate.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
                query.bindTo(program);
                return new SQLiteCursor(driver, editTable, program);
            }
        }, query.getSql(), null, null);
    }
}
