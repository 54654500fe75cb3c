/*
 * Holds a response code and a list of Trains entries from this package; the getter returns the
 * stored list itself, and toString prints each entry through Trains.toString, or null when the
 * list is unset.
 */
package com.evrevo.apps.railway_enquiry.model.train_arrival_alternate;

import java.util.ArrayList;

public class AlternateTrainArrivalModel
{
    private String ResponseCode;

    private ArrayList<Trains> Trains;

    public String getResponseCode ()
    {
        return ResponseCode;
    }

    public ArrayList<Trains> getTrains ()
    {
        return Trains;
    }

    public void setResponseCode (String ResponseCode)
    {
        this.ResponseCode = ResponseCode;
    }

    public void setTrains (ArrayList<Trains> Trains)
    {
        this.Trains = Trains;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [ResponseCode = "+ResponseCode+", Trains = "+Trains+"]";
    }
}
