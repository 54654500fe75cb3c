/*
 * Holds a station's name and code as passed to the constructor; StationDatabase builds one per
 * search result row.
 */
package com.evrevo.apps.railway_enquiry.model;

public class StationModel {

    public String stationName;
    public String stationCode;

    public StationModel(String stationName, String stationCode) {
        this.stationName = stationName;
        this.stationCode = stationCode;
    }
}
