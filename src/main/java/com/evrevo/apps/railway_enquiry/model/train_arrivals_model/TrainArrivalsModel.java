/*
 * Holds one station's arrivals result: station, response code and total as strings, and an array
 * of Trains entries from this package. The getter hands back the stored array itself, so writes
 * into it change this model.
 */
package com.evrevo.apps.railway_enquiry.model.train_arrivals_model;

public class TrainArrivalsModel
{
    private String Station;

    private String ResponseCode;

    private Trains[] Trains;

    private String Total;

    public String getResponseCode ()
    {
        return ResponseCode;
    }

    public String getStation() {
        return Station;
    }

    public String getTotal() {
        return Total;
    }

    public Trains[] getTrains() {
        return Trains;
    }

    public void setResponseCode (String ResponseCode)
    {
        this.ResponseCode = ResponseCode;
    }

    public void setStation(String station) {
        Station = station;
    }

    public void setTotal(String total) {
        Total = total;
    }

    /**
     * The fully qualified name refers to the same Trains class as the field type.
     */
    public void setTrains(com.evrevo.apps.railway_enquiry.model.train_arrivals_model.Trains[] trains) {
        Trains = trains;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Station = "+Station+", ResponseCode = "+ResponseCode+", Trains = "+Trains+", Total = "+Total+"]";
    }
}
