package com.evrevo.apps.railway_enquiry.room.db;

import android.arch.b.b.d;
import android.util.Log;

import com.evrevo.apps.railway_enquiry.room.dao.LiveTrainDao;
import com.evrevo.apps.railway_enquiry.room.dao.LiveTrainDaoImpl;
import com.evrevo.apps.railway_enquiry.room.dao.PnrDao;
import com.evrevo.apps.railway_enquiry.room.dao.PnrDaoImpl;
import com.evrevo.apps.railway_enquiry.room.dao.RecentTrainBetweenDataDao;
import com.evrevo.apps.railway_enquiry.room.dao.RecentTrainBetweenDataDaoImpl;
import com.evrevo.apps.railway_enquiry.room.dao.RecentTrainRouteDaoImpl;
import com.evrevo.apps.railway_enquiry.room.dao.TrainArrivalDao;
import com.evrevo.apps.railway_enquiry.room.dao.TrainArrivalDaoImpl;
import com.evrevo.apps.railway_enquiry.room.dao.TrainStationDao;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation: builds the schema, checks it on open, and hands out one cached DAO per
 * type.
 */
public class AppDatabase_Impl extends AppDatabase {
  private volatile TrainStationDao routeDao;

  private volatile RecentTrainBetweenDataDao routeDataDao;

  private volatile PnrDao betweenDataDao;

  private volatile LiveTrainDao pnrDao;

  private volatile TrainArrivalDao liveTrainDao;

  @Override
  protected final android.arch.b.b.d a() {
    // These table names feed the invalidation tracker and must stay in step with the CREATE TABLE
    // statements below.
    return new d(this, "RecentTrainRoute","RecentTrainRouteData","RecentTrainBetweenData","Pnr","LiveTrain","TrainArrival");
  }

