/*
 * One priced entry in a fare response, made of a Name, a Code and the Fare amount, all kept as
 * text. Callers must parse Fare themselves before doing arithmetic with it.
 */
package com.evrevo.apps.railway_enquiry.model.train_fare;

public class Fare{
	private String Name;

	private String Fare;

	private String Code;

	public String getName(){
		return this.Name;
	}

	public String getFare(){
		return this.Fare;
	}

	public String getCode(){
		return this.Code;
	}

	public void setName(String Name){
		this.Name = Name;
	}

	public void setFare(String Fare){
		this.Fare = Fare;
	}

	public void setCode(String Code){
		this.Code = Code;
	}

	@Override
	public String toString(){
		return "ClassPojo [Name = " + Name + ", Fare = " + Fare + ", Code = " + Code + "]";
	}
}
