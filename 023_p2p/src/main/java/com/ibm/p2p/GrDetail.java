/*
 * Carries one receipt line as four strings bound to gr_* JSON keys, and offers parse helpers that
 * turn the quantity and line number into Integer and the price and total into Double for
 * arithmetic.
 */
package com.ibm.p2p;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	    "gr_line_item",
	    "gr_quantity",
	    "gr_unit_price",
	    "gr_total_amount"
	})
public class GrDetail {
	
	@JsonProperty("gr_line_item")
    private String grLineItem;
	@JsonProperty("gr_quantity") 
	private String grQuantity;
	@JsonProperty("gr_unit_price") 
	private String grUnitPrice;
	@JsonProperty("gr_total_amount")
	private String grTotalAmount;
	@JsonProperty("gr_line_item")
	public String getGrLineItem() {
		return grLineItem;
	}
	@JsonProperty("gr_line_item")
	public void setGrLineItem(String grLineItem) {
		this.grLineItem = grLineItem;
	}
	@JsonProperty("gr_quantity") 
	public String getGrQuantity() {
		return grQuantity;
	}
	@JsonProperty("gr_quantity") 
	public void setGrQuantity(String grQuantity) {
		this.grQuantity = grQuantity;
	}
	@JsonProperty("gr_unit_price") 
	public String getGrUnitPrice() {
		return grUnitPrice;
	}
	@JsonProperty("gr_unit_price") 
	public void setGrUnitPrice(String grUnitPrice) {
		this.grUnitPrice = grUnitPrice;
	}
	@JsonProperty("gr_total_amount")
	public String getGrTotalAmount() {
		return grTotalAmount;
	}
	@JsonProperty("gr_total_amount")
	public void setGrTotalAmount(String grTotalAmount) {
		this.grTotalAmount = grTotalAmount;
	}
	
	// Parses on each call rather than caching, so a setter change is seen at once; null throws
	// NullPointerException and non-numeric text throws NumberFormatException.
	public Double doubleGrTotalAmount(){
		
		return Double.parseDouble(grTotalAmount);
	}
	
	public Double doubleGrUnitPrice(){
		
		return Double.parseDouble(grUnitPrice);
	}
	
	// Integer.parseInt rejects decimals, so "5.0" throws NumberFormatException while "5" gives 5;
	// the same holds for the line item.
	public Integer  intGrQuantity(){
		
		return Integer.parseInt(grQuantity);
	}
	
	public Integer intGrLineItem(){
		
		return Integer.parseInt(grLineItem);
	}
	
	 


}
