/*
 * Describes one rescheduled train: its name and number, its end stations as nested From and To
 * objects, and its new date, time and time difference. Every field except the two station objects
 * is plain text.
 */
package com.evrevo.apps.railway_enquiry.model.reschedule_model;

public class Trains {
    private String Name;

    /**
     * TimeDifference is stored as given; nothing here relates it arithmetically to RescheduledDate
     * or RescheduledTime.
     */
    private String TimeDifference;

    private String Number;

    private String RescheduledDate;

    /**
     * The fields To and From share names with their types, so in this class's expressions those
     * names refer to the fields.
     */
    private To To;

    private String RescheduledTime;

    private From From;

    public From getFrom ()
    {
        return From;
    }

    public String getName ()
    {
        return Name;
    }

    public String getNumber ()
    {
        return Number;
    }

    public String getRescheduledDate ()
    {
        return RescheduledDate;
    }

    public String getRescheduledTime ()
    {
        return RescheduledTime;
    }

    public String getTimeDifference ()
    {
        return TimeDifference;
    }

    public To getTo ()
    {
        return To;
    }

    public void setFrom (From From)
    {
        this.From = From;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public void setNumber (String Number)
    {
        this.Number = Number;
    }

    public void setRescheduledDate (String RescheduledDate)
    {
        this.RescheduledDate = RescheduledDate;
    }

    public void setRescheduledTime (String RescheduledTime)
    {
        this.RescheduledTime = RescheduledTime;
    }

    public void setTimeDifference (String TimeDifference)
    {
        this.TimeDifference = TimeDifference;
    }

    public void setTo (To To)
    {
        this.To = To;
    }

    @Override
    public String toString()
    {
        // Station objects print through their own toString, so each one nests its name and code
        // inside this line.
        return "ClassPojo [Name = "+Name+", TimeDifference = "+TimeDifference+", Number = "+Number+", RescheduledDate = "
                +RescheduledDate+", To = "+To+", RescheduledTime = "+RescheduledTime+", From = "+From+"]";
    }
}
