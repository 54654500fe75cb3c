package com.evrevo.apps.railway_enquiry.model.train_route_alternate;

/**
 * One entry of the route's meta_info content; nothing reads its fields.
 */
public class Content
{
}
