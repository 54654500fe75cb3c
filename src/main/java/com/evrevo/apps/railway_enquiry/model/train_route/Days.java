/*
 * Holds a DayCode and a RunsOn string with plain accessors; values are stored as given, with no
 * checks on null or format.
 */
package com.evrevo.apps.railway_enquiry.model.train_route;

public class Days
{
    private String DayCode;

    private String RunsOn;

    public String getDayCode ()
    {
        return DayCode;
    }

    public String getRunsOn ()
    {
        return RunsOn;
    }

    public void setDayCode (String DayCode)
    {
        this.DayCode = DayCode;
    }

    public void setRunsOn (String RunsOn)
    {
        this.RunsOn = RunsOn;
    }

    @Override
    public String toString()
    {
        // Prints RunsOn before DayCode, the reverse of the field order, so setDayCode("A") and
        // setRunsOn("B") give ClassPojo [RunsOn = B, DayCode = A].
        return "ClassPojo [RunsOn = "+RunsOn+", DayCode = "+DayCode+"]";
    }
}
