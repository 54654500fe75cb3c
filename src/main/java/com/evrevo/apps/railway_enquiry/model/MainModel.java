/*
 * Holds a color string, a name and a drawable int in public fields, which are set after the empty
 * constructor runs.
 */
package com.evrevo.apps.railway_enquiry.model;

public class MainModel {
    
    public String color;
    public String name;
    public int drawable;

    public MainModel() {

    }

}
