/*
 * Holds a train's name, its number and a third combined name-number string, all public and set
 * once through the constructor in that order.
 */
package com.evrevo.apps.railway_enquiry.model;

public class TrainModel1 {

    public String trainNumber, trainName, trainNameNumber;

    public TrainModel1(String trainName, String trainNumber, String trainNameNumber) {
        this.trainName = trainName;
        this.trainNumber = trainNumber;
        this.trainNameNumber = trainNameNumber;
    }
}
