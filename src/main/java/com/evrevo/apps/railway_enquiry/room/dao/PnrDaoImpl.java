/*
 * Implements the Pnr queries over the RoomDatabase given to the constructor. Writes go through an
 * insert adapter and a delete adapter, each wrapped in a begin/successful/end transaction. Reads
 * build a pooled RoomSQLiteQuery, map cursor rows into Pnr objects, and free both cursor and query
 * in finally.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.evrevo.apps.railway_enquiry.room.entity.Pnr;

import java.util.ArrayList;
import java.util.List;

public final class PnrDaoImpl implements PnrDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  public PnrDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds num, pnr, sourceStation and destStation to placeholders 1 to 4. Because of nullif, a
    // Pnr whose num is still 0 inserts NULL there, letting SQLite pick the rowid when num is the
    // integer primary key. A conflicting row aborts with an exception.
    this.insertionAdapter = new EntityInsertionAdapter<Pnr>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Pnr`(`num`,`pnr`,`sourceStation`,`destStation`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
                                 Pnr value) {
        stmt.bindLong(1, value.num);
        if (value.pnr == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pnr);
        }
        if (value.sourceStation == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sourceStation);
        }
        if (value.destStation == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.destStation);
        }
      }
    };
    // Only num identifies the row to remove. insert here writes no key back into the Pnr, so a Pnr
    // deleted right after inserting it still carries its original num and removes only a row with
    // that num.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Pnr>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Pnr` WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
                                 Pnr value) {
        stmt.bindLong(1, value.num);
      }
    };
  }

  @Override
  public void insert(Pnr pnr) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(pnr);
      // Reached only when the insert did not throw. Without it, endTransaction would roll the row
      // back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(Pnr pnr) {
    database.beginTransaction();
    try {
      deletionAdapter.handle(pnr);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Pnr> getAll() {
    // Sorted by num descending, e.g. nums 4, 9, 7 are listed 9, 7, 4. With no rows, the returned
    // list is empty rather than null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Pnr ORDER BY num DESC", 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfPnr = _cursor.getColumnIndexOrThrow("pnr");
      final int _cursorIndexOfSourceStation = _cursor.getColumnIndexOrThrow("sourceStation");
      final int _cursorIndexOfDestStation = _cursor.getColumnIndexOrThrow("destStation");
      // getCount only presizes the list. Rows are added as moveToNext advances from before the
      // first row.
      final List<Pnr> _result = new ArrayList<Pnr>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pnr _item;
        _item = new Pnr();
        _item.num = _cursor.getInt(_cursorIndexOfNum);
        _item.pnr = _cursor.getString(_cursorIndexOfPnr);
        _item.sourceStation = _cursor.getString(_cursorIndexOfSourceStation);
        _item.destStation = _cursor.getString(_cursorIndexOfDestStation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Pnr findByPnr(String pnr) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Pnr WHERE pnr = (?)", 1);
    int _argIndex = 1;
    // Binding null yields pnr = NULL, which matches no row, so a null argument always ends in a
    // null result.
    if (pnr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pnr);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfPnr = _cursor.getColumnIndexOrThrow("pnr");
      final int _cursorIndexOfSourceStation = _cursor.getColumnIndexOrThrow("sourceStation");
      final int _cursorIndexOfDestStation = _cursor.getColumnIndexOrThrow("destStation");
      final Pnr _result;
      // Returns the first row only, or null when nothing matches. Any further rows with the same
      // pnr are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Pnr();
        _result.num = _cursor.getInt(_cursorIndexOfNum);
        _result.pnr = _cursor.getString(_cursorIndexOfPnr);
        _result.sourceStation = _cursor.getString(_cursorIndexOfSourceStation);
        _result.destStation = _cursor.getString(_cursorIndexOfDestStation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
