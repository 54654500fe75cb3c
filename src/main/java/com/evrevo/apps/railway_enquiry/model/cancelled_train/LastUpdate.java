/*
 * Holds the date and time of the last update as two unparsed strings with plain accessors.
 * toString prints the time before the date.
 */
package com.evrevo.apps.railway_enquiry.model.cancelled_train;

public class LastUpdate {

    private String Date;

    private String Time;

    public String getDate() {
        return Date;
    }

    public String getTime() {
        return Time;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    @Override
    public String toString() {
        return "ClassPojo [Time = " + Time + ", Date = " + Date + "]";
    }
}
