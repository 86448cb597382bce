/*
 * Holds the status string of each processing stage, PO check, line item matching, vendor matching
 * and 2way_3way matching, mapped to their JSON keys; null stages are left out when written.
 */
package com.ibm.p2p;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "PO_Check",
    "line_item_matching",
    "vendor_matching",
    "2way_3way_matching"
})

public class ModuleStatus {

    // The explicit key matters: without it Jackson would name the getter getPOCheck as pocheck and
    // the field pOCheck differently, splitting one value into two keys.
    @JsonProperty("PO_Check")
    private String pOCheck;
    @JsonProperty("line_item_matching")
    private String lineItemMatching;
    @JsonProperty("vendor_matching")
    private String vendorMatching;
    
   
	// The key starts with a digit, which can't begin a Java name, so the field takes another name
	// and the annotation supplies the key.
	@JsonProperty("2way_3way_matching")
    private String twoWayThreeWay;

    @JsonProperty("PO_Check")
    public String getPOCheck() {
        return pOCheck;
    }

    @JsonProperty("PO_Check")
    public void setPOCheck(String pOCheck) {
        this.pOCheck = pOCheck;
    }

    @JsonProperty("line_item_matching")
    public String getLineItemMatching() {
        return lineItemMatching;
    }

    @JsonProperty("line_item_matching")
    public void setLineItemMatching(String lineItemMatching) {
        this.lineItemMatching = lineItemMatching;
    }

    @JsonProperty("vendor_matching")
	public String getVendorMatching() {
		return vendorMatching;
	}
    
    @JsonProperty("vendor_matching")
	public void setVendorMatching(String vendorMatching) {
		this.vendorMatching = vendorMatching;
	}
    
    

	@JsonProperty("2way_3way_matching")
	public String getTwoWayThreeWay() {
		return twoWayThreeWay;
	}
	
	@JsonProperty("2way_3way_matching")
	public void setTwoWayThreeWay(String twoWayThreeWay) {
		this.twoWayThreeWay = twoWayThreeWay;
	}

        
    
}
