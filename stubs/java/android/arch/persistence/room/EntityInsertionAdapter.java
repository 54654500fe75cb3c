// Stand-in for Room 1.0's android.arch.persistence.room.EntityInsertionAdapter: compiles the INSERT, binds one entity, runs it.
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> {
    private final RoomDatabase mDatabase;

    public EntityInsertionAdapter(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        // Compiles and closes a new statement on every call, where Room's adapter reuses one
        // shared statement.
        SupportSQLiteStatement statement = mDatabase.compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
