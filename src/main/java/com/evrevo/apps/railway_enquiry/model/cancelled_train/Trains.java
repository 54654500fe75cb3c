/*
 * Groups one train with its source and destination, each a separate object from this package. The
 * getters and setters pass these references straight through.
 */
package com.evrevo.apps.railway_enquiry.model.cancelled_train;

public class Trains {

    private Destination Destination;

    private Source Source;

    /**
     * Unlike Destination and Source this field is named in lower case, and toString labels it
     * "train".
     */
    private Train train;

    public Destination getDestination() {
        return Destination;
    }

    public Source getSource() {
        return Source;
    }

    public Train getTrain() {
        return train;
    }

    public void setDestination(Destination Destination) {
        this.Destination = Destination;
    }

    public void setSource(Source Source) {
        this.Source = Source;
    }

    public void setTrain(Train train) {
        this.train = train;
    }

    @Override
    public String toString() {
        return "ClassPojo [Source = " + Source + ", train = " + train + ", Destination = " + Destination + "]";
    }
}
