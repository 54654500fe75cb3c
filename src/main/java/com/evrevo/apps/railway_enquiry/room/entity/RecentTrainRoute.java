/*
 * Row of RecentTrainRoute; num auto-increments, and both text columns may be null.
 */
package com.evrevo.apps.railway_enquiry.room.entity;

public final class RecentTrainRoute {
    public int num;

    public String trainNum;

    public String trainNumName;
}
