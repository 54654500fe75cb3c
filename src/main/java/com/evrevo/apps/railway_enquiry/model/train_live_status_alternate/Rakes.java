/*
 * Records one run of a train: a start date, progress markers and an update time as strings, and a
 * Stations array with one entry per stop, reached from AlternateLiveTrainStatusModel.getRakes().
 * Setters store values unchecked and fields begin as null. The stations getter returns the held
 * array itself, so changes to its slots are visible to this object.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

public class Rakes
{
    private String startDate;

    private String cncldToStn;

    private Stations[] stations;

    private String terminated;

    private String cncldFrmStn;

    private String lastUpdated;

    private String departed;

    private String curStn;

    /**
     * The delay total is text; parse it after a null check before doing any arithmetic.
     */
    private String totalLateMins;

    public String getStartDate ()
    {
        return startDate;
    }

    public void setStartDate (String startDate)
    {
        this.startDate = startDate;
    }

    public String getCncldToStn ()
    {
        return cncldToStn;
    }

    public void setCncldToStn (String cncldToStn)
    {
        this.cncldToStn = cncldToStn;
    }

    public Stations[] getStations ()
    {
        return stations;
    }

    public void setStations (Stations[] stations)
    {
        this.stations = stations;
    }

    public String getTerminated ()
    {
        return terminated;
    }

    public void setTerminated (String terminated)
    {
        this.terminated = terminated;
    }

    public String getCncldFrmStn ()
    {
        return cncldFrmStn;
    }

    public void setCncldFrmStn (String cncldFrmStn)
    {
        this.cncldFrmStn = cncldFrmStn;
    }

    public String getLastUpdated ()
    {
        return lastUpdated;
    }

    public void setLastUpdated (String lastUpdated)
    {
        this.lastUpdated = lastUpdated;
    }

    public String getDeparted ()
    {
        return departed;
    }

    public void setDeparted (String departed)
    {
        this.departed = departed;
    }

    public String getCurStn ()
    {
        return curStn;
    }

    public void setCurStn (String curStn)
    {
        this.curStn = curStn;
    }

    public String getTotalLateMins()
    {
        return totalLateMins;
    }

    public void setTotalLateMins(String totalLateMins)
    {
        this.totalLateMins = totalLateMins;
    }

    /**
     * stations is joined as a raw array, so the output shows an array identity string rather than
     * each stop.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [startDate = "+startDate+", cncldToStn = "+cncldToStn+", stations = "+stations+", terminated = "+terminated+", cncldFrmStn = "+cncldFrmStn+", lastUpdated = "+lastUpdated+", departed = "+departed+", curStn = "+curStn+"]";
    }
}
