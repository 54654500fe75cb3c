/*
 * Holds a source station's code and name as strings with plain accessors. toString prints the name
 * before the code.
 */
package com.evrevo.apps.railway_enquiry.model.cancelled_train;

public class Source {

    private String Code;

    private String Name;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    @Override
    public String toString() {
        return "ClassPojo [Name = " + Name + ", Code = " + Code + "]";
    }
}
