/*
 * Describes one train by Name and TrainNo plus lists of Classes and Days entries, all stored and
 * returned by reference through plain getters and setters.
 */
package com.evrevo.apps.railway_enquiry.model.train_route;

import java.util.ArrayList;

public class Train
{
    /**
     * Unlike the list in RouteModel, both lists here start null, so getClasses and getDays return
     * null until a setter runs, and callers iterating them must check first.
     */
    private ArrayList<Classes> Classes;

    private String Name;

    private String TrainNo;

    private ArrayList<Days> Days;

    public ArrayList<Classes> getClasses ()
    {
        return Classes;
    }

    public ArrayList<Days> getDays ()
    {
        return Days;
    }

    public String getName ()
    {
        return Name;
    }

    public String getTrainNo ()
    {
        return TrainNo;
    }

    public void setClasses (ArrayList<Classes> Classes)
    {
        this.Classes = Classes;
    }

    public void setDays (ArrayList<Days> Days)
    {
        this.Days = Days;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public void setTrainNo (String TrainNo)
    {
        this.TrainNo = TrainNo;
    }

    @Override
    public String toString()
    {
        // Lists print through ArrayList.toString, which calls each element's toString and so nests
        // ClassPojo [...] text inside the brackets.
        return "ClassPojo [Name = "+Name+", Classes = "+Classes+", TrainNo = "+TrainNo+", Days = "+Days+"]";
    }
}
