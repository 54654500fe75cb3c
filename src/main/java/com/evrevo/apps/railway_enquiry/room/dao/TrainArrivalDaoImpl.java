/*
 * Implements TrainArrivalDao against one Room table, TrainArrival, whose columns are num,
 * stationCode and stationName. The constructor prepares an insert adapter and a delete adapter on
 * the shared database. insertTrainArrival and deleteTrainArrival wrap each adapter in a
 * transaction, while the two read methods run queries directly and copy cursor columns into new
 * TrainArrival objects. Lookups key on stationCode and deletes key on num, so an entity read from
 * a lookup carries the num needed to delete it.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.evrevo.apps.railway_enquiry.room.entity.TrainArrival;

import java.util.ArrayList;
import java.util.List;

public final class TrainArrivalDaoImpl implements TrainArrivalDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter trainArrivalInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter trainArrivalDeletionAdapter;

    public TrainArrivalDaoImpl(RoomDatabase database) {
        this.database = database;
        this.trainArrivalInsertionAdapter = new EntityInsertionAdapter<TrainArrival>(database) {
            @Override
            public final String createQuery() {
                // nullif(?, 0) writes NULL instead of 0 for num, so an arrival whose num is still
                // 0 does not store a literal zero there.
                return "INSERT OR ABORT INTO `TrainArrival`(`num`,`stationCode`,`stationName`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, TrainArrival value) {
                // Bind indexes 1 to 3 follow the column list in the query; null strings go through
                // bindNull rather than bindString.
                stmt.bindLong(1, value.num);
                if (value.stationCode == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.stationCode);
                }

                if (value.stationName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.stationName);
                }

            }
        };
        this.trainArrivalDeletionAdapter = new EntityDeletionOrUpdateAdapter<TrainArrival>(database) {
            @Override
            public final String createQuery() {
                // Only num identifies the row; the stationCode and stationName of the passed
                // entity are ignored.
                return "DELETE FROM `TrainArrival` WHERE `num` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, TrainArrival value) {
                stmt.bindLong(1, value.num);
            }
        };
    }

    @Override
    public final TrainArrival getTrainArrivalByStationCode(String stationCode) {
        // Binding a null code makes the comparison `stationCode = NULL`, which never matches, so
        // the method returns null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TrainArrival WHERE stationCode = (?)", 1);
        if (stationCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, stationCode);
        }

        Cursor _cursor = this.database.query(_statement);

        TrainArrival trainArrival;
        try {
            int numColumnIndex = _cursor.getColumnIndexOrThrow("num");
            int stationCodeColumnIndex = _cursor.getColumnIndexOrThrow("stationCode");
            int stationNameColumnIndex = _cursor.getColumnIndexOrThrow("stationName");
            TrainArrival result;
            // Takes the first row only, and no match gives null. The query has no ORDER BY, so
            // duplicates of a station code come back in whatever order the cursor yields.
            if (_cursor.moveToFirst()) {
                result = new com.evrevo.apps.railway_enquiry.room.entity.TrainArrival();
                result.num = _cursor.getInt(numColumnIndex);
                result.stationCode = _cursor.getString(stationCodeColumnIndex);
                result.stationName = _cursor.getString(stationNameColumnIndex);
            } else {
                result = null;
            }

            trainArrival = result;
        } finally {
            // Closing and releasing in finally keeps the cursor and the pooled statement from
            // leaking when a column lookup throws.
            _cursor.close();
            _statement.release();
        }

        return trainArrival;
    }

    @Override
    public final List<TrainArrival> getAllTrainArrivals() {
        // Sorted by num descending: entries with num 2, 9 and 4 return as 9, 4, 2. An empty table
        // yields an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TrainArrival ORDER BY num DESC", 0);

        Cursor _cursor = this.database.query(_statement);

        List<TrainArrival> arrivals;
        try {
            int numColumnIndex = _cursor.getColumnIndexOrThrow("num");
            int stationCodeColumnIndex = _cursor.getColumnIndexOrThrow("stationCode");
            int stationNameColumnIndex = _cursor.getColumnIndexOrThrow("stationName");
            // Presized to the cursor's row count so adding rows never grows the list.
            List<TrainArrival> result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                TrainArrival arrival = new TrainArrival();
                arrival.num = _cursor.getInt(numColumnIndex);
                arrival.stationCode = _cursor.getString(stationCodeColumnIndex);
                arrival.stationName = _cursor.getString(stationNameColumnIndex);
                result.add(arrival);
            }

            arrivals = result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return arrivals;
    }

    @Override
    public final void insertTrainArrival(TrainArrival trainArrivalEntity) {
        // If the insert throws, for example on a constraint conflict under OR ABORT,
        // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
        this.database.beginTransaction();
        try {
            this.trainArrivalInsertionAdapter.insert(trainArrivalEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteTrainArrival(TrainArrival trainArrivalEntity) {
        this.database.beginTransaction();
        try {
            // Deletes by num. A num with no row changes nothing and throws nothing, and the
            // deleted-row count that handle returns is discarded.
            this.trainArrivalDeletionAdapter.handle(trainArrivalEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
