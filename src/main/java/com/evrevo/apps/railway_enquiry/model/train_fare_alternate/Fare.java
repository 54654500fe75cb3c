/*
 * Groups the per-class fare holders ThreeA, FC, TwoA, SL, TwoS, CC and OneA with top-level GN and
 * TQ strings. Any class field is null until set, so readers must check it before calling its
 * getters.
 */
package com.evrevo.apps.railway_enquiry.model.train_fare_alternate;

public class Fare{
	private ThreeA ThreeA;

	private FC FC;

	private TwoA TwoA;

	private SL SL;

	private TwoS TwoS;

	private CC CC;

	/**
	 * These GN and TQ strings sit beside the per-class ones, and nothing here links them to the
	 * values inside each class holder.
	 */
	private String TQ;

	private String GN;

	private OneA OneA;

	public ThreeA getThreeA(){
		return this.ThreeA;
	}

	public FC getFC(){
		return this.FC;
	}

	public TwoA getTwoA(){
		return this.TwoA;
	}

	public SL getSL(){
		return this.SL;
	}

	public TwoS getTwoS(){
		return this.TwoS;
	}

	public CC getCC(){
		return this.CC;
	}

	public String getTQ(){
		return this.TQ;
	}

	public String getGN(){
		return this.GN;
	}

	public OneA getOneA(){
		return this.OneA;
	}

	public void setThreeA(ThreeA ThreeA){
		this.ThreeA = ThreeA;
	}

	public void setFC(FC FC){
		this.FC = FC;
	}

	public void setTwoA(TwoA TwoA){
		this.TwoA = TwoA;
	}

	public void setSL(SL SL){
		this.SL = SL;
	}

	public void setTwoS(TwoS TwoS){
		this.TwoS = TwoS;
	}

	public void setCC(CC CC){
		this.CC = CC;
	}

	public void setTQ(String TQ){
		this.TQ = TQ;
	}

	public void setGN(String GN){
		this.GN = GN;
	}

	public void setOneA(OneA OneA){
		this.OneA = OneA;
	}

	@Override
	public String toString(){
		return "ClassPojo [ThreeA = " + ThreeA + ", TwoA = " + TwoA + ", SL = " + SL + "]";
	}
}
