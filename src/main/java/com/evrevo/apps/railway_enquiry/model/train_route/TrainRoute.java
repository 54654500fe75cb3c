/*
 * Carries one stop of a train's route as twelve String fields, plus a public isClicked flag.
 * Values are stored exactly as set. Numeric-looking data such as Distance, Latitude and Longitude
 * stays text, so a caller doing arithmetic must parse it, and Double.parseDouble throws on null or
 * non-numeric input.
 */
package com.evrevo.apps.railway_enquiry.model.train_route;

public class TrainRoute
{
    /**
     * Public and read or written directly, with no accessors; it defaults to false and is left out
     * of toString, so printed output never shows it.
     */
    public boolean isClicked;
    private String State;

    private String FullName;

    private String ScheduleDeparture;

    private String Distance;

    /**
     * A String, so sorting stops by it compares text: "10" orders before "9" unless it is parsed
     * to a number first.
     */
    private String SerialNo;

    private String Halt;

    private String Latitude;

    private String ScheduleArrival;

    private String Longitude;

    private String Day;

    private String Code;

    private String Route;

    public String getState ()
    {
        return State;
    }

    public String getFullName ()
    {
        return FullName;
    }

    public String getScheduleDeparture ()
    {
        return ScheduleDeparture;
    }

    public String getDistance ()
    {
        return Distance;
    }

    public String getSerialNo ()
    {
        return SerialNo;
    }

    public String getHalt ()
    {
        return Halt;
    }

    public String getLatitude ()
    {
        return Latitude;
    }

    public String getScheduleArrival ()
    {
        return ScheduleArrival;
    }

    public String getLongitude ()
    {
        return Longitude;
    }

    public String getDay ()
    {
        return Day;
    }

    public String getCode ()
    {
        return Code;
    }

    public String getRoute ()
    {
        return Route;
    }

    public void setState (String State)
    {
        this.State = State;
    }

    public void setFullName (String FullName)
    {
        this.FullName = FullName;
    }

    public void setScheduleDeparture (String ScheduleDeparture)
    {
        this.ScheduleDeparture = ScheduleDeparture;
    }

    public void setDistance (String Distance)
    {
        this.Distance = Distance;
    }

    public void setSerialNo (String SerialNo)
    {
        this.SerialNo = SerialNo;
    }

    public void setHalt (String Halt)
    {
        this.Halt = Halt;
    }

    public void setLatitude (String Latitude)
    {
        this.Latitude = Latitude;
    }

    public void setScheduleArrival (String ScheduleArrival)
    {
        this.ScheduleArrival = ScheduleArrival;
    }

    public void setLongitude (String Longitude)
    {
        this.Longitude = Longitude;
    }

    public void setDay (String Day)
    {
        this.Day = Day;
    }

    public void setCode (String Code)
    {
        this.Code = Code;
    }

    public void setRoute (String Route)
    {
        this.Route = Route;
    }

    @Override
    public String toString()
    {
        // Prints all twelve String fields in declaration order; isClicked is omitted.
        return "ClassPojo [State = "+State+", FullName = "+FullName+", ScheduleDeparture = "+ScheduleDeparture+", Distance = "+Distance+", SerialNo = "+SerialNo+", Halt = "+Halt+", Latitude = "+Latitude+", ScheduleArrival = "+ScheduleArrival+", Longitude = "+Longitude+", Day = "+Day+", Code = "+Code+", Route = "+Route+"]";
    }
}
