/*
 * Describes one train entry: number, name, source, destination, type, delay, start date and
 * scheduled date, each a plain string set and read on its own.
 */
package com.evrevo.apps.railway_enquiry.model.resh_model_alternate;

public class Trains {
    /**
     * Delay is text, so any arithmetic on it needs parsing by the caller, and no field here ties
     * it to StartDate or ScheduledDate.
     */
    private String Delay;

    private String Source;

    private String StartDate;

    private String TrainNo;

    private String Destination;

    private String Type;

    private String ScheduledDate;

    private String TrainName;

    public String getDelay() {
        return Delay;
    }

    public String getSource() {
        return Source;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTrainNo() {
        return TrainNo;
    }

    public String getDestination() {
        return Destination;
    }

    public String getType() {
        return Type;
    }

    public String getScheduledDate() {
        return ScheduledDate;
    }

    public String getTrainName() {
        return TrainName;
    }

    /**
     * Setters take lowercase parameters and assign them to the capitalized fields; because the
     * names differ in case, no this qualifier is needed.
     */
    public void setDelay(String delay) {
        Delay = delay;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTrainNo(String trainNo) {
        TrainNo = trainNo;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setScheduledDate(String scheduledDate) {
        ScheduledDate = scheduledDate;
    }

    public void setTrainName(String trainName) {
        TrainName = trainName;
    }

    @Override
    public String toString() {
        // Fields are printed in an order unlike their declaration, source first and destination
        // last; unset values print as null.
        return "ClassPojo [Source = " + Source + ", StartDate = " + StartDate + ", TrainNo = " + TrainNo + ", Delay = " + Delay + ", Type = " + Type + ", ScheduledDate = " + ScheduledDate + ", TrainName = " + TrainName + ", Destination = " + Destination + "]";
    }
}
