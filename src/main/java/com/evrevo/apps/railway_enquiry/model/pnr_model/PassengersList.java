/*
 * Carries one passenger's entry in a booking: serial number, booking status, current status and
 * coach position, all kept as plain strings with no parsing or checks.
 */
package com.evrevo.apps.railway_enquiry.model.pnr_model;

public class PassengersList
{
    private String BookingStatus;

    private String CoachPosition;

    private String CurrentStatus;

    /**
     * SerialNo is a string, so sorting passengers by it orders text, not numbers: "10" sorts
     * before "2".
     */
    private String SerialNo;

    public String getBookingStatus ()
    {
        return BookingStatus;
    }

    public String getCoachPosition ()
    {
        return CoachPosition;
    }

    public String getCurrentStatus ()
    {
        return CurrentStatus;
    }

    public String getSerialNo ()
    {
        return SerialNo;
    }

    public void setBookingStatus (String BookingStatus)
    {
        this.BookingStatus = BookingStatus;
    }

    public void setCoachPosition (String CoachPosition)
    {
        this.CoachPosition = CoachPosition;
    }

    public void setCurrentStatus (String CurrentStatus)
    {
        this.CurrentStatus = CurrentStatus;
    }

    public void setSerialNo (String SerialNo)
    {
        this.SerialNo = SerialNo;
    }

    @Override
    public String toString()
    {
        // Fields are listed in a different order from their declaration, starting with the serial
        // number; unset fields print as null.
        return "ClassPojo [SerialNo = "+SerialNo+", CurrentStatus = "+CurrentStatus+", BookingStatus = "+BookingStatus+", CoachPosition = "+CoachPosition+"]";
    }
}
