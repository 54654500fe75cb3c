/*
 * Gathers one seat availability result: train number and name, a response code, the From, To,
 * Class and Quota name-and-code holders, and a list of Availabile status-date entries. Each getter
 * returns the stored reference as is, so a caller that changes the returned list or holder also
 * changes this model.
 */
package com.evrevo.apps.railway_enquiry.model.seat_availability;

import java.util.ArrayList;

public class SeatAvailabilityModel
{
    private Quota Quota;

    private String TrainNumber;

    private ArrayList<Availabile> Availabile;

    private To To;

    /**
     * Class here is this package's own Class type, which shadows java.lang.Class everywhere inside
     * this package.
     */
    private Class Class;

    private String TrainName;

    private String ResponseCode;

    private From From;

    public Quota getQuota ()
    {
        return Quota;
    }

    public String getTrainNumber ()
    {
        return TrainNumber;
    }

    public ArrayList<Availabile> getAvailabile ()
    {
        return Availabile;
    }

    public To getTo ()
    {
        return To;
    }

    /**
     * Named getClassType because Object.getClass is final, so a getClass method returning this
     * type would not compile.
     */
    public Class getClassType ()
    {
        return Class;
    }

    public String getTrainName ()
    {
        return TrainName;
    }

    public String getResponseCode ()
    {
        return ResponseCode;
    }

    public From getFrom ()
    {
        return From;
    }

    public void setQuota (Quota Quota)
    {
        this.Quota = Quota;
    }

    public void setTrainNumber (String TrainNumber)
    {
        this.TrainNumber = TrainNumber;
    }

    public void setAvailabile (ArrayList<Availabile> Availabile)
    {
        this.Availabile = Availabile;
    }

    public void setTo (To To)
    {
        this.To = To;
    }

    public void setClass (Class Class)
    {
        this.Class = Class;
    }

    public void setTrainName (String TrainName)
    {
        this.TrainName = TrainName;
    }

    public void setResponseCode (String ResponseCode)
    {
        this.ResponseCode = ResponseCode;
    }

    public void setFrom (From From)
    {
        this.From = From;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Quota = "+Quota+", TrainNumber = "+TrainNumber+", Availabile = "+Availabile+", To = "+To+", Class = "+Class+", TrainName = "+TrainName+", ResponseCode = "+ResponseCode+", From = "+From+"]";
    }
}
