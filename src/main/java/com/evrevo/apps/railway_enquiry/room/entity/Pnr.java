/*
 * Row of the Pnr table; num auto-increments, and the text fields may be null.
 */
package com.evrevo.apps.railway_enquiry.room.entity;

public final class Pnr {
    public int num;

    public String pnr;

    public String sourceStation;

    public String destStation;
}
