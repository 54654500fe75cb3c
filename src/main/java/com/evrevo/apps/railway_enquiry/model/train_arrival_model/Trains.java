/*
 * Holds one train's entry as eight strings, the same fields as Train in this package: name,
 * number, scheduled and actual arrival and departure, and the two delays. TrainArrivalModel keeps
 * a list of these in its trains field, apart from its train list. No value is parsed or checked,
 * and unset fields read as null.
 */
package com.evrevo.apps.railway_enquiry.model.train_arrival_model;

public class Trains
{
    private String scharr;

    private String actarr;

    private String name;

    private String schdep;

    private String number;

    private String actdep;

    private String delayarr;

    private String delaydep;

    public String getActarr() {
        return actarr;
    }

    public String getActdep() {
        return actdep;
    }

    public String getDelayarr() {
        return delayarr;
    }

    public String getDelaydep() {
        return delaydep;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getScharr() {
        return scharr;
    }

    public String getSchdep() {
        return schdep;
    }

    public void setActarr(String actarr) {
        this.actarr = actarr;
    }

    public void setActdep(String actdep) {
        this.actdep = actdep;
    }

    public void setDelayarr(String delayarr) {
        this.delayarr = delayarr;
    }

    public void setDelaydep(String delaydep) {
        this.delaydep = delaydep;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setScharr(String scharr) {
        this.scharr = scharr;
    }

    public void setSchdep(String schdep) {
        this.schdep = schdep;
    }

    /**
     * Output uses the same layout as Train.toString, for example ClassPojo [scharr = null, actarr
     * = null, ...] for a fresh object, so the two types cannot be told apart from this text.
     */
    @Override
    public String toString() {
        return "ClassPojo [scharr = " + scharr + ", actarr = " + actarr + ", name = " + name + ", schdep = " + schdep + ", number = " + number + ", actdep = " + actdep + ", delayarr = " + delayarr + ", delaydep = " + delaydep + "]";
    }
}
