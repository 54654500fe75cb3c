/*
 * Row of RecentTrainRouteData, keyed by trainNum, with both route models held in TEXT columns.
 */
package com.evrevo.apps.railway_enquiry.room.entity;

import com.evrevo.apps.railway_enquiry.model.train_route.RouteModel;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.AlternateTrainRouteModel;

public final class RecentTrainRouteData {
    /**
     * Defaults to empty because its column is a NOT NULL primary key.
     */
    public String trainNum = "";

    public RouteModel routeModel;

    public AlternateTrainRouteModel alternateTrainModel;
}
