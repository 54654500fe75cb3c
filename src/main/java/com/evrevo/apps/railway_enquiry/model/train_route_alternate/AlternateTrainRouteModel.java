/*
 * Holds a response about one train's routes: origin and destination each as three separate
 * strings, a train_code, other strings such as message, ajax, master and show_vertical_ads, and an
 * array of Routes. Every field except routes is a String, and each setter stores its argument
 * unchanged with no checks, so any field may be null.
 */
package com.evrevo.apps.railway_enquiry.model.train_route_alternate;

public class AlternateTrainRouteModel
{
    private String message;

    /**
     * The three origin fields are independent; nothing keeps origin, origin_code and origin_name
     * consistent, and the same holds for dest, dest_code and dest_name.
     */
    private String origin_code;

    private String dest;

    private String dest_code;

    /**
     * Has no default, so getRoutes returns null until setRoutes runs; the getter hands back the
     * same array, so writing to its slots changes this object's data.
     */
    private Routes[] routes;

    private String dest_name;

    private String ajax;

    private String origin;

    private String master;

    private String train_code;

    /**
     * Kept as a String rather than a boolean, so a caller must test it as text;
     * Boolean.parseBoolean, for example, returns true only for "true" in any case and false for
     * null.
     */
    private String show_vertical_ads;

    private String origin_name;

    public String getAjax ()
    {
        return ajax;
    }

    public String getDest ()
    {
        return dest;
    }

    public String getDest_code ()
    {
        return dest_code;
    }

    public String getDest_name ()
    {
        return dest_name;
    }

    public String getMaster ()
    {
        return master;
    }

    public String getMessage ()
    {
        return message;
    }

    public String getOrigin ()
    {
        return origin;
    }

    public String getOrigin_code ()
    {
        return origin_code;
    }

    public String getOrigin_name ()
    {
        return origin_name;
    }

    public Routes[] getRoutes ()
    {
        return routes;
    }

    public String getShow_vertical_ads ()
    {
        return show_vertical_ads;
    }

    public String getTrain_code ()
    {
        return train_code;
    }

    public void setAjax (String ajax)
    {
        this.ajax = ajax;
    }

    public void setDest (String dest)
    {
        this.dest = dest;
    }

    public void setDest_code (String dest_code)
    {
        this.dest_code = dest_code;
    }

    public void setDest_name (String dest_name)
    {
        this.dest_name = dest_name;
    }

    public void setMaster (String master)
    {
        this.master = master;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    public void setOrigin (String origin)
    {
        this.origin = origin;
    }

    public void setOrigin_code (String origin_code)
    {
        this.origin_code = origin_code;
    }

    public void setOrigin_name (String origin_name)
    {
        this.origin_name = origin_name;
    }

    public void setRoutes (Routes[] routes)
    {
        this.routes = routes;
    }

    public void setShow_vertical_ads (String show_vertical_ads)
    {
        this.show_vertical_ads = show_vertical_ads;
    }

    public void setTrain_code (String train_code)
    {
        this.train_code = train_code;
    }

    @Override
    public String toString()
    {
        // Every one of the twelve fields appears, but in an order different from their
        // declarations.
        return "ClassPojo [message = "+message+", origin_code = "+origin_code+", dest = "+dest+", routes = "+routes+", dest_name = "+dest_name+", ajax = "+ajax+", origin = "+origin+", dest_code = "+dest_code+", master = "+master+", train_code = "+train_code+", show_vertical_ads = "+show_vertical_ads+", origin_name = "+origin_name+"]";
    }
}
