package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

/**
 * Origin station of an alternate live status; its name and code are read.
 */
public class Origin_city
{
    private String sname;

    private String scode;

    /**
     * Both fields are set only by deserialization; each stays null when absent.
     */
    public String getSname ()
    {
        return sname;
    }

    public String getScode ()
    {
        return scode;
    }

}
