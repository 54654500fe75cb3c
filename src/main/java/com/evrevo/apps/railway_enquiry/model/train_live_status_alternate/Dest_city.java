package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

/**
 * Destination station of an alternate live status; only its name is read.
 */
public class Dest_city
{
    private String sname;

    /**
     * Set only by deserialization; null when the reply has no sname.
     */
    public String getSname ()
    {
        return sname;
    }

}
