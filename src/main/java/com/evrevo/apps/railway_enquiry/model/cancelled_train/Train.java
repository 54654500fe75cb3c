/*
 * Holds one cancelled train's name, number, start time and type. All four are strings with plain
 * accessors and no parsing.
 */
package com.evrevo.apps.railway_enquiry.model.cancelled_train;

public class Train {

    private String Name;

    private String Number;

    private String StartTime;

    private String Type;

    public String getName() {
        return Name;
    }

    public String getNumber() {
        return Number;
    }

    /**
     * Returned exactly as stored, with no time parsing or format check.
     */
    public String getStartTime() {
        return StartTime;
    }

    public String getType() {
        return Type;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    @Override
    public String toString() {
        return "ClassPojo [Name = " + Name + ", Type = " + Type + ", Number = " + Number + ", StartTime = " + StartTime + "]";
    }
}
