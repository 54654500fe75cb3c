/*
 * Holds one status string paired with one date string, both null until set; toString prints them
 * as text, for example ClassPojo [Status = null, Date = null] when neither was set.
 */
package com.evrevo.apps.railway_enquiry.model.seat_availability;

public class Availabile
{
    private String Status;

    private String Date;

    public String getDate ()
    {
        return Date;
    }

    public String getStatus ()
    {
        return Status;
    }

    public void setDate (String Date)
    {
        this.Date = Date;
    }

    public void setStatus (String Status)
    {
        this.Status = Status;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Status = "+Status+", Date = "+Date+"]";
    }
}
