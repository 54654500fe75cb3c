/*
 * Holds another form of the cancelled-trains response: a response code and a list of flat Trains
 * records. It has no LastUpdate part, unlike CancelledTrainModel.
 */
package com.evrevo.apps.railway_enquiry.model.cancelled_train_alternate;

import java.util.ArrayList;

public class AlternateCancelledTrainModel {

    private String ResponseCode;

    /**
     * Uses the Trains class from this package, whose fields are all plain strings.
     */
    private ArrayList<Trains> Trains;

    public String getResponseCode() {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains() {
        return Trains;
    }

    public void setResponseCode(String ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    public void setTrains(ArrayList<Trains> Trains) {
        this.Trains = Trains;
    }

    @Override
    public String toString() {
        return "ClassPojo [ResponseCode = " + ResponseCode + ", Trains = " + Trains + "]";
    }
}
