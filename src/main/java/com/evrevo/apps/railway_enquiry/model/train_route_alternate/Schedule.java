/*
 * Holds one stop in a route's schedule as fifteen String fields, among them sid, scode, sname,
 * arrive, depart, halt, day, distance, delay, platform, lat, lng and two waitlist quota strings,
 * plus a public isClicked flag. The class only stores and returns values; any parsing or checking
 * is left to callers.
 */
package com.evrevo.apps.railway_enquiry.model.train_route_alternate;

public class Schedule
{
    private String platform;

    private String sid;

    private String depart;

    private String wl_start_quota;

    private String lng;

    private String sname;

    private String arrive;
    private String stops;

    private String distance;
    /**
     * Public, with an explicit false default, and read and written directly; it has no accessors
     * and is left out of toString.
     */
    public boolean isClicked=false;

    private String wl_end_quota;

    private String scode;

    private String day;

    private String delay;

    private String halt;

    /**
     * lat and lng are Strings; Double.parseDouble on them throws NumberFormatException for
     * non-numeric text and NullPointerException for null, so callers should guard before
     * converting.
     */
    private String lat;

    public String getPlatform ()
    {
        return platform;
    }

    public String getSid ()
    {
        return sid;
    }

    public String getDepart ()
    {
        return depart;
    }

    public String getWl_start_quota ()
    {
        return wl_start_quota;
    }

    public String getLng ()
    {
        return lng;
    }

    public String getSname ()
    {
        return sname;
    }

    public String getArrive()
    {
        return arrive;
    }

    public String getStops()
    {
        return stops;
    }

    public String getDistance ()
    {
        return distance;
    }

    public String getWl_end_quota ()
    {
        return wl_end_quota;
    }

    public String getScode ()
    {
        return scode;
    }

    public String getDay ()
    {
        return day;
    }

    public String getDelay ()
    {
        return delay;
    }

    public String getHalt ()
    {
        return halt;
    }

    public String getLat ()
    {
        return lat;
    }

    public void setPlatform (String platform)
    {
        this.platform = platform;
    }

    public void setSid (String sid)
    {
        this.sid = sid;
    }

    public void setDepart (String depart)
    {
        this.depart = depart;
    }

    public void setWl_start_quota (String wl_start_quota)
    {
        this.wl_start_quota = wl_start_quota;
    }

    public void setLng (String lng)
    {
        this.lng = lng;
    }

    public void setSname (String sname)
    {
        this.sname = sname;
    }

    public void setArrive (String arrive)
    {
        this.arrive = arrive;
    }

    public void setStops (String stops)
    {
        this.stops = stops;
    }

    public void setDistance (String distance)
    {
        this.distance = distance;
    }

    public void setWl_end_quota (String wl_end_quota)
    {
        this.wl_end_quota = wl_end_quota;
    }

    public void setScode (String scode)
    {
        this.scode = scode;
    }

    public void setDay (String day)
    {
        this.day = day;
    }

    public void setDelay (String delay)
    {
        this.delay = delay;
    }

    public void setHalt (String halt)
    {
        this.halt = halt;
    }

    public void setLat (String lat)
    {
        this.lat = lat;
    }

    @Override
    public String toString()
    {
        // Prints all fifteen String fields in declaration order, skipping isClicked.
        return "ClassPojo [platform = "+platform+", sid = "+sid+", depart = "+depart+", wl_start_quota = "+wl_start_quota+", lng = "+lng+", sname = "+sname+", arrive = "+arrive+", stops = "+stops+", distance = "+distance+", wl_end_quota = "+wl_end_quota+", scode = "+scode+", day = "+day+", delay = "+delay+", halt = "+halt+", lat = "+lat+"]";
    }
}
