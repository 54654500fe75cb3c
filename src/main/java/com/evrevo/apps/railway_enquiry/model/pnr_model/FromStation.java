/*
 * Holds a starting station's name and code as two unvalidated strings, each read and written on
 * its own.
 */
package com.evrevo.apps.railway_enquiry.model.pnr_model;

public class FromStation
{
    private String Name;

    private String Code;

    public String getCode() {
        return Code;
    }

    public String getName()
    {
        return Name;
    }

    public void setCode(String Code)
    {
        this.Code = Code;
    }

    public void setName(String Name)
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
