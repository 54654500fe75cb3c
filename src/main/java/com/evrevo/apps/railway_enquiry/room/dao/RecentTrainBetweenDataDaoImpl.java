/*
 * Implements the RecentTrainBetweenData queries over one RoomDatabase. insert and delete run their
 * prebuilt statement adapters inside a transaction. getAll and findByRouteKey acquire a pooled
 * query and rebuild each row through the four-argument constructor, then set num and the route key
 * as fields. They close the cursor and release the query in finally.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainBetweenData;

import java.util.ArrayList;
import java.util.List;

public final class RecentTrainBetweenDataDaoImpl implements RecentTrainBetweenDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecentTrainBetweenData;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecentTrainBetweenData;

  public RecentTrainBetweenDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Six values bind in column order: num, route key, station one name and code, station two name
    // and code. nullif maps a num of 0 to NULL, so when num is the integer primary key SQLite
    // assigns it. OR ABORT turns a constraint conflict into an exception.
    this.__insertionAdapterOfRecentTrainBetweenData = new EntityInsertionAdapter<RecentTrainBetweenData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RecentTrainBetweenData`(`num`,`stationOneCodePlusStationTwoCode`,`stationOneName`,`stationOneCode`,`stationTwoName`,`stationTwoCode`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
                                 RecentTrainBetweenData value) {
        stmt.bindLong(1, value.num);
        // bindString rejects null, so every string field is null-checked and bound with bindNull
        // instead.
        if (value.stationOneCodePlusStationTwoCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.stationOneCodePlusStationTwoCode);
        }
        if (value.stationOneName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.stationOneName);
        }
        if (value.stationOneCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stationOneCode);
        }
        if (value.stationTwoName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stationTwoName);
        }
        if (value.stationTwoCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.stationTwoCode);
        }
      }
    };
    // Rows are deleted by num alone. The route key and station fields play no part, and an unknown
    // num deletes nothing.
    this.__deletionAdapterOfRecentTrainBetweenData = new EntityDeletionOrUpdateAdapter<RecentTrainBetweenData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecentTrainBetweenData` WHERE `num` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
                                 RecentTrainBetweenData value) {
        stmt.bindLong(1, value.num);
      }
    };
  }

  @Override
  public void insert(RecentTrainBetweenData trainData) {
    // A failing insert skips setTransactionSuccessful, so endTransaction undoes it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentTrainBetweenData.insert(trainData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RecentTrainBetweenData trainData) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentTrainBetweenData.handle(trainData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentTrainBetweenData> getAll() {
    // Ordered by num descending, e.g. nums 2, 5, 3 return as 5, 3, 2. No rows gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentTrainBetweenData ORDER BY num DESC", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are found by column name, so their lookup order need not match the insert order. A
      // column absent from the result throws IllegalArgumentException.
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfStationOneCodePlusStationTwoCode = _cursor.getColumnIndexOrThrow("stationOneCodePlusStationTwoCode");
      final int _cursorIndexOfStationOneCode = _cursor.getColumnIndexOrThrow("stationOneCode");
      final int _cursorIndexOfStationOneName = _cursor.getColumnIndexOrThrow("stationOneName");
      final int _cursorIndexOfStationTwoCode = _cursor.getColumnIndexOrThrow("stationTwoCode");
      final int _cursorIndexOfStationTwoName = _cursor.getColumnIndexOrThrow("stationTwoName");
      final List<RecentTrainBetweenData> _result = new ArrayList<RecentTrainBetweenData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentTrainBetweenData _item;
        final String _tmpStationOneCode;
        _tmpStationOneCode = _cursor.getString(_cursorIndexOfStationOneCode);
        final String _tmpStationOneName;
        _tmpStationOneName = _cursor.getString(_cursorIndexOfStationOneName);
        final String _tmpStationTwoCode;
        _tmpStationTwoCode = _cursor.getString(_cursorIndexOfStationTwoCode);
        final String _tmpStationTwoName;
        _tmpStationTwoName = _cursor.getString(_cursorIndexOfStationTwoName);
        // The constructor takes names before codes (one name, two name, one code, two code),
        // unlike the column order. All four are Strings, so swapping arguments would still compile
        // and would cross names and codes.
        _item = new RecentTrainBetweenData(_tmpStationOneName,_tmpStationTwoName,_tmpStationOneCode,_tmpStationTwoCode);
        // The constructor call passes neither num nor the route key, so both are set on the object
        // afterwards.
        _item.num = _cursor.getInt(_cursorIndexOfNum);
        _item.stationOneCodePlusStationTwoCode = _cursor.getString(_cursorIndexOfStationOneCodePlusStationTwoCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeded or threw, closing the cursor and returning the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentTrainBetweenData findByRouteKey(String stationOneCodePlusStationTwoCode) {
    // The key must equal the stored column exactly. Text comparison with = is case-sensitive in
    // SQLite unless the column declares another collation, so a differently cased key finds
    // nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentTrainBetweenData WHERE stationOneCodePlusStationTwoCode = (?)", 1);
    int _argIndex = 1;
    // With a null key the query compares against NULL, which is never true, so null comes back.
    if (stationOneCodePlusStationTwoCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stationOneCodePlusStationTwoCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfStationOneCodePlusStationTwoCode = _cursor.getColumnIndexOrThrow("stationOneCodePlusStationTwoCode");
      final int _cursorIndexOfStationOneCode = _cursor.getColumnIndexOrThrow("stationOneCode");
      final int _cursorIndexOfStationOneName = _cursor.getColumnIndexOrThrow("stationOneName");
      final int _cursorIndexOfStationTwoCode = _cursor.getColumnIndexOrThrow("stationTwoCode");
      final int _cursorIndexOfStationTwoName = _cursor.getColumnIndexOrThrow("stationTwoName");
      final RecentTrainBetweenData _result;
      // Reads only the first match. Any other rows sharing the route key are ignored, and their
      // order is unspecified without ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpStationOneCode;
        _tmpStationOneCode = _cursor.getString(_cursorIndexOfStationOneCode);
        final String _tmpStationOneName;
        _tmpStationOneName = _cursor.getString(_cursorIndexOfStationOneName);
        final String _tmpStationTwoCode;
        _tmpStationTwoCode = _cursor.getString(_cursorIndexOfStationTwoCode);
        final String _tmpStationTwoName;
        _tmpStationTwoName = _cursor.getString(_cursorIndexOfStationTwoName);
        // Same argument order as in getAll: names first, then codes.
        _result = new RecentTrainBetweenData(_tmpStationOneName,_tmpStationTwoName,_tmpStationOneCode,_tmpStationTwoCode);
        _result.num = _cursor.getInt(_cursorIndexOfNum);
        _result.stationOneCodePlusStationTwoCode = _cursor.getString(_cursorIndexOfStationOneCodePlusStationTwoCode);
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
