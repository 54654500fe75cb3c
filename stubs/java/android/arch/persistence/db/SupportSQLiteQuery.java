// Stand-in for Room 1.0's android.arch.persistence.db.SupportSQLiteQuery: SQL text and the arguments it binds.
package android.arch.persistence.db;

import android.database.sqlite.SQLiteProgram;

public interface SupportSQLiteQuery {
    String getSql();

    /**
     * Binds to SQLiteProgram directly; Room binds through SupportSQLiteProgram.
     */
    void bindTo(SQLiteProgram program);
}
