/*
 * Implements the LiveTrain queries on one shared RoomDatabase. The constructor builds an insert
 * adapter and a delete adapter, and insert and delete each run theirs inside a transaction. The
 * two read methods acquire a pooled query and copy each cursor row into a new LiveTrain field by
 * field. They close the cursor and release the query in finally blocks.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.evrevo.apps.railway_enquiry.room.entity.LiveTrain;

import java.util.ArrayList;
import java.util.List;

public final class LiveTrainDaoImpl implements LiveTrainDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLiveTrain;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLiveTrain;

  public LiveTrainDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Fields bind to placeholders 1 to 4 in column order. nullif turns a num of 0 into NULL, so if
    // num is the integer primary key, SQLite assigns the next rowid rather than storing 0. OR
    // ABORT makes a constraint conflict throw.
    this.__insertionAdapterOfLiveTrain = new EntityInsertionAdapter<LiveTrain>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LiveTrain`(`num`,`trainNo`,`trainName`,`date`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
                                 LiveTrain value) {
        stmt.bindLong(1, value.num);
        if (value.trainNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.trainNo);
        }
        if (value.trainName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.trainName);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
      }
    };
    // Deletion matches on num only. The other fields are ignored, and a num that matches no row
    // deletes nothing.
    this.__deletionAdapterOfLiveTrain = new EntityDeletionOrUpdateAdapter<LiveTrain>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LiveTrain` WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
                                 LiveTrain value) {
        stmt.bindLong(1, value.num);
      }
    };
  }

  @Override
  public void insert(LiveTrain liveTrain) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveTrain.insert(liveTrain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LiveTrain liveTrain) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLiveTrain.handle(liveTrain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LiveTrain> getAll() {
    // Largest num comes first, e.g. stored nums 1, 2, 3 come back as 3, 2, 1. An empty table
    // yields an empty list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveTrain ORDER BY num DESC", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfTrainNo = _cursor.getColumnIndexOrThrow("trainNo");
      final int _cursorIndexOfTrainName = _cursor.getColumnIndexOrThrow("trainName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final List<LiveTrain> _result = new ArrayList<LiveTrain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiveTrain _item;
        _item = new LiveTrain();
        _item.num = _cursor.getInt(_cursorIndexOfNum);
        _item.trainNo = _cursor.getString(_cursorIndexOfTrainNo);
        _item.trainName = _cursor.getString(_cursorIndexOfTrainName);
        _item.date = _cursor.getString(_cursorIndexOfDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, so the cursor is closed and the pooled query
      // returned either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveTrain findByTrainNo(String trainNo) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveTrain WHERE trainNo = (?)", 1);
    int _argIndex = 1;
    // A null trainNo binds NULL, and trainNo = NULL is never true in SQL, so the method then
    // returns null.
    if (trainNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainNo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfTrainNo = _cursor.getColumnIndexOrThrow("trainNo");
      final int _cursorIndexOfTrainName = _cursor.getColumnIndexOrThrow("trainName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final LiveTrain _result;
      // Only the first row is read. If several rows share a trainNo, which one comes first is
      // unspecified because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new LiveTrain();
        _result.num = _cursor.getInt(_cursorIndexOfNum);
        _result.trainNo = _cursor.getString(_cursorIndexOfTrainNo);
        _result.trainName = _cursor.getString(_cursorIndexOfTrainName);
        _result.date = _cursor.getString(_cursorIndexOfDate);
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
