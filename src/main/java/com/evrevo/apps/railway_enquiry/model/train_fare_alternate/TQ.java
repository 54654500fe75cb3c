package com.evrevo.apps.railway_enquiry.model.train_fare_alternate;

/**
 * Tatkal-quota part of a fare breakup; nothing reads its fields.
 */
public class TQ{
}
