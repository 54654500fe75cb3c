/*
 * Pairs a response code with an array of rescheduled train entries. The array is stored and
 * returned by reference, so edits made through getTrains change this model.
 */
package com.evrevo.apps.railway_enquiry.model.reschedule_model;

public class RescheduledTrainsModel
{
    private String ResponseCode;

    private Trains[] Trains;

    public String getResponseCode ()
    {
        return ResponseCode;
    }

    public Trains[] getTrains() {
        return Trains;
    }

    public void setResponseCode (String ResponseCode)
    {
        this.ResponseCode = ResponseCode;
    }

    public void setTrains (Trains[] Trains) {
        this.Trains = Trains;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [ResponseCode = "+ResponseCode+", Trains = "+ Trains +"]";
    }
}
