/*
 * Wraps one alternate-format Fare together with a success flag. The flag is kept as a string
 * rather than a boolean, and nothing here turns it into true or false.
 */
package com.evrevo.apps.railway_enquiry.model.train_fare_alternate;

public class AlternateTrainFareModel{
	private Fare fare;

	private String success;

	public Fare getFare(){
		return this.fare;
	}

	public String getSuccess(){
		return this.success;
	}

	public void setFare(Fare fare){
		this.fare = fare;
	}

	public void setSuccess(String success){
		this.success = success;
	}

	@Override
	public String toString(){
		return "ClassPojo [fare = " + fare + ", success = " + success + "]";
	}
}
