/*
 * Declares lookup by station code, listing, insert and delete operations on stored TrainArrival
 * rows.
 */
package com.evrevo.apps.railway_enquiry.room.dao;

import com.evrevo.apps.railway_enquiry.room.entity.TrainArrival;

import java.util.List;

public interface TrainArrivalDao {

    TrainArrival getTrainArrivalByStationCode(String stationCode);

    List<TrainArrival> getAllTrainArrivals();

    void insertTrainArrival(TrainArrival trainArrival);

    void deleteTrainArrival(TrainArrival trainArrival);
}
