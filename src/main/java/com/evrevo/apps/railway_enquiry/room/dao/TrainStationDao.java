/*
 * Declares Room operations spanning two entity types: inserts for RecentTrainRouteData and
 * RecentTrainRoute, a delete for RecentTrainRoute, and lookups keyed by stationCode.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRouteData;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRoute;

import java.util.List;

/**
 * Room data access covering both the RecentTrainRoute and RecentTrainRouteData tables.
 */
@Dao
public interface TrainStationDao {

    @Insert
    void insert(RecentTrainRouteData trainRouteData);

    @Insert
    void insert(RecentTrainRoute recentTrainRoute);

    @Delete
    void delete(RecentTrainRoute recentTrainRoute);

    /**
     * Reads from the TrainArrival table and maps its row to RecentTrainRoute, as
     * getAllTrainStations also does.
     */
    @Query("SELECT * FROM TrainArrival WHERE stationCode = (:stationCode)")
    RecentTrainRoute findTrainStation(String stationCode);

    @Query("SELECT * FROM RecentTrainRouteData WHERE stationCode = (:stationCode)")
    RecentTrainRouteData findStationInfo(String stationCode);

    /**
     * Rows come back by ascending seqNo, e.g. seqNo 3, 1, 2 return as 1, 2, 3.
     */
    @Query("SELECT * FROM TrainArrival ORDER BY seqNo ASC")
    List<RecentTrainRoute> getAllTrainStations();

}
