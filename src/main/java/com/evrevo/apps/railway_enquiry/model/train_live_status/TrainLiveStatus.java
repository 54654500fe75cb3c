/*
 * Bundles a train's top-level live-status values as strings, together with one CurrentStation and
 * an ArrayList of TrainRoute stops. Fields start as null and are filled only through the setters,
 * which store what they receive without checks.
 */
package com.evrevo.apps.railway_enquiry.model.train_live_status;

import java.util.ArrayList;

public class TrainLiveStatus {
    private String CurrentPosition;

    private CurrentStation CurrentStation;

    private String LastUpdate;

    private String Message;

    private String ResponseCode;

    private String StartDate;

    private String TrainNumber;

    /**
     * The list may be null if never set; the getter hands back this same list object, not a copy,
     * so adding or removing entries through it changes this model.
     */
    private ArrayList<TrainRoute> TrainRoute;

    public String getCurrentPosition() {
        return CurrentPosition;
    }

    public void setCurrentPosition(String CurrentPosition) {
        this.CurrentPosition = CurrentPosition;
    }

    public CurrentStation getCurrentStation() {
        return CurrentStation;
    }

    public void setCurrentStation(CurrentStation CurrentStation) {
        this.CurrentStation = CurrentStation;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setLastUpdate(String LastUpdate) {
        this.LastUpdate = LastUpdate;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getTrainNumber() {
        return TrainNumber;
    }

    public void setTrainNumber(String TrainNumber) {
        this.TrainNumber = TrainNumber;
    }

    public ArrayList<TrainRoute> getTrainRoute() {
        return TrainRoute;
    }

    public void setTrainRoute(ArrayList<TrainRoute> TrainRoute) {
        this.TrainRoute = TrainRoute;
    }

    /**
     * Nested values print through their own toString: CurrentStation directly, and the list in
     * ArrayList's format, which calls toString on each TrainRoute inside square brackets.
     */
    @Override
    public String toString() {
        return "ClassPojo [TrainNumber = " + TrainNumber + ", CurrentPosition = " + CurrentPosition + ", LastUpdate = " + LastUpdate + ", CurrentStation = " + CurrentStation + ", StartDate = " + StartDate + ", Message = " + Message + ", ResponseCode = " + ResponseCode + ", TrainRoute = " + TrainRoute + "]";
    }
}
