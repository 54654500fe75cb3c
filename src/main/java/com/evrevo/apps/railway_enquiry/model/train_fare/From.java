/*
 * Source station of a fare query, by Name and Code. This type is separate from the
 * between-stations From even though it has the same shape.
 */
package com.evrevo.apps.railway_enquiry.model.train_fare;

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
