/*
 * Declares the Room database contract: five abstract DAO getters, which AppDatabase_Impl
 * implements with instances it creates once and caches.
 */
package com.evrevo.apps.railway_enquiry.room.db;

import android.arch.persistence.room.RoomDatabase;

import com.evrevo.apps.railway_enquiry.room.dao.LiveTrainDao;
import com.evrevo.apps.railway_enquiry.room.dao.PnrDao;
import com.evrevo.apps.railway_enquiry.room.dao.RecentTrainBetweenDataDao;
import com.evrevo.apps.railway_enquiry.room.dao.TrainArrivalDao;
import com.evrevo.apps.railway_enquiry.room.dao.TrainStationDao;

/**
 * Room database holding the six tables named in AppDatabase_Impl. Each accessor returns one DAO.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Despite its name, AppDatabase_Impl answers this with a RecentTrainRouteDaoImpl typed as
     * TrainStationDao.
     */
    public abstract TrainStationDao routeDao();
    public abstract RecentTrainBetweenDataDao recentTrainBetweenDataDao();
    public abstract PnrDao pnrDao();
    public abstract LiveTrainDao liveTrainDao();
    public abstract TrainArrivalDao trainArrivalDao();
}
