/*
 * Carries a purchase request: the quantity as a string, the completed fields and the target
 * incentive id. The constructor stores the given list reference as is, and the setters replace any
 * value.
 */
package com.torreno.pokey.model;

import java.util.ArrayList;

public class IncentivePurchase {

	/**
	 * Kept as a String; nothing here parses or range-checks it.
	 */
	private String quantity;
	private ArrayList<FieldCompleted> fields;
	private String incentiveId;

	public IncentivePurchase(String quantity, ArrayList<FieldCompleted> fields, String incentiveId) {
		// Calls Object's constructor, which is what would run without this line too.
		super();
		this.quantity = quantity;
		this.fields = fields;
		this.incentiveId = incentiveId;
	}
	
	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public ArrayList<FieldCompleted> getFields() {
		return fields;
	}

	public void setFields(ArrayList<FieldCompleted> fields) {
		this.fields = fields;
	}

	public String getIncentiveId() {
		return incentiveId;
	}

	public void setIncentiveId(String incentiveId) {
		this.incentiveId = incentiveId;
	}

}
