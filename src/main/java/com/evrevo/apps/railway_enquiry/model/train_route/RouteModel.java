/*
 * Groups one Train, a ResponseCode string and a list of TrainRoute entries into one object. The
 * getters return the stored references, so a caller that changes the returned list or Train
 * changes this object too.
 */
package com.evrevo.apps.railway_enquiry.model.train_route;

import java.util.ArrayList;

public class RouteModel
{
    private Train Train;

    private String ResponseCode;

    /**
     * Starts as an empty list, so getTrainRoute returns non-null until setTrainRoute is given
     * null.
     */
    private ArrayList<TrainRoute> TrainRoute=new ArrayList<TrainRoute>();

    public Train getTrain ()
    {
        return Train;
    }

    public String getResponseCode ()
    {
        return ResponseCode;
    }

    public ArrayList<TrainRoute> getTrainRoute ()
    {
        return TrainRoute;
    }

    public void setTrain (Train Train)
    {
        this.Train = Train;
    }

    public void setResponseCode (String ResponseCode)
    {
        this.ResponseCode = ResponseCode;
    }

    public void setTrainRoute (ArrayList<TrainRoute> TrainRoute)
    {
        // Replaces the list reference itself; the old list is neither copied into nor cleared.
        this.TrainRoute = TrainRoute;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Train = "+Train+", ResponseCode = "+ResponseCode+", TrainRoute = "+TrainRoute+"]";
    }
}
