/*
 * Declares Room access to RecentTrainBetweenData rows: insert, delete, all rows by descending num,
 * and a single-row lookup by route key.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainBetweenData;

import java.util.List;

@Dao
public interface RecentTrainBetweenDataDao {

    @Insert
    void insert(RecentTrainBetweenData trainData);

    @Delete
    void delete(RecentTrainBetweenData trainData);

    @Query("SELECT * FROM RecentTrainBetweenData ORDER BY num DESC")
    List<RecentTrainBetweenData> getAll();

    /**
     * Matches the stored stationOneCodePlusStationTwoCode value exactly. The implementation
     * returns null when no row has that key.
     */
    @Query("SELECT * FROM RecentTrainBetweenData WHERE stationOneCodePlusStationTwoCode = (:stationOneCodePlusStationTwoCode)")
    RecentTrainBetweenData findByRouteKey(String stationOneCodePlusStationTwoCode);

}
