/*
 * Bundles an array of Content, a two-dimensional String array and a train_description string; all
 * three start null and are stored and returned by reference.
 */
package com.evrevo.apps.railway_enquiry.model.train_route_alternate;

public class Meta_info
{
    private Content[] content;

    /**
     * Rows may differ in length, since a Java 2D array is an array of arrays; nothing here checks
     * the shape, so callers should read each row's own length.
     */
    private String[][] popular_stations;

    private String train_description;

    public Content[] getContent ()
    {
        return content;
    }

    public String[][]  getPopular_stations ()
    {
        return popular_stations;
    }

    public String getTrain_description ()
    {
        return train_description;
    }

    public void setContent (Content[] content)
    {
        this.content = content;
    }

    public void setPopular_stations (String[][]  popular_stations)
    {
        this.popular_stations = popular_stations;
    }

    public void setTrain_description (String train_description)
    {
        this.train_description = train_description;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [content = "+content+", popular_stations = "+popular_stations+", train_description = "+train_description+"]";
    }
}
