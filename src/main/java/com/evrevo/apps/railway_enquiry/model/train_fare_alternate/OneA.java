/*
 * Fare holder for OneA with GN and TQ strings and a Breakup. All three start null and are set
 * independently, so nothing keeps GN here consistent with the Breakup's GN array.
 */
package com.evrevo.apps.railway_enquiry.model.train_fare_alternate;

public class OneA{
	private Breakup breakup;

	private String GN;

	private String TQ;

	public Breakup getBreakup(){
		return this.breakup;
	}

	public String getGN(){
		return this.GN;
	}

	public String getTQ(){
		return this.TQ;
	}

	public void setBreakup(Breakup breakup){
		this.breakup = breakup;
	}

	public void setGN(String GN){
		this.GN = GN;
	}

	public void setTQ(String TQ){
		this.TQ = TQ;
	}

	@Override
	public String toString(){
		return "ClassPojo [breakup = " + breakup + ", GN = " + GN + ", TQ = " + TQ + "]";
	}
}
