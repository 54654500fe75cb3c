package com.evrevo.apps.railway_enquiry.model.train_route_alternate;

/**
 * Origin station of an alternate route; only its name is read.
 */
public class Origin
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
