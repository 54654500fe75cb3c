/*
 * Describes one stop in a train's route, with scheduled and actual times and dates, day, distance,
 * delay, stop number, station code and name, flags and status, all kept as plain strings behind
 * getter and setter pairs. TrainLiveStatus keeps these in an ArrayList. Its fields match
 * CurrentStation name for name, yet the two types are unrelated, so a TrainRoute cannot be passed
 * where a CurrentStation is expected. Moving values between them means copying each field by hand.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status;

public class TrainRoute
{
    private String ActualArrival;

    private String ActualArrival_Date;

    private String ActualDeparture;

    private String Day;

    private String Distance;

    /**
     * IsArrived and IsDeparted are strings, not booleans; compare them against the expected text
     * with the literal first, since an unset flag is null and calling equals on it throws
     * NullPointerException.
     */
    private String IsArrived;

    private String IsDeparted;

    /**
     * LateInMinute is unparsed text; an unset value is null rather than zero, so parse it only
     * after a null check.
     */
    private String LateInMinute;

    private String ScheduleArrival;

    private String ScheduleArrival_Date;

    private String ScheduleDeparture;

    /**
     * SerialNo is text, so ordering route entries by it needs parsing; String comparison would
     * place "10" before "9".
     */
    private String SerialNo;

    private String StationCode;

    private String StationName;

    private String Status;

    public String getActualArrival ()
    {
        return ActualArrival;
    }

    public void setActualArrival (String ActualArrival)
    {
        this.ActualArrival = ActualArrival;
    }

    public String getActualArrival_Date ()
    {
        return ActualArrival_Date;
    }

    public void setActualArrival_Date (String ActualArrival_Date)
    {
        this.ActualArrival_Date = ActualArrival_Date;
    }

    public String getActualDeparture ()
    {
        return ActualDeparture;
    }

    public void setActualDeparture (String ActualDeparture)
    {
        this.ActualDeparture = ActualDeparture;
    }

    public String getDay ()
    {
        return Day;
    }

    public void setDay (String Day)
    {
        this.Day = Day;
    }

    public String getDistance ()
    {
        return Distance;
    }

    public void setDistance (String Distance)
    {
        this.Distance = Distance;
    }

    public String getIsArrived ()
    {
        return IsArrived;
    }

    public void setIsArrived (String IsArrived)
    {
        this.IsArrived = IsArrived;
    }

    public String getIsDeparted ()
    {
        return IsDeparted;
    }

    public void setIsDeparted (String IsDeparted)
    {
        this.IsDeparted = IsDeparted;
    }

    public String getLateInMinute ()
    {
        return LateInMinute;
    }

    public void setLateInMinute (String LateInMinute)
    {
        this.LateInMinute = LateInMinute;
    }

    public String getScheduleArrival ()
    {
        return ScheduleArrival;
    }

    public void setScheduleArrival (String ScheduleArrival)
    {
        this.ScheduleArrival = ScheduleArrival;
    }

    public String getScheduleArrival_Date ()
    {
        return ScheduleArrival_Date;
    }

    public void setScheduleArrival_Date (String ScheduleArrival_Date)
    {
        this.ScheduleArrival_Date = ScheduleArrival_Date;
    }

    public String getScheduleDeparture ()
    {
        return ScheduleDeparture;
    }

    public void setScheduleDeparture (String ScheduleDeparture)
    {
        this.ScheduleDeparture = ScheduleDeparture;
    }

    public String getSerialNo ()
    {
        return SerialNo;
    }

    public void setSerialNo (String SerialNo)
    {
        this.SerialNo = SerialNo;
    }

    public String getStationCode ()
    {
        return StationCode;
    }

    public void setStationCode (String StationCode)
    {
        this.StationCode = StationCode;
    }

    public String getStationName ()
    {
        return StationName;
    }

    public void setStationName (String StationName)
    {
        this.StationName = StationName;
    }

    public String getStatus ()
    {
        return Status;
    }

    public void setStatus (String Status)
    {
        this.Status = Status;
    }

    /**
     * Fields print in a fixed order that differs from their declaration, each unset one as null,
     * under the shared ClassPojo label used by every model here.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [IsDeparted = "+IsDeparted+", ActualDeparture = "+ActualDeparture+", ActualArrival_Date = "+ActualArrival_Date+", Distance = "+Distance+", ScheduleDeparture = "+ScheduleDeparture+", ScheduleArrival = "+ScheduleArrival+", ActualArrival = "+ActualArrival+", LateInMinute = "+LateInMinute+", Day = "+Day+", ScheduleArrival_Date = "+ScheduleArrival_Date+", Status = "+Status+", IsArrived = "+IsArrived+", SerialNo = "+SerialNo+", StationCode = "+StationCode+", StationName = "+StationName+"]";
    }
}
