/*
 * Holds one class-of-travel entry for a train as four text fields with plain accessors. Nothing is
 * checked or parsed, so Available stays whatever string was set, and each field is null until its
 * setter runs.
 */
package com.evrevo.apps.railway_enquiry.model.train_between_station;

public class Classes{
	private String Available;

	private String ClassCode;

	private String ClassName;

	private String Name;

	public String getAvailable(){
		return this.Available;
	}

	public void setAvailable(String Available){
		this.Available = Available;
	}

	public String getClassCode(){
		return this.ClassCode;
	}

	public void setClassCode(String ClassCode){
		this.ClassCode = ClassCode;
	}

	public String getClassName(){
		return this.ClassName;
	}

	public void setClassName(String ClassName){
		this.ClassName = ClassName;
	}

	public String getName(){
		return this.Name;
	}

	public void setName(String Name){
		this.Name = Name;
	}

	@Override
	public String toString(){
		// Name is printed first, not in declaration order, and unset fields print as null.
		return "ClassPojo [Name = " + Name + ", Available = " + Available + ", ClassCode = " + ClassCode + ", ClassName = " + ClassName + "]";
	}
}
