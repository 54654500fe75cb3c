/*
 * Reads and writes two Room tables, RecentTrainRoute (num, trainNum, trainNumName) and
 * RecentTrainRouteData (trainNum plus two models kept as JSON text), behind the TrainStationDao
 * interface. The constructor builds the prepared insert and delete adapters once. The insert and
 * delete methods run those adapters inside a transaction, while the lookups run queries directly
 * and copy cursor columns into new entity objects by hand. Model objects pass through Gson: they
 * are serialized on insert and parsed back on lookup. Each query method closes its cursor and
 * releases its pooled statement in a finally block.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.google.gson.Gson;
import com.evrevo.apps.railway_enquiry.model.train_route.RouteModel;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.AlternateTrainRouteModel;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRoute;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRouteData;

import java.util.ArrayList;
import java.util.List;

public final class RecentTrainRouteDaoImpl implements TrainStationDao {
    /**
     * Shared by every adapter and query, so all reads and transactions in this class go through
     * this one database.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter recentTrainRouteInsertionAdapter;

    private final EntityInsertionAdapter recentTrainRouteDataInsertionAdapter;

    private final EntityDeletionOrUpdateAdapter recentTrainRouteDeletionAdapter;

    private final EntityDeletionOrUpdateAdapter recentTrainRouteDataDeletionAdapter;

    public RecentTrainRouteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.recentTrainRouteInsertionAdapter = new EntityInsertionAdapter<RecentTrainRoute>(database) {
            @Override
            public final String createQuery() {
                // nullif(?, 0) turns a num of 0 into NULL, so an entity whose num was never set is
                // not written with a literal 0 in that column.
                return "INSERT OR ABORT INTO `RecentTrainRoute`(`num`,`trainNum`,`trainNumName`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, RecentTrainRoute value) {
                // Placeholder indexes are 1-based and follow the column list in the query above;
                // num is bound as-is and nullif decides whether it becomes NULL.
                stmt.bindLong(1, value.num);
                // A null string has to go through bindNull, so a null field is stored as SQL NULL.
                if (value.trainNum == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.trainNum);
                }
                if (value.trainNumName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.trainNumName);
                }
            }
        };
        this.recentTrainRouteDataInsertionAdapter = new EntityInsertionAdapter<RecentTrainRouteData>(database) {
            @Override
            public final String createQuery() {
                // There is no nullif here: trainNum is bound directly, so the caller supplies it.
                // If the table's schema rejects the row, OR ABORT makes the insert throw.
                return "INSERT OR ABORT INTO `RecentTrainRouteData`(`trainNum`,`routeModel`,`alternateTrainModel`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, RecentTrainRouteData value) {
                if (value.trainNum == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.trainNum);
                }
                // Both models are stored as JSON text
                String json = null;
                // A null model leaves json null and is stored as SQL NULL, which findStationInfo
                // reads back as a null model.
                if (value.routeModel != null) {
                    json = new Gson().toJson(value.routeModel);
                }

                if (json == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, json);
                }

                // This reset keeps the route JSON from the step above from being bound into column
                // 3 when the alternate model is null.
                json = null;
                if (value.alternateTrainModel != null) {
                    json = new Gson().toJson(value.alternateTrainModel);
                }

                if (json == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, json);
                }
            }
        };
        // Matches rows by num alone, so the entity passed to delete only needs a correct num.
        this.recentTrainRouteDeletionAdapter = new EntityDeletionOrUpdateAdapter<RecentTrainRoute>(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `RecentTrainRoute` WHERE `num` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, RecentTrainRoute value) {
                stmt.bindLong(1, value.num);
            }
        };

        // Deletes by trainNum. A null trainNum binds NULL, and since `= NULL` is never true in
        // SQL, that deletes nothing.
        this.recentTrainRouteDataDeletionAdapter = new EntityDeletionOrUpdateAdapter<RecentTrainRouteData>(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `RecentTrainRouteData` WHERE `trainNum` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, RecentTrainRouteData value) {
                if (value.trainNum == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.trainNum);
                }

            }
        };
    }

    @Override
    public final RecentTrainRoute findTrainStation(String trainNum) {
        // A null trainNum is bound as NULL. Because `trainNum = NULL` is never true in SQL, that
        // call finds no row and returns null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentTrainRoute WHERE trainNum = (?)", 1);
        if (trainNum == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, trainNum);
        }

        Cursor _cursor = this.database.query(_statement);

        RecentTrainRoute recentTrainRoute;
        try {
            // Column indexes are looked up by name, so the SELECT * column order does not matter;
            // a missing column throws IllegalArgumentException.
            int numColumnIndex = _cursor.getColumnIndexOrThrow("num");
            int trainNumColumnIndex = _cursor.getColumnIndexOrThrow("trainNum");
            int trainNumNameColumnIndex = _cursor.getColumnIndexOrThrow("trainNumName");
            RecentTrainRoute result;
            // Only the first matching row is used, and no row gives null. The query has no ORDER
            // BY, so when several rows share one trainNum, which one comes back depends on the
            // cursor order.
            if (_cursor.moveToFirst()) {
                result = new RecentTrainRoute();
                result.num = _cursor.getInt(numColumnIndex);
                result.trainNum = _cursor.getString(trainNumColumnIndex);
                result.trainNumName = _cursor.getString(trainNumNameColumnIndex);
            } else {
                result = null;
            }

            recentTrainRoute = result;
        } finally {
            // Runs even when mapping throws. The cursor is closed and the statement goes back to
            // Room's pool, so neither may be used after this.
            _cursor.close();
            _statement.release();
        }

        return recentTrainRoute;
    }

    @Override
    public final List<RecentTrainRoute> getAllTrainStations() {
        // Highest num first: rows with num 3, 7 and 5 come back as 7, 5, 3. An empty table yields
        // an empty list, not null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentTrainRoute ORDER BY num DESC", 0);

        Cursor _cursor = this.database.query(_statement);

        List<RecentTrainRoute> routes;
        try {
            int numColumnIndex = _cursor.getColumnIndexOrThrow("num");
            int trainNumColumnIndex = _cursor.getColumnIndexOrThrow("trainNum");
            int trainNumNameColumnIndex = _cursor.getColumnIndexOrThrow("trainNumName");
            // Sized from the row count so the loop can add without the list resizing.
            List<RecentTrainRoute> result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                RecentTrainRoute route = new RecentTrainRoute();
                route.num = _cursor.getInt(numColumnIndex);
                route.trainNum = _cursor.getString(trainNumColumnIndex);
                route.trainNumName = _cursor.getString(trainNumNameColumnIndex);
                result.add(route);
            }

            routes = result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return routes;
    }

    @Override
    public final void insert(RecentTrainRoute recentTrainRoute) {
        // The insert runs in its own transaction. If it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the work back.
        this.database.beginTransaction();

        try {
            this.recentTrainRouteInsertionAdapter.insert(recentTrainRoute);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void insert(RecentTrainRouteData recentTrainRouteData) {
        this.database.beginTransaction();

        try {
            // Gson serialization happens inside bind during this call, so a serialization failure
            // also skips setTransactionSuccessful and rolls back.
            this.recentTrainRouteDataInsertionAdapter.insert(recentTrainRouteData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final RecentTrainRouteData findStationInfo(String stationCode) {
        // The argument is compared against the trainNum column. The first matching row is
        // returned, or null when nothing matches or the argument is null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentTrainRouteData WHERE trainNum = (?)", 1);
        if (stationCode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, stationCode);
        }

        Cursor _cursor = this.database.query(_statement);

        RecentTrainRouteData recentTrainRouteData;
        try {
            int trainNumColumnIndex = _cursor.getColumnIndexOrThrow("trainNum");
            int routeModelColumnIndex = _cursor.getColumnIndexOrThrow("routeModel");
            int alternateTrainModelColumnIndex = _cursor.getColumnIndexOrThrow("alternateTrainModel");
            RecentTrainRouteData entity;
            if (_cursor.moveToFirst()) {
                entity = new RecentTrainRouteData();
                entity.trainNum = _cursor.getString(trainNumColumnIndex);
                String result = _cursor.getString(routeModelColumnIndex);
                // Each stored JSON string is parsed back with Gson into its model type; SQL NULL
                // stays a null field.
                entity.routeModel = result == null ? null : new Gson().fromJson(result, RouteModel.class);
                result = _cursor.getString(alternateTrainModelColumnIndex);
                entity.alternateTrainModel = result == null ? null : new Gson().fromJson(result, AlternateTrainRouteModel.class);
            } else {
                entity = null;
            }

            recentTrainRouteData = entity;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return recentTrainRouteData;
    }

    @Override
    public final void delete(RecentTrainRoute recentTrainRoute) {
        this.database.beginTransaction();
        try {
            // handle binds only num. A num that matches no row deletes nothing and raises no
            // error.
            this.recentTrainRouteDeletionAdapter.handle(recentTrainRoute);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
