/*
 * Holds one train's timing record as strings: train number and name, STA, STD, ETA, ETD, delay
 * time, delay status and expected platform number. No field is parsed or checked, so a time or
 * delay stays exactly the text it was set to, and any unset field reads as null.
 */
package com.evrevo.apps.railway_enquiry.model.train_arrival_alternate;

public class Trains
{
    private String STA;

    private String STD;

    private String TrainNo;

    private String DelayTime;

    private String DelayStatus;

    private String ETD;

    private String TrainName;

    private String ExpectedPlatformNo;

    private String ETA;

    public String getDelayStatus() {
        return DelayStatus;
    }

    public String getDelayTime() {
        return DelayTime;
    }

    public String getETA() {
        return ETA;
    }

    public String getETD() {
        return ETD;
    }

    public String getExpectedPlatformNo() {
        return ExpectedPlatformNo;
    }

    public String getSTA() {
        return STA;
    }

    public String getSTD() {
        return STD;
    }

    public String getTrainName() {
        return TrainName;
    }

    public String getTrainNo() {
        return TrainNo;
    }

    /**
     * The parameter name starts lower case, so the bare DelayStatus on the left is the field; the
     * same holds for the other setters here that omit this.
     */
    public void setDelayStatus(String delayStatus) {
        DelayStatus = delayStatus;
    }

    public void setDelayTime(String delayTime) {
        DelayTime = delayTime;
    }

    /**
     * Parameter and field share the name ETA here, so this is needed; without it the assignment
     * would only rewrite the parameter.
     */
    public void setETA(String ETA) {
        this.ETA = ETA;
    }

    public void setETD(String ETD) {
        this.ETD = ETD;
    }

    public void setExpectedPlatformNo(String expectedPlatformNo) {
        ExpectedPlatformNo = expectedPlatformNo;
    }

    public void setSTA(String STA) {
        this.STA = STA;
    }

    public void setSTD(String STD) {
        this.STD = STD;
    }

    public void setTrainName(String trainName) {
        TrainName = trainName;
    }

    public void setTrainNo(String trainNo) {
        TrainNo = trainNo;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [STA = "+STA+", STD = "+STD+", TrainNo = "+TrainNo+", DelayTime = "+DelayTime+", DelayStatus = "+DelayStatus+", ETD = "+ETD+", TrainName = "+TrainName+", ExpectedPlatformNo = "+ExpectedPlatformNo+", ETA = "+ETA+"]";
    }
}
