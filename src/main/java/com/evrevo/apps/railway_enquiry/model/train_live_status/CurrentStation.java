/*
 * Holds one stop's scheduled and actual times and dates, day, distance, delay, arrival and
 * departure flags, stop number, station identity and status as plain strings, each read and
 * written through a matching getter and setter pair. Nothing is checked or converted on the way in
 * or out, and every field starts as null until its setter runs. TrainRoute has the same fields
 * with the same types, and TrainLiveStatus holds one instance of this type alongside a list of
 * those route entries.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status;

public class CurrentStation
{
    private String ActualArrival;

    private String ActualArrival_Date;

    private String ActualDeparture;

    private String Day;

    /**
     * Distance is text, so sorting stops by it with String comparison puts "1000" ahead of "200";
     * parse it to a number first.
     */
    private String Distance;

    /**
     * IsArrived and IsDeparted are strings, not booleans, so tests must match the exact text the
     * data holds; an unset flag is null, and calling equals on it throws NullPointerException, so
     * put the literal on the left.
     */
    private String IsArrived;

    private String IsDeparted;

    /**
     * Delay is kept as text, so any arithmetic needs parsing by the caller; an unset value is
     * null, not zero.
     */
    private String LateInMinute;

    private String ScheduleArrival;

    private String ScheduleArrival_Date;

    private String ScheduleDeparture;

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
     * Lists the fields in an order different from their declaration and prints each unset field as
     * the word null; the label ClassPojo is the same in every model type here, so a log line does
     * not show which type produced it.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [IsDeparted = "+IsDeparted+", ActualDeparture = "+ActualDeparture+", ActualArrival_Date = "+ActualArrival_Date+", Distance = "+Distance+", ScheduleDeparture = "+ScheduleDeparture+", ScheduleArrival = "+ScheduleArrival+", ActualArrival = "+ActualArrival+", LateInMinute = "+LateInMinute+", Day = "+Day+", ScheduleArrival_Date = "+ScheduleArrival_Date+", Status = "+Status+", IsArrived = "+IsArrived+", SerialNo = "+SerialNo+", StationCode = "+StationCode+", StationName = "+StationName+"]";
    }
}
