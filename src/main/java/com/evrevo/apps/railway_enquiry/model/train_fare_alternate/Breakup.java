/*
 * Splits a class's fare into GN and TQ arrays of entries. Each array is null until set, and the
 * getters return the arrays themselves.
 */
package com.evrevo.apps.railway_enquiry.model.train_fare_alternate;

public class Breakup{
	private GN[] GN;

	private TQ[] TQ;

	public GN[] getGN(){
		return this.GN;
	}

	public TQ[] getTQ(){
		return this.TQ;
	}

	public void setGN(GN[] GN){
		this.GN = GN;
	}

	public void setTQ(TQ[] TQ){
		this.TQ = TQ;
	}

	@Override
	public String toString(){
		return "ClassPojo [GN = " + GN + ", TQ = " + TQ + "]";
	}
}