  @Override
  protected final android.arch.b.a.c b(android.arch.b.b.a_2 configuration) {
    android.arch.b.b.g callback = new android.arch.b.b.g(configuration, new android.arch.b.b.g.a_2() {
      @Override
      protected final void a() {
        if (AppDatabase_Impl.this.d != null) {
          int _size = AppDatabase_Impl.this.d.size();
          for (int _i = 0; _i < _size; _i ++) {
            AppDatabase_Impl.this.d.get(_i);
          }
        }
      }

      @Override
      public final void a(android.arch.b.a.b_2 _db) {
        // Drops every table, so all stored history is lost whenever this runs.
        _db.c("DROP TABLE IF EXISTS `RecentTrainRoute`");
        _db.c("DROP TABLE IF EXISTS `RecentTrainRouteData`");
        _db.c("DROP TABLE IF EXISTS `RecentTrainBetweenData`");
        _db.c("DROP TABLE IF EXISTS `Pnr`");
        _db.c("DROP TABLE IF EXISTS `LiveTrain`");
        _db.c("DROP TABLE IF EXISTS `TrainArrival`");
      }

      @Override
      public final void b(android.arch.b.a.b_2 _db) {
        // Column names, types, NOT NULL flags and keys here must match the expected column info
        // checked in the method below, or opening fails with IllegalStateException.
        _db.c("CREATE TABLE IF NOT EXISTS `RecentTrainRoute` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trainNum` TEXT, `trainNumName` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `RecentTrainRouteData` (`trainNum` TEXT NOT NULL, `routeModel` TEXT, `alternateTrainModel` TEXT, PRIMARY KEY(`trainNum`))");
        _db.c("CREATE TABLE IF NOT EXISTS `RecentTrainBetweenData` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationOneCodePlusStationTwoCode` TEXT, `stationOneName` TEXT, `stationOneCode` TEXT, `stationTwoName` TEXT, `stationTwoCode` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `Pnr` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pnr` TEXT, `sourceStation` TEXT, `destStation` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `LiveTrain` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trainNo` TEXT, `trainName` TEXT, `date` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS `TrainArrival` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationCode` TEXT, `stationName` TEXT)");
        // Room stores the schema identity hash in row 42 of room_master_table. On open it is
        // compared with the hash passed to the callback below, so the two strings must be equal.
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5dda62e466f28b013b7afe1afefaf280\")");
      }

      @Override
      public final void c(android.arch.b.a.b_2 _db) {
        // Keeps the open handle on the database object before tracker setup, so later queries have
        // a connection.
        AppDatabase_Impl.this.a = _db;
          // Sets up the invalidation tracker once; the callbacks below run either way
          d tracker = AppDatabase_Impl.this.c;
          // Locking the tracker keeps two opens from creating the temp log table twice; a second
          // call only logs and skips the setup.
          synchronized (tracker) {
              if (tracker.d_3) {
                  Log.e("ROOM",
                          "Invalidation tracker is initialized twice :/.");
              } else {
                  _db.a();
                  try {
                      _db.c("PRAGMA temp_store = MEMORY;");
                      _db.c("PRAGMA recursive_triggers='ON';");
                      // Temp table kept in memory (temp_store = MEMORY). It records which tables
                      // changed, one row per change, so observers can be told of updates.
                      _db.c("CREATE TEMP TABLE room_table_modification_log(version INTEGER PRIMARY "
                              + "KEY AUTOINCREMENT, table_id INTEGER)");
                      _db.c();
                  } finally {
                      _db.b();
                  }
                  // Compiles the cleanup once and keeps it on the tracker. It keeps only the
                  // newest log row per table_id; for example, versions 3 and 7 for table 1 leave
                  // only 7.
                  tracker.e = _db.a(
                          "DELETE FROM room_table_modification_log WHERE version NOT IN( SELECT "
                                  + "MAX(version) FROM room_table_modification_log GROUP BY table_id)");
                  // Set only after the setup succeeds, so a failed setup is tried again on the
                  // next open.
                  tracker.d_3 = true;
              }
          }
          if (AppDatabase_Impl.this.d != null) {
          int _size = AppDatabase_Impl.this.d.size();
          for (int _i = 0; _i < _size; _i ++) {
            AppDatabase_Impl.this.d.get(_i);
          }
        }
      }

      @Override
      protected final void d(android.arch.b.a.b_2 _db) {
        // Each block builds the expected shape of one table (columns, no foreign keys, no indices)
        // and compares it with what is on disk. The last field of a column entry is its
        // primary-key position, 1 for the key and 0 otherwise.
        final HashMap<String, android.arch.b.b.a.a_2.a_3> _columnsRecentTrainRoute = new HashMap<String, android.arch.b.b.a.a_2.a_3>(3);
        _columnsRecentTrainRoute.put("num", new android.arch.b.b.a.a_2.a_3("num", "INTEGER", true, 1));
        _columnsRecentTrainRoute.put("trainNum", new android.arch.b.b.a.a_2.a_3("trainNum", "TEXT", false, 0));
        _columnsRecentTrainRoute.put("trainNumName", new android.arch.b.b.a.a_2.a_3("trainNumName", "TEXT", false, 0));
        final HashSet<android.arch.b.b.a.a_2.b_2> _foreignKeysRecentTrainRoute = new HashSet<android.arch.b.b.a.a_2.b_2>(0);
        final HashSet<android.arch.b.b.a.a_2.d> _indicesRecentTrainRoute = new HashSet<android.arch.b.b.a.a_2.d>(0);
        final android.arch.b.b.a.a_2 _infoRecentTrainRoute = new android.arch.b.b.a.a_2("RecentTrainRoute", _columnsRecentTrainRoute, _foreignKeysRecentTrainRoute, _indicesRecentTrainRoute);
        final android.arch.b.b.a.a_2 _existingRecentTrainRoute = android.arch.b.b.a.a_2.a(_db, "RecentTrainRoute");
        // A mismatch means a migration left this table in a different shape. The exception message
        // lists both the expected and the found shape to help find the difference.
        if (!_infoRecentTrainRoute.equals(_existingRecentTrainRoute)) {
          throw new IllegalStateException("Migration didn't properly handle RecentTrainRoute(com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRoute).\n"
                  + " Expected:\n" + _infoRecentTrainRoute + "\n"
                  + " Found:\n" + _existingRecentTrainRoute);
        }
        final HashMap<String, android.arch.b.b.a.a_2.a_3> _columnsRecentTrainRouteData = new HashMap<String, android.arch.b.b.a.a_2.a_3>(3);
        _columnsRecentTrainRouteData.put("trainNum", new android.arch.b.b.a.a_2.a_3("trainNum", "TEXT", true, 1));
        _columnsRecentTrainRouteData.put("routeModel", new android.arch.b.b.a.a_2.a_3("routeModel", "TEXT", false, 0));
        _columnsRecentTrainRouteData.put("alternateTrainModel", new android.arch.b.b.a.a_2.a_3("alternateTrainModel", "TEXT", false, 0));
        final HashSet<android.arch.b.b.a.a_2.b_2> _foreignKeysRecentTrainRouteData = new HashSet<android.arch.b.b.a.a_2.b_2>(0);
        final HashSet<android.arch.b.b.a.a_2.d> _indicesRecentTrainRouteData = new HashSet<android.arch.b.b.a.a_2.d>(0);
        final android.arch.b.b.a.a_2 _infoRecentTrainRouteData = new android.arch.b.b.a.a_2("RecentTrainRouteData", _columnsRecentTrainRouteData, _foreignKeysRecentTrainRouteData, _indicesRecentTrainRouteData);
        final android.arch.b.b.a.a_2 _existingRecentTrainRouteData = android.arch.b.b.a.a_2.a(_db, "RecentTrainRouteData");
        if (!_infoRecentTrainRouteData.equals(_existingRecentTrainRouteData)) {
          throw new IllegalStateException("Migration didn't properly handle RecentTrainRouteData(com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRouteData).\n"
                  + " Expected:\n" + _infoRecentTrainRouteData + "\n"
                  + " Found:\n" + _existingRecentTrainRouteData);
        }
        final HashMap<String, android.arch.b.b.a.a_2.a_3> _columnsRecentTrainBetweenData = new HashMap<String, android.arch.b.b.a.a_2.a_3>(6);
        _columnsRecentTrainBetweenData.put("num", new android.arch.b.b.a.a_2.a_3("num", "INTEGER", true, 1));
        _columnsRecentTrainBetweenData.put("stationOneCodePlusStationTwoCode", new android.arch.b.b.a.a_2.a_3("stationOneCodePlusStationTwoCode", "TEXT", false, 0));
        _columnsRecentTrainBetweenData.put("stationOneName", new android.arch.b.b.a.a_2.a_3("stationOneName", "TEXT", false, 0));
        _columnsRecentTrainBetweenData.put("stationOneCode", new android.arch.b.b.a.a_2.a_3("stationOneCode", "TEXT", false, 0));
        _columnsRecentTrainBetweenData.put("stationTwoName", new android.arch.b.b.a.a_2.a_3("stationTwoName", "TEXT", false, 0));
        _columnsRecentTrainBetweenData.put("stationTwoCode", new android.arch.b.b.a.a_2.a_3("stationTwoCode", "TEXT", false, 0));
        final HashSet<android.arch.b.b.a.a_2.b_2> _foreignKeysRecentTrainBetweenData = new HashSet<android.arch.b.b.a.a_2.b_2>(0);
        final HashSet<android.arch.b.b.a.a_2.d> _indicesRecentTrainBetweenData = new HashSet<android.arch.b.b.a.a_2.d>(0);
        final android.arch.b.b.a.a_2 _infoRecentTrainBetweenData = new android.arch.b.b.a.a_2("RecentTrainBetweenData", _columnsRecentTrainBetweenData, _foreignKeysRecentTrainBetweenData, _indicesRecentTrainBetweenData);
        final android.arch.b.b.a.a_2 _existingRecentTrainBetweenData = android.arch.b.b.a.a_2.a(_db, "RecentTrainBetweenData");
        if (!_infoRecentTrainBetweenData.equals(_existingRecentTrainBetweenData)) {
          throw new IllegalStateException("Migration didn't properly handle RecentTrainBetweenData(com.evrevo.apps.railway_enquiry.room.entity.RecentTrainBetweenData).\n"
                  + " Expected:\n" + _infoRecentTrainBetweenData + "\n"
                  + " Found:\n" + _existingRecentTrainBetweenData);
        }
        final HashMap<String, android.arch.b.b.a.a_2.a_3> _columnsPnr = new HashMap<String, android.arch.b.b.a.a_2.a_3>(4);
        _columnsPnr.put("num", new android.arch.b.b.a.a_2.a_3("num", "INTEGER", true, 1));
        _columnsPnr.put("pnr", new android.arch.b.b.a.a_2.a_3("pnr", "TEXT", false, 0));
        _columnsPnr.put("sourceStation", new android.arch.b.b.a.a_2.a_3("sourceStation", "TEXT", false, 0));
        _columnsPnr.put("destStation", new android.arch.b.b.a.a_2.a_3("destStation", "TEXT", false, 0));
        final HashSet<android.arch.b.b.a.a_2.b_2> _foreignKeysPnr = new HashSet<android.arch.b.b.a.a_2.b_2>(0);
        final HashSet<android.arch.b.b.a.a_2.d> _indicesPnr = new HashSet<android.arch.b.b.a.a_2.d>(0);
        final android.arch.b.b.a.a_2 _infoPnr = new android.arch.b.b.a.a_2("Pnr", _columnsPnr, _foreignKeysPnr, _indicesPnr);
        final android.arch.b.b.a.a_2 _existingPnr = android.arch.b.b.a.a_2.a(_db, "Pnr");
        if (!_infoPnr.equals(_existingPnr)) {
          throw new IllegalStateException("Migration didn't properly handle Pnr(com.evrevo.apps.railway_enquiry.room.entity.Pnr).\n"
                  + " Expected:\n" + _infoPnr + "\n"
                  + " Found:\n" + _existingPnr);
        }
        final HashMap<String, android.arch.b.b.a.a_2.a_3> _columnsLiveTrain = new HashMap<String, android.arch.b.b.a.a_2.a_3>(4);
        _columnsLiveTrain.put("num", new android.arch.b.b.a.a_2.a_3("num", "INTEGER", true, 1));
        _columnsLiveTrain.put("trainNo", new android.arch.b.b.a.a_2.a_3("trainNo", "TEXT", false, 0));
        _columnsLiveTrain.put("trainName", new android.arch.b.b.a.a_2.a_3("trainName", "TEXT", false, 0));
        _columnsLiveTrain.put("date", new android.arch.b.b.a.a_2.a_3("date", "TEXT", false, 0));
        final HashSet<android.arch.b.b.a.a_2.b_2> _foreignKeysLiveTrain = new HashSet<android.arch.b.b.a.a_2.b_2>(0);
        final HashSet<android.arch.b.b.a.a_2.d> _indicesLiveTrain = new HashSet<android.arch.b.b.a.a_2.d>(0);
        final android.arch.b.b.a.a_2 _infoLiveTrain = new android.arch.b.b.a.a_2("LiveTrain", _columnsLiveTrain, _foreignKeysLiveTrain, _indicesLiveTrain);
        final android.arch.b.b.a.a_2 _existingLiveTrain = android.arch.b.b.a.a_2.a(_db, "LiveTrain");
        if (!_infoLiveTrain.equals(_existingLiveTrain)) {
          throw new IllegalStateException("Migration didn't properly handle LiveTrain(com.evrevo.apps.railway_enquiry.room.entity.LiveTrain).\n"
                  + " Expected:\n" + _infoLiveTrain + "\n"
                  + " Found:\n" + _existingLiveTrain);
        }
        final HashMap<String, android.arch.b.b.a.a_2.a_3> _columnsTrainArrival = new HashMap<String, android.arch.b.b.a.a_2.a_3>(3);
        _columnsTrainArrival.put("num", new android.arch.b.b.a.a_2.a_3("num", "INTEGER", true, 1));
        _columnsTrainArrival.put("stationCode", new android.arch.b.b.a.a_2.a_3("stationCode", "TEXT", false, 0));
        _columnsTrainArrival.put("stationName", new android.arch.b.b.a.a_2.a_3("stationName", "TEXT", false, 0));
        final HashSet<android.arch.b.b.a.a_2.b_2> _foreignKeysTrainArrival = new HashSet<android.arch.b.b.a.a_2.b_2>(0);
        final HashSet<android.arch.b.b.a.a_2.d> _indicesTrainArrival = new HashSet<android.arch.b.b.a.a_2.d>(0);
        final android.arch.b.b.a.a_2 _infoTrainArrival = new android.arch.b.b.a.a_2("TrainArrival", _columnsTrainArrival, _foreignKeysTrainArrival, _indicesTrainArrival);
        final android.arch.b.b.a.a_2 _existingTrainArrival = android.arch.b.b.a.a_2.a(_db, "TrainArrival");
        if (!_infoTrainArrival.equals(_existingTrainArrival)) {
          throw new IllegalStateException("Migration didn't properly handle TrainArrival(com.evrevo.apps.railway_enquiry.room.entity.TrainArrival).\n"
                  + " Expected:\n" + _infoTrainArrival + "\n"
                  + " Found:\n" + _existingTrainArrival);
        }
      }
    }, "5dda62e466f28b013b7afe1afefaf280");
      // Builds the SQLite open configuration from the Room configuration: the context first, then
      // the database name and the callback above.
      android.arch.b.a.c.b_2.a_2 builder = new android.arch.b.a.c.b_2.a_2(configuration.b);
      builder.b = configuration.c;
      builder.c = callback;
      // Both checks run before the helper is created, so a missing callback or context fails here
      // instead of when the database is opened.
      if (builder.c == null) {
          throw new IllegalArgumentException("Must set a callback to create the configuration.");
      }
      if (builder.a == null) {
          throw new IllegalArgumentException(
                  "Must set a non-null context to create the configuration.");
      }
      android.arch.b.a.c.b_2 sqliteConfig = new android.arch.b.a.c.b_2(builder.a, builder.b, builder.c);
      // The factory from the Room configuration makes the open helper, so the underlying SQLite
      // implementation can be swapped.
      return configuration.a.a(sqliteConfig);
  }

  @Override
  public final TrainStationDao routeDao() {
    // Double-checked lazy creation. The field is volatile, so a reader that skips the lock still
    // sees a fully built DAO, and each DAO is created at most once per database instance.
    if (routeDao != null) {
      return routeDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and taking the lock.
        if(routeDao == null) {
          routeDao = new RecentTrainRouteDaoImpl(this);
        }
        return routeDao;
      }
    }
  }

    @Override
    public final RecentTrainBetweenDataDao routeDataDao() {
        if (routeDataDao != null) {
            return routeDataDao;
        } else {
            synchronized(this) {
                if(routeDataDao == null) {
                    routeDataDao = new RecentTrainBetweenDataDaoImpl(this);
                }
                return routeDataDao;
            }
        }
    }

    @Override
    public final PnrDao betweenDataDao() {
        if (betweenDataDao != null) {
            return betweenDataDao;
        } else {
            synchronized(this) {
                if(betweenDataDao == null) {
                    betweenDataDao = new PnrDaoImpl(this);
                }
                return betweenDataDao;
            }
        }
    }

    @Override
    public final LiveTrainDao pnrDao() {
        if (pnrDao != null) {
            return pnrDao;
        } else {
            synchronized(this) {
                if(pnrDao == null) {
                    pnrDao = new LiveTrainDaoImpl(this);
                }
                return pnrDao;
            }
        }
    }

    @Override
    public final TrainArrivalDao liveTrainDao() {
        if (liveTrainDao != null) {
            return liveTrainDao;
        } else {
            synchronized(this) {
                if(liveTrainDao == null) {
                    liveTrainDao = new TrainArrivalDaoImpl(this);
                }
                return liveTrainDao;
            }
        }
    }
}
