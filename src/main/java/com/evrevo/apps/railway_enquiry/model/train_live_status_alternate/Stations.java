/*
 * Holds one stop inside a Rakes entry in twenty-five string fields, covering scheduled and actual
 * times with dates, delays, platform, distance, day, halt, coordinates, journey date and quota
 * values. All are plain text set without validation, and each starts as null. No method derives
 * one field from another, so values such as arr and arrive, or dep and depart, stay independent.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

public class Stations
{
    /**
     * actArr and actArrDate are stored apart, so a full timestamp needs both; neither is parsed
     * here, and either may be null.
     */
    private String actArr;

    private String actArrDate;

    private String depart;

    private String arr;

    private String schDepTime;

    private String platform;

    private String sid;

    private String actDep;

    private String actDepDate;

    private String sname;

    private String journeyDate;

    private String arrive;

    /**
     * stops is text; String comparison orders "10" before "9", so parse it before sorting or
     * counting.
     */
    private String stops;

    private String distance;

    private String dep;

    private String scode;

    private String day;

    private String schArrTime;

    /**
     * delay and delayArr are two separate text values; to use them as minutes, parse each after
     * checking for null, since this class never converts them.
     */
    private String delay;

    private String delayArr;

    /**
     * lat and lng are strings, so mapping code must parse them to numbers; an unset coordinate is
     * null, not zero, and Double.parseDouble on null throws.
     */
    private String lng;

    /**
     * wl_start_quota and wl_end_quota are kept only as text and have no link to any other field
     * here.
     */
    private String wl_start_quota;

    private String wl_end_quota;

    private String halt;

    private String lat;

    public String getActArr ()
    {
        return actArr;
    }

    public void setActArr (String actArr)
    {
        this.actArr = actArr;
    }

    public String getActArrDate ()
    {
        return actArrDate;
    }

    public void setActArrDate (String actArrDate)
    {
        this.actArrDate = actArrDate;
    }

    public String getDepart ()
    {
        return depart;
    }

    public void setDepart (String depart)
    {
        this.depart = depart;
    }

    public String getArr ()
    {
        return arr;
    }

    public void setArr (String arr)
    {
        this.arr = arr;
    }

    public String getSchDepTime ()
    {
        return schDepTime;
    }

    public void setSchDepTime (String schDepTime)
    {
        this.schDepTime = schDepTime;
    }

    public String getPlatform ()
    {
        return platform;
    }

    public void setPlatform (String platform)
    {
        this.platform = platform;
    }

    public String getSid ()
    {
        return sid;
    }

    public void setSid (String sid)
    {
        this.sid = sid;
    }

    public String getActDep ()
    {
        return actDep;
    }

    public void setActDep (String actDep)
    {
        this.actDep = actDep;
    }

    public String getActDepDate ()
    {
        return actDepDate;
    }

    public void setActDepDate (String actDepDate)
    {
        this.actDepDate = actDepDate;
    }

    public String getSname ()
    {
        return sname;
    }

    public void setSname (String sname)
    {
        this.sname = sname;
    }

    public String getJourneyDate ()
    {
        return journeyDate;
    }

    public void setJourneyDate (String journeyDate)
    {
        this.journeyDate = journeyDate;
    }

    public String getArrive ()
    {
        return arrive;
    }

    public void setArrive (String arrive)
    {
        this.arrive = arrive;
    }

    public String getStops ()
    {
        return stops;
    }

    public void setStops (String stops)
    {
        this.stops = stops;
    }

    public String getDistance ()
    {
        return distance;
    }

    public void setDistance (String distance)
    {
        this.distance = distance;
    }

    public String getDep ()
    {
        return dep;
    }

    public void setDep (String dep)
    {
        this.dep = dep;
    }

    public String getScode ()
    {
        return scode;
    }

    public void setScode (String scode)
    {
        this.scode = scode;
    }

    public String getDay ()
    {
        return day;
    }

    public void setDay (String day)
    {
        this.day = day;
    }

    public String getSchArrTime ()
    {
        return schArrTime;
    }

    public void setSchArrTime (String schArrTime)
    {
        this.schArrTime = schArrTime;
    }

    public String getDelay ()
    {
        return delay;
    }

    public void setDelay (String delay)
    {
        this.delay = delay;
    }

    public String getDelayArr ()
    {
        return delayArr;
    }

    public void setDelayArr (String delayArr)
    {
        this.delayArr = delayArr;
    }

    public String getLng ()
    {
        return lng;
    }

    public void setLng (String lng)
    {
        this.lng = lng;
    }

    public String getWl_start_quota ()
    {
        return wl_start_quota;
    }

    public void setWl_start_quota (String wl_start_quota)
    {
        this.wl_start_quota = wl_start_quota;
    }

    public String getWl_end_quota ()
    {
        return wl_end_quota;
    }

    public void setWl_end_quota (String wl_end_quota)
    {
        this.wl_end_quota = wl_end_quota;
    }

    public String getHalt ()
    {
        return halt;
    }

    public void setHalt (String halt)
    {
        this.halt = halt;
    }

    public String getLat ()
    {
        return lat;
    }

    public void setLat (String lat)
    {
        this.lat = lat;
    }

    /**
     * Prints fifteen of the fields, each unset one as null; the actual and scheduled times, their
     * dates, dep, arr, journey date and arrival delay are not among them.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [platform = "+platform+", sid = "+sid+", depart = "+depart+", wl_start_quota = "+wl_start_quota+", lng = "+lng+", sname = "+sname+", arrive = "+arrive+", stops = "+stops+", distance = "+distance+", wl_end_quota = "+wl_end_quota+", scode = "+scode+", day = "+day+", delay = "+delay+", halt = "+halt+", lat = "+lat+"]";
    }
}
