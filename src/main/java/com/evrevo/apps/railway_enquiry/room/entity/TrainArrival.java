/*
 * Row of TrainArrival; num auto-increments, and stationName starts empty rather than null.
 */
package com.evrevo.apps.railway_enquiry.room.entity;

public final class TrainArrival {
    public int num;

    public String stationCode;

    public String stationName = "";
}
