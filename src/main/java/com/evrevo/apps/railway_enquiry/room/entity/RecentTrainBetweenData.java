package com.evrevo.apps.railway_enquiry.room.entity;

/**
 * A recent station-pair search stored in RecentTrainBetweenData, keyed by the auto-increment num.
 */
public final class RecentTrainBetweenData {
    public int num;

    // Lookup key built from both station codes
    public String stationOneCodePlusStationTwoCode;

    public String stationOneName ;

    public String stationOneCode;

    public String stationTwoName ;

    public String stationTwoCode;

    public RecentTrainBetweenData(String stationOneName, String stationTwoName,
                                  String stationOneCode, String stationTwoCode){
        // The key joins the two codes with no separator, so "A"+"BC" and "AB"+"C" both give "ABC";
        // a null code becomes the text "null".
        this.stationOneCodePlusStationTwoCode = stationOneCode + stationTwoCode;
        this.stationOneName = stationOneName;
        this.stationTwoName = stationTwoName;
        this.stationOneCode = stationOneCode;
        this.stationTwoCode = stationTwoCode;
    }
}
