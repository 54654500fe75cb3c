/*
 * Row of the LiveTrain table, keyed by the auto-incrementing num column.
 */
package com.evrevo.apps.railway_enquiry.room.entity;

public final class LiveTrain {
    public int num;

    public String trainNo;

    public String trainName;

    public String date;
}
