/*
 * Describes one train run between an origin and a destination: scalar details held as Strings,
 * nested Dest, Origin and Meta_info objects, an ordered list of Schedule stops, and an array of
 * rake_reversal_stations. Only schedule is given a starting value; every other reference field
 * starts null. Getters return the stored objects themselves, so changes made through a returned
 * list, array or nested object reach this Routes instance.
 */
package com.evrevo.apps.railway_enquiry.model.train_route_alternate;

import java.util.ArrayList;

public class Routes
{
    private String count;

    private String delay;

    private Dest dest;

    /**
     * distance, duration, delay and count are all Strings, so comparing them needs parsing first:
     * as text, "100" sorts below "20".
     */
    private String distance;

    private String doo;

    private String duration;

    private Meta_info meta_info;

    private Origin origin;

    private String rake_type;

    private String train_code;

    private String train_name;

    private String type;

    /**
     * A single String here, not a list like Train's Classes; its accessors are spelled getclasses
     * and setclasses in lower case, so callers must use those exact names.
     */
    private String classes;

    /**
     * Starts as an empty ArrayList, so getSchedule can be iterated without a null check unless
     * setSchedule is later called with null.
     */
    private ArrayList<Schedule> schedule=new ArrayList<>();

    private String on_board_catering;

    private String pantry_car;

    private String is_superfast;

    private String rake_composition;

    private String rake_reversal;

    /**
     * Null until setRake_reversal_stations runs; unlike schedule it has no empty default.
     */
    private String [] rake_reversal_stations;

    public String getCount ()
    {
        return count;
    }

    public String getDelay ()
    {
        return delay;
    }

    public Dest getDest ()
    {
        return dest;
    }

    public String getDistance ()
    {
        return distance;
    }

    public String getDoo ()
    {
        return doo;
    }

    public String getDuration ()
    {
        return duration;
    }

    public Meta_info getMeta_info ()
    {
        return meta_info;
    }

    public Origin getOrigin ()
    {
        return origin;
    }

    public String getRake_type ()
    {
        return rake_type;
    }

    public String getTrain_code ()
    {
        return train_code;
    }

    public String getTrain_name ()
    {
        return train_name;
    }

    public String getType ()
    {
        return type;
    }

    public String getclasses ()
    {
        return classes;
    }

    public ArrayList<Schedule> getSchedule()
    {
        return schedule;
    }

    public String getOn_board_catering ()
    {
        return on_board_catering;
    }

    public String getPantry_car ()
    {
        return pantry_car;
    }

    public String getIs_superfast ()
    {
        return is_superfast;
    }

    public String getRake_composition ()
    {
        return rake_composition;
    }

    public String getRake_reversal ()
    {
        return rake_reversal;
    }

    public String[] getRake_reversal_stations()
    {
        return rake_reversal_stations;
    }

    public void setCount (String count)
    {
        this.count = count;
    }

    public void setDelay (String delay)
    {
        this.delay = delay;
    }

    public void setDest (Dest dest)
    {
        this.dest = dest;
    }

    public void setDistance (String distance)
    {
        this.distance = distance;
    }

    public void setDoo (String doo)
    {
        this.doo = doo;
    }

    public void setDuration (String duration)
    {
        this.duration = duration;
    }

    public void setMeta_info (Meta_info meta_info)
    {
        this.meta_info = meta_info;
    }

    public void setOrigin (Origin origin)
    {
        this.origin = origin;
    }

    public void setRake_type (String rake_type)
    {
        this.rake_type = rake_type;
    }

    public void setTrain_code (String train_code)
    {
        this.train_code = train_code;
    }

    public void setTrain_name (String train_name)
    {
        this.train_name = train_name;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    public void setclasses (String classes)
    {
        this.classes = classes;
    }

    /**
     * Swaps in the caller's list without copying it, so later edits the caller makes to that list
     * show up here.
     */
    public void setSchedule (ArrayList<Schedule> schedule)
    {
        this.schedule = schedule;
    }

    public void setOn_board_catering (String on_board_catering)
    {
        this.on_board_catering = on_board_catering;
    }

    public void setPantry_car (String pantry_car)
    {
        this.pantry_car = pantry_car;
    }

    public void setIs_superfast (String is_superfast)
    {
        this.is_superfast = is_superfast;
    }

    public void setRake_composition (String rake_composition)
    {
        this.rake_composition = rake_composition;
    }

    public void setRake_reversal (String rake_reversal)
    {
        this.rake_reversal = rake_reversal;
    }

    public void setRake_reversal_stations (String [] rake_reversal_stations)
    {
        this.rake_reversal_stations = rake_reversal_stations;
    }

    @Override
    public String toString()
    {
        // All twenty fields print, in an order different from their declarations; schedule goes
        // through ArrayList.toString, so each Schedule appears as its own ClassPojo [...] text.
        return "ClassPojo [rake_composition = "+rake_composition+", on_board_catering = "+on_board_catering+", doo = "+doo+", count = "+count+", pantry_car = "+pantry_car+", origin = "+origin+", classes = "+classes+", type = "+type+", train_name = "+train_name+", duration = "+duration+", distance = "+distance+", schedule = "+schedule+", rake_type = "+rake_type+", dest = "+dest+", meta_info = "+meta_info+", is_superfast = "+is_superfast+", delay = "+delay+", rake_reversal = "+rake_reversal+", train_code = "+train_code+", rake_reversal_stations = "+rake_reversal_stations+"]";
    }
}
