/*
 * Pairs a response code with a list of entries from the sibling Trains class. The list starts
 * empty rather than null, so a fresh instance can be iterated at once.
 */
package com.evrevo.apps.railway_enquiry.model.resh_model_alternate;

import java.util.ArrayList;

public class AlternateRescheduleTrainModel {

    private String ResponseCode;

    private ArrayList<Trains> Trains = new ArrayList();

    public String getResponseCode ()
    {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains() {
        return Trains;
    }

    public void setResponseCode(String ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    /**
     * Passing null replaces the initial empty list, after which getTrains returns null.
     */
    public void setTrains(ArrayList<Trains> Trains) {
        this.Trains = Trains;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [ResponseCode = "+ResponseCode+", Trains = "+Trains+"]";
    }
}
