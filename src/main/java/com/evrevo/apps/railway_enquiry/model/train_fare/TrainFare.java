/*
 * Top-level fare response: the list of Fare entries, plus the Quota, Train, From and To it applies
 * to, and a response code.
 */
package com.evrevo.apps.railway_enquiry.model.train_fare;

import java.util.ArrayList;

public class TrainFare{
	/**
	 * Unlike the train list in TrainBetweenModel, this list has no initial value, so getFare
	 * returns null until setFare runs.
	 */
	private ArrayList<Fare> Fare;

	private Quota Quota;

	private Train Train;

	private To To;

	private String ResponseCode;

	private From From;

	/**
	 * Returns the stored list itself, so edits made by callers change this response.
	 */
	public ArrayList<Fare> getFare(){
		return this.Fare;
	}

	public Quota getQuota(){
		return this.Quota;
	}

	public Train getTrain(){
		return this.Train;
	}

	public To getTo(){
		return this.To;
	}

	public String getResponseCode(){
		return this.ResponseCode;
	}

	public From getFrom(){
		return this.From;
	}

	public void setFare(ArrayList<Fare> Fare){
		this.Fare = Fare;
	}

	public void setQuota(Quota Quota){
		this.Quota = Quota;
	}

	public void setTrain(Train Train){
		this.Train = Train;
	}

	public void setTo(To To){
		this.To = To;
	}

	public void setResponseCode(String ResponseCode){
		this.ResponseCode = ResponseCode;
	}

	public void setFrom(From From){
		this.From = From;
	}

	@Override
	public String toString(){
		return "ClassPojo [Fare = " + Fare + ", Quota = " + Quota + ", Train = " + Train + ", To = " + To + ", ResponseCode = " + ResponseCode + ", From = " + From + "]";
	}
}
