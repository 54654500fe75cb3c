/*
 * Gathers one booking's details into a single object: the from, to, boarding and reservation-up-to
 * stations as nested objects, a list of passenger entries, and train, date, status and response
 * values as strings. Callers fill it through setters and read it through getters. No field is
 * derived from another, so TotalPassenger and the size of the passenger list are never checked
 * against each other. toString concatenates every field, calling each nested object's own toString
 * and the list's, so the whole tree prints on one line.
 */
package com.evrevo.apps.railway_enquiry.model.pnr_model;

import java.util.ArrayList;

public class PnrModel
{
    /**
     * Field names reuse their class names (FromStation, ToStation, ReservationUpTo,
     * BoardingStation, PassengersList). Inside this class the plain name means the field in
     * expressions, while in type positions it still resolves to the class.
     */
    private FromStation FromStation;

    private ToStation ToStation;

    private String TrainNo;

    private String TrainStartOnDate;

    private String ChartPrepared;

    /**
     * FailureRate, TotalPassenger, ChartPrepared and similar values are kept as raw strings, so
     * any numeric or yes/no reading must be parsed by the caller.
     */
    private String FailureRate;

    private String PNR;

    private String ClassType;

    private ReservationUpTo ReservationUpTo;

    private String TotalPassenger;

    private String LastUpdate;

    private String DateOfJourny;

    private String ErrorStatus;

    /**
     * Declared as ArrayList, so setPassengersList accepts only ArrayList instances. The getter
     * hands back this same list object, so changes made through it alter this model.
     */
    private ArrayList<PassengersList> PassengersList;

    /**
     * ResponceCode and ErrorStatus are separate strings that this class never interprets, so
     * deciding whether a lookup succeeded is left to the caller.
     */
    private String ResponceCode;

    private BoardingStation BoardingStation;

    private String TrainName;

    public BoardingStation getBoardingStation()
    {
        return BoardingStation;
    }

    public String getChartPrepared()
    {
        return ChartPrepared;
    }

    public String getClassType()
    {
        return ClassType;
    }

    public String getDateOfJourny()
    {
        return DateOfJourny;
    }

    public String getErrorStatus()
    {
        return ErrorStatus;
    }

    public String getFailureRate()
    {
        return FailureRate;
    }

    public FromStation getFromStation() {
        return FromStation;
    }

    public String getLastUpdate()
    {
        return LastUpdate;
    }

    public String getPNR()
    {
        return PNR;
    }

    public ArrayList<PassengersList> getPassengersList()
    {
        return PassengersList;
    }

    public ReservationUpTo getReservationUpTo()
    {
        return ReservationUpTo;
    }

    public String getResponceCode()
    {
        return ResponceCode;
    }

    public ToStation getToStation()
    {
        return ToStation;
    }

    public String getTotalPassenger()
    {
        return TotalPassenger;
    }

    public String getTrainName()
    {
        return TrainName;
    }

    public String getTrainNo()
    {
        return TrainNo;
    }

    public String getTrainStartOnDate()
    {
        return TrainStartOnDate;
    }

    public void setBoardingStation(BoardingStation BoardingStation)
    {
        this.BoardingStation = BoardingStation;
    }

    public void setChartPrepared(String ChartPrepared)
    {
        this.ChartPrepared = ChartPrepared;
    }

    public void setClassType (String ClassType)
    {
        this.ClassType = ClassType;
    }

    public void setDateOfJourny(String DateOfJourny)
    {
        this.DateOfJourny = DateOfJourny;
    }

    public void setErrorStatus (String ErrorStatus)
    {
        this.ErrorStatus = ErrorStatus;
    }

    public void setFailureRate (String FailureRate)
    {
        this.FailureRate = FailureRate;
    }

    public void setFromStation (FromStation FromStation)
    {
        this.FromStation = FromStation;
    }

    public void setLastUpdate(String LastUpdate)
    {
        this.LastUpdate = LastUpdate;
    }

    public void setPNR (String PNR)
    {
        this.PNR = PNR;
    }

    public void setPassengersList(ArrayList<PassengersList> PassengersList)
    {
        this.PassengersList = PassengersList;
    }

    public void setReservationUpTo(ReservationUpTo ReservationUpTo)
    {
        this.ReservationUpTo = ReservationUpTo;
    }

    public void setResponceCode(String ResponceCode)
    {
        this.ResponceCode = ResponceCode;
    }

    public void setToStation(ToStation ToStation)
    {
        this.ToStation = ToStation;
    }

    public void setTotalPassenger(String TotalPassenger)
    {
        this.TotalPassenger = TotalPassenger;
    }

    public void setTrainName(String TrainName)
    {
        this.TrainName = TrainName;
    }

    public void setTrainNo(String TrainNo)
    {
        this.TrainNo = TrainNo;
    }

    public void setTrainStartOnDate(String TrainStartOnDate)
    {
        this.TrainStartOnDate = TrainStartOnDate;
    }

    @Override
    public String toString()
    {
        // Nested objects print through their own toString and the list through ArrayList's, which
        // brackets each passenger entry; a null nested object prints as null.
        return "ClassPojo [FromStation = "+FromStation+", ToStation = "+ToStation+", TrainNo = "+TrainNo+", TrainStartOnDate = "+TrainStartOnDate+", ChartPrepared = "+ChartPrepared+", FailureRate = "+FailureRate+", PNR = "+PNR+", ClassType = "+ClassType+", ReservationUpTo = "+ReservationUpTo+", TotalPassenger = "+TotalPassenger+", LastUpdate = "+LastUpdate+", DateOfJourny = "+DateOfJourny+", ErrorStatus = "+ErrorStatus+", PassengersList = "+PassengersList+", ResponceCode = "+ResponceCode+", BoardingStation = "+BoardingStation+", TrainName = "+TrainName+"]";
    }
}
