/*
 * Holds a cancelled-trains response: a response code, a LastUpdate stamp and a list of Trains
 * entries. Each entry pairs a Train with its Source and Destination. Plain getters and setters
 * expose the fields, and toString nests the toString output of its parts.
 */
package com.evrevo.apps.railway_enquiry.model.cancelled_train;

import java.util.ArrayList;

public class CancelledTrainModel {

    private LastUpdate LastUpdate;

    private String ResponseCode;

    /**
     * Uses the Trains class from this package, which has nested Source, Destination and Train
     * objects, not the flat version in cancelled_train_alternate.
     */
    private ArrayList<Trains> Trains;

    public LastUpdate getLastUpdate() {
        return LastUpdate;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains() {
        return Trains;
    }

    public void setLastUpdate(LastUpdate LastUpdate) {
        this.LastUpdate = LastUpdate;
    }

    public void setResponseCode(String ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    public void setTrains(ArrayList<Trains> Trains) {
        this.Trains = Trains;
    }

    @Override
    public String toString() {
        // A null list or part prints as "null" through string concatenation.
        return "ClassPojo [LastUpdate = " + LastUpdate + ", ResponseCode = " + ResponseCode + ", Trains = " + Trains + "]";
    }
}
