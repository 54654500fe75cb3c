/*
 * Holds a train's name and number in public fields; the constructor takes the name first.
 */
package com.evrevo.apps.railway_enquiry.model;

public class TrainModel {

    public String trainNumber;
    public String trainName;

    public TrainModel(String trainName, String trainNumber) {
        this.trainName = trainName;
        this.trainNumber = trainNumber;
    }
}
