/*
 * Declares the Room operations on LiveTrain rows: add one, remove one, list every row with the
 * highest num first, and look up a single row by trainNo.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.evrevo.apps.railway_enquiry.room.entity.LiveTrain;

import java.util.List;

@Dao
public interface LiveTrainDao {

    @Insert
    void insert(LiveTrain liveTrain);

    @Delete
    void delete(LiveTrain liveTrain);

    @Query("SELECT * FROM LiveTrain ORDER BY num DESC")
    List<LiveTrain> getAll();

    @Query("SELECT * FROM LiveTrain WHERE trainNo = (:trainNo)")
    LiveTrain findByTrainNo(String trainNo);

}
