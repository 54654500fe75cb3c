/*
 * Holds a name string and a code string, both null until set; SeatAvailabilityModel stores one as
 * its From field, and To has the same shape.
 */
package com.evrevo.apps.railway_enquiry.model.seat_availability;

public class From
{
    private String Name;

    private String Code;

    public String getCode ()
    {
        return Code;
    }

    public String getName ()
    {
        return Name;
    }

    public void setCode (String Code)
    {
        this.Code = Code;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Name = "+Name+", Code = "+Code+"]";
    }
}
