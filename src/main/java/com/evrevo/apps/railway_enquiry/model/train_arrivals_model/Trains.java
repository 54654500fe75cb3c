/*
 * Holds one train's entry as eight strings using spelled-out names: name, number, and scheduled,
 * actual and delay values for both arrival and departure. TrainArrivalsModel keeps an array of
 * these. No value is parsed or validated, so times and delays stay exactly the text set, and a
 * field never set reads as null.
 */
package com.evrevo.apps.railway_enquiry.model.train_arrivals_model;

public class Trains
{
    private String Name;

    private String ActualDeparture;

    private String Number;

    private String ScheduleDeparture;

    private String ScheduleArrival;

    private String DelayDeparture;

    private String ActualArrival;

    private String DelayArrival;

    public String getActualArrival() {
        return ActualArrival;
    }

    public String getActualDeparture() {
        return ActualDeparture;
    }

    public String getDelayArrival() {
        return DelayArrival;
    }

    public String getDelayDeparture() {
        return DelayDeparture;
    }

    public String getName() {
        return Name;
    }

    public String getNumber() {
        return Number;
    }

    public String getScheduleArrival() {
        return ScheduleArrival;
    }

    public String getScheduleDeparture() {
        return ScheduleDeparture;
    }

    /**
     * The parameter begins lower case, so the bare ActualArrival names the field without this;
     * every setter here follows that pattern.
     */
    public void setActualArrival(String actualArrival) {
        ActualArrival = actualArrival;
    }

    public void setActualDeparture(String actualDeparture) {
        ActualDeparture = actualDeparture;
    }

    public void setDelayArrival(String delayArrival) {
        DelayArrival = delayArrival;
    }

    public void setDelayDeparture(String delayDeparture) {
        DelayDeparture = delayDeparture;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public void setScheduleArrival(String scheduleArrival) {
        ScheduleArrival = scheduleArrival;
    }

    public void setScheduleDeparture(String scheduleDeparture) {
        ScheduleDeparture = scheduleDeparture;
    }

    /**
     * Fields print in declaration order; for example, a fresh object gives ClassPojo [Name = null,
     * ActualDeparture = null, ...] with DelayArrival last.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Name = "+Name+", ActualDeparture = "+ActualDeparture+", Number = "+Number+", ScheduleDeparture = "+ScheduleDeparture+", ScheduleArrival = "+ScheduleArrival+", DelayDeparture = "+DelayDeparture+", ActualArrival = "+ActualArrival+", DelayArrival = "+DelayArrival+"]";
    }
}
