package com.evrevo.apps.railway_enquiry.model.train_fare;

/**
 * Train of a fare answer; nothing reads its fields.
 */
public class Train{
}
