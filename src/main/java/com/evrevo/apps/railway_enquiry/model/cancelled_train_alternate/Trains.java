/*
 * Describes one cancelled train as eight plain strings: source, destination, CancelFrom, CancelTo,
 * number, name, type and start time. Unlike the nested version in cancelled_train, stations are
 * single strings rather than objects with a code and a name. Each getter and setter returns or
 * stores the reference unchanged.
 */
package com.evrevo.apps.railway_enquiry.model.cancelled_train_alternate;

public class Trains {

    private String Source;

    private String CancelTo;

    /**
     * CancelFrom and CancelTo are raw strings. Nothing here checks that they name real stations or
     * that they come in route order.
     */
    private String CancelFrom;

    private String TrainNo;

    private String Type;

    private String TrainName;

    /**
     * Kept as an unparsed string, as in the nested Train class.
     */
    private String StartTime;

    private String Destination;

    public String getCancelFrom() {
        return CancelFrom;
    }

    public String getCancelTo() {
        return CancelTo;
    }

    public String getDestination() {
        return Destination;
    }

    public String getSource() {
        return Source;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getTrainName() {
        return TrainName;
    }

    public String getTrainNo() {
        return TrainNo;
    }

    public String getType() {
        return Type;
    }

    public void setCancelFrom(String CancelFrom) {
        this.CancelFrom = CancelFrom;
    }

    public void setCancelTo(String CancelTo) {
        this.CancelTo = CancelTo;
    }

    public void setDestination(String Destination) {
        this.Destination = Destination;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setTrainName(String TrainName) {
        this.TrainName = TrainName;
    }

    public void setTrainNo(String TrainNo) {
        this.TrainNo = TrainNo;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and null values appear as "null".
        return "ClassPojo [Source = " + Source + ", CancelTo = " + CancelTo + ", CancelFrom = " + CancelFrom + ", TrainNo = " + TrainNo + ", Type = " + Type + ", TrainName = " + TrainName + ", StartTime = " + StartTime + ", Destination = " + Destination + "]";
    }
}
