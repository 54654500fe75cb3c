/*
 * Holds two String values, Available and Code, behind plain getters and setters; nothing is
 * validated, so either may be null, and an unset object prints as ClassPojo [Available = null,
 * Code = null].
 */
package com.evrevo.apps.railway_enquiry.model.train_route;

public class Classes
{
    private String Available;

    private String Code;

    public String getAvailable ()
    {
        return Available;
    }

    public String getCode ()
    {
        return Code;
    }

    public void setAvailable (String Available)
    {
        this.Available = Available;
    }

    public void setCode (String Code)
    {
        this.Code = Code;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Available = "+Available+", Code = "+Code+"]";
    }
}
