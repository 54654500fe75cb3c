/*
 * Carries descriptive extras for a train, namely a Content array, a two-level string array and a
 * description string, and is held by Train_detail through its meta_info field.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

public class Meta_info {
    private Content[] content;

    /**
     * popular_stations is an array of string arrays whose rows may differ in length or be null, so
     * check each row before indexing into it.
     */
    private String[][] popular_stations;

    private String train_description;

    public Content[] getContent ()
    {
        return content;
    }

    public void setContent (Content[] content)
    {
        this.content = content;
    }

    public String[][] getPopular_stations()
    {
        return popular_stations;
    }

    public void setPopular_stations (String[][] popular_stations)
    {
        this.popular_stations = popular_stations;
    }

    public String getTrain_description ()
    {
        return train_description;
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
