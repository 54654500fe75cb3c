/*
 * Holds one timetable stop from a TrainSchedule, with station code, arrival and departure times,
 * day counts, distance and platform, all as strings with getter and setter pairs. It is a
 * different type from Stations, which Rakes holds, and the two cannot be swapped.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

public class Station {
    /**
     * arrDayCnt and dayCnt are separate fields with separate setters; both are text, so day
     * arithmetic needs parsing and a null check.
     */
    private String arrDayCnt;

    private String arrTime;

    private String dayCnt;

    private String depTime;

    private String distance;

    private String pfNo;

    private String stnCode;

    public String getArrDayCnt ()
    {
        return arrDayCnt;
    }

    public void setArrDayCnt (String arrDayCnt)
    {
        this.arrDayCnt = arrDayCnt;
    }

    public String getArrTime ()
    {
        return arrTime;
    }

    public void setArrTime (String arrTime)
    {
        this.arrTime = arrTime;
    }

    public String getDayCnt ()
    {
        return dayCnt;
    }

    public void setDayCnt (String dayCnt)
    {
        this.dayCnt = dayCnt;
    }

    public String getDepTime ()
    {
        return depTime;
    }

    public void setDepTime (String depTime)
    {
        this.depTime = depTime;
    }

    public String getDistance ()
    {
        return distance;
    }

    public void setDistance (String distance)
    {
        this.distance = distance;
    }

    public String getPfNo ()
    {
        return pfNo;
    }

    public void setPfNo (String pfNo)
    {
        this.pfNo = pfNo;
    }

    public String getStnCode ()
    {
        return stnCode;
    }

    public void setStnCode (String stnCode)
    {
        this.stnCode = stnCode;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [depTime = "+depTime+", pfNo = "+pfNo+", distance = "+distance+", dayCnt = "+dayCnt+", arrDayCnt = "+arrDayCnt+", stnCode = "+stnCode+", arrTime = "+arrTime+"]";
    }

}
