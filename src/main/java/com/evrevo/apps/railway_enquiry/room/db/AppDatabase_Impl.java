/*
 * Room database implementation that creates, checks and opens a six-table SQLite schema and hands
 * out one DAO instance per type. createOpenHelper wires a RoomOpenHelper delegate whose hooks
 * create or drop tables, run registered callbacks and compare each table against a hard-coded
 * TableInfo after migrations. The schema is spelled out three times: in createAllTables, in
 * validateMigration and in the invalidation tracker's table list. A column or table change has to
 * be made in all three, together with the identity hash. The DAO accessors all use this instance
 * as their lock and cache each DAO in a volatile field.
 */
package com.evrevo.apps.railway_enquiry.room.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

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

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Lazily built DAO caches; volatile so that a DAO assigned inside an accessor's synchronized
   * block is seen fully constructed by threads that read it on the unlocked fast path.
   */
  private volatile TrainStationDao routeDao;

  private volatile RecentTrainBetweenDataDao recentTrainBetweenDataDao;

  private volatile PnrDao pnrDao;

  private volatile LiveTrainDao liveTrainDao;

  private volatile TrainArrivalDao trainArrivalDao;

  /**
   * Names the tables Room watches for writes; the list matches the six CREATE statements in
   * createAllTables one for one, so a new table needs adding here too.
   */
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "RecentTrainRoute","RecentTrainRouteData","RecentTrainBetweenData","Pnr","LiveTrain","TrainArrival");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, which decides whether migrations run against an
    // existing file; the hash passed after the delegate must equal the one createAllTables writes
    // into room_master_table.
    RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      protected final void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no RoomDatabase.Callback was registered; otherwise each one is
        // told of creation in list order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the six entity tables but leaves room_master_table; IF EXISTS lets this run on a
        // file where some tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `RecentTrainRoute`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentTrainRouteData`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentTrainBetweenData`");
        _db.execSQL("DROP TABLE IF EXISTS `Pnr`");
        _db.execSQL("DROP TABLE IF EXISTS `LiveTrain`");
        _db.execSQL("DROP TABLE IF EXISTS `TrainArrival`");
      }

      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // num is an AUTOINCREMENT key, so SQLite never reuses the id of a deleted row, and every
        // other column accepts NULL; the same pattern holds for every table here except
        // RecentTrainRouteData.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTrainRoute` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trainNum` TEXT, `trainNumName` TEXT)");
        // Keyed by the train number text itself rather than a generated id, so two rows with the
        // same trainNum cannot coexist; routeModel and alternateTrainModel are held as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTrainRouteData` (`trainNum` TEXT NOT NULL, `routeModel` TEXT, `alternateTrainModel` TEXT, PRIMARY KEY(`trainNum`))");
        // The combined code column has no UNIQUE constraint or index, so the schema does not block
        // duplicate station pairs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentTrainBetweenData` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationOneCodePlusStationTwoCode` TEXT, `stationOneName` TEXT, `stationOneCode` TEXT, `stationTwoName` TEXT, `stationTwoCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pnr` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pnr` TEXT, `sourceStation` TEXT, `destStation` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveTrain` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trainNo` TEXT, `trainName` TEXT, `date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainArrival` (`num` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationCode` TEXT, `stationName` TEXT)");
        // room_master_table holds the schema identity hash; because id is its primary key, INSERT
        // OR REPLACE keeps it to one row even when createAllTables runs again after dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5dda62e466f28b013b7afe1afefaf280\")");
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle in the inherited mDatabase field first, before the tracker setup and
        // the user callbacks that follow.
        AppDatabase_Impl.this.mDatabase = _db;
          // Sets up the invalidation tracker once; the callbacks below run either way
          AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
          // Callbacks receive onOpen on every open, including the one right after creation, in
          // registration order.
          if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations and rebuilds the expected shape of each table. It throws
      // IllegalStateException at the first table whose actual shape, read back with
      // TableInfo.read, differs; the message carries both shapes. Tables are checked in the same
      // order they are created.
      @Override
      protected final void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecentTrainRoute = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, declared type, not-null flag and primary-key position: num is
        // NOT NULL and the first and only key column, while 0 marks a column outside the key.
        _columnsRecentTrainRoute.put("num", new TableInfo.Column("num", "INTEGER", true, 1));
        _columnsRecentTrainRoute.put("trainNum", new TableInfo.Column("trainNum", "TEXT", false, 0));
        _columnsRecentTrainRoute.put("trainNumName", new TableInfo.Column("trainNumName", "TEXT", false, 0));
        // Empty sets, since no table in createAllTables declares foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTrainRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTrainRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTrainRoute = new TableInfo("RecentTrainRoute", _columnsRecentTrainRoute, _foreignKeysRecentTrainRoute, _indicesRecentTrainRoute);
        // Reads the live schema of the table from the opened file; equals then compares it with
        // the expected shape built above.
        final TableInfo _existingRecentTrainRoute = TableInfo.read(_db, "RecentTrainRoute");
        if (!_infoRecentTrainRoute.equals(_existingRecentTrainRoute)) {
          throw new IllegalStateException("Migration didn't properly handle RecentTrainRoute(com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRoute).\n"
                  + " Expected:\n" + _infoRecentTrainRoute + "\n"
                  + " Found:\n" + _existingRecentTrainRoute);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentTrainRouteData = new HashMap<String, TableInfo.Column>(3);
        // Unlike the other tables, the key here is trainNum, with not-null true and position 1,
        // matching PRIMARY KEY(`trainNum`) in createAllTables.
        _columnsRecentTrainRouteData.put("trainNum", new TableInfo.Column("trainNum", "TEXT", true, 1));
        _columnsRecentTrainRouteData.put("routeModel", new TableInfo.Column("routeModel", "TEXT", false, 0));
        _columnsRecentTrainRouteData.put("alternateTrainModel", new TableInfo.Column("alternateTrainModel", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTrainRouteData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTrainRouteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTrainRouteData = new TableInfo("RecentTrainRouteData", _columnsRecentTrainRouteData, _foreignKeysRecentTrainRouteData, _indicesRecentTrainRouteData);
        final TableInfo _existingRecentTrainRouteData = TableInfo.read(_db, "RecentTrainRouteData");
        if (!_infoRecentTrainRouteData.equals(_existingRecentTrainRouteData)) {
          throw new IllegalStateException("Migration didn't properly handle RecentTrainRouteData(com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRouteData).\n"
                  + " Expected:\n" + _infoRecentTrainRouteData + "\n"
                  + " Found:\n" + _existingRecentTrainRouteData);
        }
        // The map holds the six columns of the CREATE statement; adding a column there without
        // adding it here makes validation throw.
        final HashMap<String, TableInfo.Column> _columnsRecentTrainBetweenData = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentTrainBetweenData.put("num", new TableInfo.Column("num", "INTEGER", true, 1));
        _columnsRecentTrainBetweenData.put("stationOneCodePlusStationTwoCode", new TableInfo.Column("stationOneCodePlusStationTwoCode", "TEXT", false, 0));
        _columnsRecentTrainBetweenData.put("stationOneName", new TableInfo.Column("stationOneName", "TEXT", false, 0));
        _columnsRecentTrainBetweenData.put("stationOneCode", new TableInfo.Column("stationOneCode", "TEXT", false, 0));
        _columnsRecentTrainBetweenData.put("stationTwoName", new TableInfo.Column("stationTwoName", "TEXT", false, 0));
        _columnsRecentTrainBetweenData.put("stationTwoCode", new TableInfo.Column("stationTwoCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentTrainBetweenData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentTrainBetweenData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentTrainBetweenData = new TableInfo("RecentTrainBetweenData", _columnsRecentTrainBetweenData, _foreignKeysRecentTrainBetweenData, _indicesRecentTrainBetweenData);
        final TableInfo _existingRecentTrainBetweenData = TableInfo.read(_db, "RecentTrainBetweenData");
        if (!_infoRecentTrainBetweenData.equals(_existingRecentTrainBetweenData)) {
          throw new IllegalStateException("Migration didn't properly handle RecentTrainBetweenData(com.evrevo.apps.railway_enquiry.room.entity.RecentTrainBetweenData).\n"
                  + " Expected:\n" + _infoRecentTrainBetweenData + "\n"
                  + " Found:\n" + _existingRecentTrainBetweenData);
        }
        final HashMap<String, TableInfo.Column> _columnsPnr = new HashMap<String, TableInfo.Column>(4);
        _columnsPnr.put("num", new TableInfo.Column("num", "INTEGER", true, 1));
        _columnsPnr.put("pnr", new TableInfo.Column("pnr", "TEXT", false, 0));
        _columnsPnr.put("sourceStation", new TableInfo.Column("sourceStation", "TEXT", false, 0));
        _columnsPnr.put("destStation", new TableInfo.Column("destStation", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPnr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPnr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPnr = new TableInfo("Pnr", _columnsPnr, _foreignKeysPnr, _indicesPnr);
        final TableInfo _existingPnr = TableInfo.read(_db, "Pnr");
        if (!_infoPnr.equals(_existingPnr)) {
          throw new IllegalStateException("Migration didn't properly handle Pnr(com.evrevo.apps.railway_enquiry.room.entity.Pnr).\n"
                  + " Expected:\n" + _infoPnr + "\n"
                  + " Found:\n" + _existingPnr);
        }
        // date is declared TEXT, so a migration that stores it under another type fails this
        // check.
        final HashMap<String, TableInfo.Column> _columnsLiveTrain = new HashMap<String, TableInfo.Column>(4);
        _columnsLiveTrain.put("num", new TableInfo.Column("num", "INTEGER", true, 1));
        _columnsLiveTrain.put("trainNo", new TableInfo.Column("trainNo", "TEXT", false, 0));
        _columnsLiveTrain.put("trainName", new TableInfo.Column("trainName", "TEXT", false, 0));
        _columnsLiveTrain.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveTrain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveTrain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveTrain = new TableInfo("LiveTrain", _columnsLiveTrain, _foreignKeysLiveTrain, _indicesLiveTrain);
        final TableInfo _existingLiveTrain = TableInfo.read(_db, "LiveTrain");
        if (!_infoLiveTrain.equals(_existingLiveTrain)) {
          throw new IllegalStateException("Migration didn't properly handle LiveTrain(com.evrevo.apps.railway_enquiry.room.entity.LiveTrain).\n"
                  + " Expected:\n" + _infoLiveTrain + "\n"
                  + " Found:\n" + _existingLiveTrain);
        }
        final HashMap<String, TableInfo.Column> _columnsTrainArrival = new HashMap<String, TableInfo.Column>(3);
        _columnsTrainArrival.put("num", new TableInfo.Column("num", "INTEGER", true, 1));
        _columnsTrainArrival.put("stationCode", new TableInfo.Column("stationCode", "TEXT", false, 0));
        _columnsTrainArrival.put("stationName", new TableInfo.Column("stationName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainArrival = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainArrival = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainArrival = new TableInfo("TrainArrival", _columnsTrainArrival, _foreignKeysTrainArrival, _indicesTrainArrival);
        final TableInfo _existingTrainArrival = TableInfo.read(_db, "TrainArrival");
        if (!_infoTrainArrival.equals(_existingTrainArrival)) {
          throw new IllegalStateException("Migration didn't properly handle TrainArrival(com.evrevo.apps.railway_enquiry.room.entity.TrainArrival).\n"
                  + " Expected:\n" + _infoTrainArrival + "\n"
                  + " Found:\n" + _existingTrainArrival);
        }
      }
    }, "5dda62e466f28b013b7afe1afefaf280");
      // Builds the helper configuration from the database name and the RoomOpenHelper callback, so
      // create, upgrade and open events all pass through the delegate above.
      final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
          .name(configuration.name)
          .callback(callback)
          .build();
      // The factory carried in the configuration decides the concrete helper class; this method
      // only supplies the name and the callback.
      return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  /**
   * Double-checked lazy creation: after the first call, the unlocked read returns the cached DAO,
   * and the locked re-check makes sure two racing threads still create only one instance.
   */
  @Override
  public final TrainStationDao routeDao() {
    if (routeDao != null) {
      return routeDao;
    } else {
      // Locks on the database object, which all five accessors share, so first calls to different
      // accessors also wait on each other.
      synchronized(this) {
        if(routeDao == null) {
          routeDao = new RecentTrainRouteDaoImpl(this);
        }
        return routeDao;
      }
    }
  }

    /**
     * Same double-checked pattern; builds RecentTrainBetweenDataDaoImpl once per database
     * instance.
     */
    @Override
    public final RecentTrainBetweenDataDao recentTrainBetweenDataDao() {
        if (recentTrainBetweenDataDao != null) {
            return recentTrainBetweenDataDao;
        } else {
            synchronized(this) {
                if(recentTrainBetweenDataDao == null) {
                    recentTrainBetweenDataDao = new RecentTrainBetweenDataDaoImpl(this);
                }
                return recentTrainBetweenDataDao;
            }
        }
    }

    /**
     * Same pattern; one PnrDaoImpl per database instance.
     */
    @Override
    public final PnrDao pnrDao() {
        if (pnrDao != null) {
            return pnrDao;
        } else {
            synchronized(this) {
                if(pnrDao == null) {
                    pnrDao = new PnrDaoImpl(this);
                }
                return pnrDao;
            }
        }
    }

    /**
     * Same pattern; one LiveTrainDaoImpl per database instance.
     */
    @Override
    public final LiveTrainDao liveTrainDao() {
        if (liveTrainDao != null) {
            return liveTrainDao;
        } else {
            synchronized(this) {
                if(liveTrainDao == null) {
                    liveTrainDao = new LiveTrainDaoImpl(this);
                }
                return liveTrainDao;
            }
        }
    }

    /**
     * Same pattern; one TrainArrivalDaoImpl per database instance.
     */
    @Override
    public final TrainArrivalDao trainArrivalDao() {
        if (trainArrivalDao != null) {
            return trainArrivalDao;
        } else {
            synchronized(this) {
                if(trainArrivalDao == null) {
                    trainArrivalDao = new TrainArrivalDaoImpl(this);
                }
                return trainArrivalDao;
            }
        }
    }
}
