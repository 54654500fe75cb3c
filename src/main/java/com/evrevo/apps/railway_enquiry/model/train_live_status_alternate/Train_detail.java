/*
 * Holds summary text for a train, such as duration, distance, rake type, pantry car and classes,
 * plus a nested Meta_info, all stored unchecked through setters; AlternateLiveTrainStatusModel
 * carries one instance.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

public class Train_detail {
    private String duration;

    private String rake_type;

    private String distance;

    private Meta_info meta_info;

    private String pantry_car;

    private String classes;

    public String getDuration ()
    {
        return duration;
    }

    public void setDuration (String duration)
    {
        this.duration = duration;
    }

    public String getRake_type ()
    {
        return rake_type;
    }

    public void setRake_type (String rake_type)
    {
        this.rake_type = rake_type;
    }

    public String getDistance ()
    {
        return distance;
    }

    public void setDistance (String distance)
    {
        this.distance = distance;
    }

    public Meta_info getMeta_info ()
    {
        return meta_info;
    }

    public void setMeta_info (Meta_info meta_info)
    {
        this.meta_info = meta_info;
    }

    public String getPantry_car ()
    {
        return pantry_car;
    }

    public void setPantry_car (String pantry_car)
    {
        this.pantry_car = pantry_car;
    }

    public String getClasses ()
    {
        return classes;
    }

    /**
     * A field cannot be named class in Java, so the value lives in classes; this setter is named
     * setClass while the getter is getClasses, so code that pairs accessors by name will not match
     * them.
     */
    public void setClass (String classes)
    {
        this.classes = classes;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [duration = "+duration+", rake_type = "+rake_type+", distance = "+distance+", meta_info = "+meta_info+", pantry_car = "+pantry_car+", class = "+classes+"]";
    }

}
