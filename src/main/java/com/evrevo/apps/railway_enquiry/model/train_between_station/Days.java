/*
 * Pairs a DayCode with a Runs value for one train. Both stay raw strings, null until set, and
 * nothing here interprets them.
 */
package com.evrevo.apps.railway_enquiry.model.train_between_station;

public class Days{
	private String Runs;

	private String DayCode;

	public String getRuns(){
		return this.Runs;
	}

	public String getDayCode(){
		return this.DayCode;
	}

	public void setRuns(String Runs){
		this.Runs = Runs;
	}

	public void setDayCode(String DayCode){
		this.DayCode = DayCode;
	}

	@Override
	public String toString(){
		return "ClassPojo [Runs = " + Runs + ", DayCode = " + DayCode + "]";
	}
}
