/*
 * Wraps the Station array for a train's timetable, and toString prints every stop through
 * Arrays.toString, which prints null when the array was never set.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

import java.util.Arrays;

public class TrainSchedule {
    private Station[] station;

    public Station[] getStation ()
    {
        return station;
    }

    public void setStation (Station[] station)
    {
        this.station = station;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [stations = "+Arrays.toString(station)+"]";
    }
}
