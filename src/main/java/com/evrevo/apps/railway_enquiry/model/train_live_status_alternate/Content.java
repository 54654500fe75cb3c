package com.evrevo.apps.railway_enquiry.model.train_live_status_alternate;

/**
 * One entry of the train detail's meta_info content; nothing reads its fields.
 */
public class Content
{
}
