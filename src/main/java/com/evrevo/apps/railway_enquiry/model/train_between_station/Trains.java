/*
 * Describes one train in a between-stations result: its identity fields, its times, its From and
 * To stations, and lists of Classes and Days. All values are held as given, and nothing is derived
 * from them.
 */
package com.evrevo.apps.railway_enquiry.model.train_between_station;

import java.util.ArrayList;

public class Trains{
	private String Name;

	/**
	 * TrainNumber and Number are separate fields set independently, and nothing here keeps them in
	 * step.
	 */
	private String TrainNumber;

	private String DestinationArrivalTime;

	/**
	 * Classes and Days start as empty lists, so code that only reads them can loop without a null
	 * check unless a setter stored null.
	 */
	private ArrayList<Classes> Classes = new ArrayList<>();

	private String Number;

	/**
	 * Field names match their type names. Java keeps type and variable names apart, so To in an
	 * expression refers to this field while the declared type still means the To class.
	 */
	private To To;

	private ArrayList<Days> Days = new ArrayList<>();

	private String TravelTime;

	private String SourceDepartureTime;

	private From From;

	public String getName(){
		return this.Name;
	}

	public String getTrainNumber(){
		return this.TrainNumber;
	}

	public String getDestinationArrivalTime(){
		return this.DestinationArrivalTime;
	}

	/**
	 * Returns the stored list rather than a copy, so adding or removing entries through it changes
	 * this train.
	 */
	public ArrayList<Classes> getClasses(){
		return this.Classes;
	}

	public String getNumber(){
		return this.Number;
	}

	public To getTo(){
		return this.To;
	}

	public ArrayList<Days> getDays(){
		return this.Days;
	}

	public String getTravelTime(){
		return this.TravelTime;
	}

	public String getSourceDepartureTime(){
		return this.SourceDepartureTime;
	}

	public From getFrom(){
		return this.From;
	}

	public void setName(String Name){
		this.Name = Name;
	}

	public void setTrainNumber(String TrainNumber){
		this.TrainNumber = TrainNumber;
	}

	public void setDestinationArrivalTime(String DestinationArrivalTime){
		this.DestinationArrivalTime = DestinationArrivalTime;
	}

	public void setClasses(ArrayList<Classes> Classes){
		this.Classes = Classes;
	}

	public void setNumber(String Number){
		this.Number = Number;
	}

	public void setTo(To To){
		this.To = To;
	}

	public void setDays(ArrayList<Days> Days){
		this.Days = Days;
	}

	public void setTravelTime(String TravelTime){
		this.TravelTime = TravelTime;
	}

	public void setSourceDepartureTime(String SourceDepartureTime){
		this.SourceDepartureTime = SourceDepartureTime;
	}

	public void setFrom(From From){
		this.From = From;
	}

	@Override
	public String toString(){
		return "ClassPojo [Name = " + Name + ", TrainNumber = " + TrainNumber + ", DestinationArrivalTime = " + DestinationArrivalTime + ", Classes = " + Classes + ", Number = " + Number + ", To = " + To + ", Days = " + Days + ", TravelTime = " + TravelTime + ", SourceDepartureTime = " + SourceDepartureTime + ", From = " + From + "]";
	}
}
