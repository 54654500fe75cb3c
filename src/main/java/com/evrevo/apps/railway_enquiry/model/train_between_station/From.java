/*
 * Names the departure station of a train by Name and Code, both unchecked strings. Trains holds
 * one of these as its From field.
 */
package com.evrevo.apps.railway_enquiry.model.train_between_station;

public class From{
	private String Name;

	private String Code;

	public String getName(){
		return this.Name;
	}

	public String getCode(){
		return this.Code;
	}

	public void setName(String Name){
		this.Name = Name;
	}

	public void setCode(String Code){
		this.Code = Code;
	}

	@Override
	public String toString(){
		return "ClassPojo [Name = " + Name + ", Code = " + Code + "]";
	}
}
