/*
 * Gathers one train's identity, schedule and run data: mostly string fields for route ends, times,
 * a validity range and flags. It also holds Origin_city and Dest_city values, a Train_detail, a
 * TrainSchedule whose Station array lists timetable stops, and a Rakes array whose entries each
 * carry their own Stations array. Every field is set independently through its setter with no
 * cross-checks, so related values such as the string origin and the Origin_city object can
 * disagree. Stop data comes by two separate paths: TrainSchedule.getStation() yields Station
 * entries, while each Rakes element yields Stations entries.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

public class AlternateLiveTrainStatusModel {

    private Origin_city origin_city;

    /**
     * to and from are separate from dest and origin; nothing here keeps them in step, so a caller
     * reading one pair sees only what was set on that pair.
     */
    private String to;

    private String doo;

    private String vldFrm;

    private String trainDataFound;

    private String dayCnt;

    private String runsOn;

    private String origin;

    private String prfFlag;

    private Dest_city dest_city;

    private String schDepTime;

    private String from;

    private String trainNo;

    private String message;

    /**
     * train_name and trainName are two independent fields; setting one leaves the other unchanged,
     * so readers must pick the one their data fills.
     */
    private String train_name;

    private String schArrTime;

    private String vldTo;

    private String dest;

    private Train_detail train_detail;

    private TrainSchedule trainSchedule;

    /**
     * Holds the array reference as given; getRakes returns the same array, so writing into its
     * slots changes this model, and it stays null until setRakes runs.
     */
    private Rakes[] rakes;

    private String age;

    private String trainType;

    private String trainName;

    public Origin_city getOrigin_city ()
    {
        return origin_city;
    }

    public void setOrigin_city (Origin_city origin_city)
    {
        this.origin_city = origin_city;
    }

    public String getTo ()
    {
        return to;
    }

    public void setTo (String to)
    {
        this.to = to;
    }

    public String getDoo ()
    {
        return doo;
    }

    public void setDoo (String doo)
    {
        this.doo = doo;
    }

    public String getVldFrm ()
    {
        return vldFrm;
    }

    public void setVldFrm (String vldFrm)
    {
        this.vldFrm = vldFrm;
    }

    public String getTrainDataFound ()
    {
        return trainDataFound;
    }

    public void setTrainDataFound (String trainDataFound)
    {
        this.trainDataFound = trainDataFound;
    }

    public String getDayCnt ()
    {
        return dayCnt;
    }

    public void setDayCnt (String dayCnt)
    {
        this.dayCnt = dayCnt;
    }

    public String getRunsOn ()
    {
        return runsOn;
    }

    public void setRunsOn (String runsOn)
    {
        this.runsOn = runsOn;
    }

    public String getOrigin ()
    {
        return origin;
    }

    public void setOrigin (String origin)
    {
        this.origin = origin;
    }

    public String getPrfFlag ()
    {
        return prfFlag;
    }

    public void setPrfFlag (String prfFlag)
    {
        this.prfFlag = prfFlag;
    }

    public Dest_city getDest_city ()
    {
        return dest_city;
    }

    public void setDest_city (Dest_city dest_city)
    {
        this.dest_city = dest_city;
    }

    public String getSchDepTime ()
    {
        return schDepTime;
    }

    public void setSchDepTime (String schDepTime)
    {
        this.schDepTime = schDepTime;
    }

    public String getFrom ()
    {
        return from;
    }

    public void setFrom (String from)
    {
        this.from = from;
    }

    public String getTrainNo ()
    {
        return trainNo;
    }

    public void setTrainNo (String trainNo)
    {
        this.trainNo = trainNo;
    }

    public String getMessage ()
    {
        return message;
    }

    public void setMessage (String message)
    {
        this.message = message;
    }

    public String getTrain_name ()
    {
        return train_name;
    }

    public void setTrain_name (String train_name)
    {
        this.train_name = train_name;
    }

    public String getSchArrTime ()
    {
        return schArrTime;
    }

    public void setSchArrTime (String schArrTime)
    {
        this.schArrTime = schArrTime;
    }

    public String getVldTo ()
    {
        return vldTo;
    }

    public void setVldTo (String vldTo)
    {
        this.vldTo = vldTo;
    }

    public String getDest ()
    {
        return dest;
    }

    public void setDest (String dest)
    {
        this.dest = dest;
    }

    public Train_detail getTrain_detail ()
    {
        return train_detail;
    }

    public void setTrain_detail (Train_detail train_detail)
    {
        this.train_detail = train_detail;
    }

    public TrainSchedule getTrainSchedule ()
    {
        return trainSchedule;
    }

    public void setTrainSchedule (TrainSchedule trainSchedule)
    {
        this.trainSchedule = trainSchedule;
    }

    public Rakes[] getRakes ()
    {
        return rakes;
    }

    public void setRakes (Rakes[] rakes)
    {
        this.rakes = rakes;
    }

    public String getAge ()
    {
        return age;
    }

    public void setAge (String age)
    {
        this.age = age;
    }

    public String getTrainType ()
    {
        return trainType;
    }

    public void setTrainType (String trainType)
    {
        this.trainType = trainType;
    }

    public String getTrainName ()
    {
        return trainName;
    }

    public void setTrainName (String trainName)
    {
        this.trainName = trainName;
    }

    /**
     * Nested objects print through their own toString, but rakes is a plain array joined straight
     * into the string, so Java prints its type and identity hash code instead of its elements,
     * unlike TrainSchedule, which formats its array with Arrays.toString.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [origin_city = "+origin_city+", to = "+to+", doo = "+doo+", vldFrm = "+vldFrm+", trainDataFound = "+trainDataFound+", dayCnt = "+dayCnt+", runsOn = "+runsOn+", origin = "+origin+", prfFlag = "+prfFlag+", dest_city = "+dest_city+", schDepTime = "+schDepTime+", from = "+from+", trainNo = "+trainNo+", message = "+message+", train_name = "+train_name+", schArrTime = "+schArrTime+", vldTo = "+vldTo+", dest = "+dest+", train_detail = "+train_detail+", trainSchedule = "+trainSchedule+", rakes = "+rakes+", age = "+age+", trainType = "+trainType+", trainName = "+trainName+"]";
    }


}
