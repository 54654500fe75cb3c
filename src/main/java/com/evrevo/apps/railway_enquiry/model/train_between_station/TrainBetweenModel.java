/*
 * Top-level result of a trains-between-stations query: a response code, a total and the list of
 * Trains.
 */
package com.evrevo.apps.railway_enquiry.model.train_between_station;

import java.util.ArrayList;

public class TrainBetweenModel{
	private String ResponseCode;

	private String Total;

	/**
	 * Starts as an empty list, so getTrains returns null only if setTrains was given null. The
	 * getter returns this same list, so edits made through it change the model.
	 */
	private ArrayList<Trains> Trains = new ArrayList<>();

	public String getResponseCode(){
		return this.ResponseCode;
	}

	public String getTotal(){
		return this.Total;
	}

	public ArrayList<Trains> getTrains(){
		return this.Trains;
	}

	public void setResponseCode(String ResponseCode){
		this.ResponseCode = ResponseCode;
	}

	public void setTotal(String Total){
		this.Total = Total;
	}

	public void setTrains(ArrayList<Trains> Trains){
		this.Trains = Trains;
	}

	@Override
	public String toString(){
		return "ClassPojo [ResponseCode = " + ResponseCode + ", Trains = " + Trains + ", Total = " + Total + "]";
	}
}
