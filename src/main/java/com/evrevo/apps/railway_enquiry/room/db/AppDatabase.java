package com.evrevo.apps.railway_enquiry.room.db;

import android.arch.persistence.room.RoomDatabase;

import com.evrevo.apps.railway_enquiry.room.dao.LiveTrainDao;
import com.evrevo.apps.railway_enquiry.room.dao.PnrDao;
import com.evrevo.apps.railway_enquiry.room.dao.RecentTrainBetweenDataDao;
import com.evrevo.apps.railway_enquiry.room.dao.TrainArrivalDao;
import com.evrevo.apps.railway_enquiry.room.dao.TrainStationDao;

/**
 * Room database holding the six tables named in AppDatabase_Impl. Each accessor returns one DAO;
 * the DAO type, not the method name, says which table it serves.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract TrainStationDao routeDao();
    public abstract RecentTrainBetweenDataDao routeDataDao();
    public abstract PnrDao betweenDataDao();
    public abstract LiveTrainDao pnrDao();
    public abstract TrainArrivalDao liveTrainDao();
}
