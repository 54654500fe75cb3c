/*
 * Holds one arrivals result: total, response code and debit as strings, plus two lists, train of
 * Train and trains of Trains, whose element classes carry the same eight fields. The two lists are
 * independent; setting one leaves the other as it was, null if never set.
 */
package com.evrevo.apps.railway_enquiry.model.train_arrival_model;

import java.util.ArrayList;

public class TrainArrivalModel
{

    private String total;

    private String response_code;

    private ArrayList<Train> train;

    private String debit;

    private ArrayList<Trains> trains;

    public String getDebit() {
        return debit;
    }

    public String getResponse_code() {
        return response_code;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this model.
     */
    public ArrayList<Train> getTrain() {
        return train;
    }

    public ArrayList<Trains> getTrains() {
        return trains;
    }

    public void setDebit(String debit) {
        this.debit = debit;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTrain(ArrayList<Train> train) {
        this.train = train;
    }

    public void setTrains(ArrayList<Trains> trains) {
        this.trains = trains;
    }

    @Override
    public String toString() {
        return "ClassPojo [total = " + total + ", response_code = " + response_code + ", train = " + train + ", debit = " + debit + ", trains = " + trains + "]";
    }
}
