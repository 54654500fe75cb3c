/*
 * Holds the origin station's name and code for a rescheduled train entry, as two unvalidated
 * strings set and read independently.
 */
package com.evrevo.apps.railway_enquiry.model.reschedule_model;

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
        // String concatenation prints an unset field as the text null instead of failing.
        return "ClassPojo [Name = "+Name+", Code = "+Code+"]";
    }
}
