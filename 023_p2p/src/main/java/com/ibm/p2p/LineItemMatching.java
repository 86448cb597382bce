/*
 * Pairs one invoice line with one po line as Jackson reads it: descriptions, quantities, unit
 * prices, net prices and units for both sides, plus similarity scores and a feedback string.
 * Numeric values arrive as strings, and the retrieve methods parse them on demand, quantities to
 * Float and prices to Double, so comparison code can do arithmetic. Because those methods don't
 * start with get, Jackson does not write them as extra properties.
 */
package com.ibm.p2p;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The order list ends in a trailing comma, which Java accepts in annotation arrays;
 * invoice_net_price and po_net_price are written in their listed places.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "desc_similarity",
    "feedback",
    "invoice_desc",
    "invoice_line_item",
    "invoice_quantity",
    "invoice_unit_price",
    "invoice_net_price",
    "invoice_uom",
    "overall_weighted_similarity",
    "po_desc",
    "po_line_item",
    "po_number",
    "po_quantity",
    "po_unit_price",
    "po_net_price",
    "po_uom",
    "quantity_similarity",
    "unit_price_similarity",
})
public class LineItemMatching {

    // Similarity scores are typed unevenly: the description and overall scores read as Double, the
    // quantity and unit price scores as Integer.
    @JsonProperty("desc_similarity")
    private Double descSimilarity;
    @JsonProperty("feedback")
    private String feedback;
    @JsonProperty("invoice_desc")
    private String invoiceDesc;
    @JsonProperty("invoice_line_item")
    private String invoiceLineItem;
    // Quantities and prices are kept as the raw strings from the input, so formatting such as
    // "10.00" sent as a JSON string survives a read and write.
    @JsonProperty("invoice_quantity")
    private String invoiceQuantity;
    @JsonProperty("invoice_unit_price")
    private String invoiceUnitPrice;
    @JsonProperty("invoice_uom")
    private String invoiceUom;
    // Stored as read; nothing in this class computes it from the other scores.
    @JsonProperty("overall_weighted_similarity")
    private Double overallWeightedSimilarity;
    @JsonProperty("po_desc")
    private String poDesc;
    @JsonProperty("po_line_item")
    private String poLineItem;
    @JsonProperty("po_number")
    private String poNumber;
    @JsonProperty("po_quantity")
    private String poQuantity;
    @JsonProperty("po_unit_price")
    private String poUnitPrice;
    @JsonProperty("po_uom")
    private String poUom;
    @JsonProperty("quantity_similarity")
    private Integer quantitySimilarity;
    @JsonProperty("unit_price_similarity")
    private Integer unitPriceSimilarity;
    
    // The field is named for net amount but binds to the key invoice_net_price; the unannotated
    // getter and setter take that key from the field.
    @JsonProperty("invoice_net_price")
    private String invoiceNetAmount;
    @JsonProperty("po_net_price")
    private String poNetAmount;

    @JsonProperty("desc_similarity")
    public Double getDescSimilarity() {
        return descSimilarity;
    }

    @JsonProperty("desc_similarity")
    public void setDescSimilarity(Double descSimilarity) {
        this.descSimilarity = descSimilarity;
    }

    @JsonProperty("feedback")
    public String getFeedback() {
        return feedback;
    }

    @JsonProperty("feedback")
    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    @JsonProperty("invoice_desc")
    public String getInvoiceDesc() {
        return invoiceDesc;
    }

    @JsonProperty("invoice_desc")
    public void setInvoiceDesc(String invoiceDesc) {
        this.invoiceDesc = invoiceDesc;
    }

    @JsonProperty("invoice_line_item")
    public String getInvoiceLineItem() {
        return invoiceLineItem;
    }

    @JsonProperty("invoice_line_item")
    public void setInvoiceLineItem(String invoiceLineItem) {
        this.invoiceLineItem = invoiceLineItem;
    }

    @JsonProperty("invoice_quantity")
    public String getInvoiceQuantity() {
        return invoiceQuantity;
    }
    
    // Float.valueOf throws NumberFormatException on text such as "ten" and NullPointerException
    // when the quantity is null; Float keeps about seven significant digits, so "12345678.9" comes
    // back as 1.2345679E7.
    public Float retrieveInvoiceQuantity(){
        return Float.valueOf(invoiceQuantity);
    }

    @JsonProperty("invoice_quantity")
    public void setInvoiceQuantity(String invoiceQuantity) {
        this.invoiceQuantity = invoiceQuantity;
    }

    @JsonProperty("invoice_unit_price")
    public String getInvoiceUnitPrice() {
        return invoiceUnitPrice;
    }
    
    // Parses to Double, e.g. "12.50" gives 12.5; leading and trailing whitespace is ignored, but a
    // comma as in "1,250.00" throws NumberFormatException.
    public Double retrieveInvoiceUnitPrice(){
        return Double.valueOf(invoiceUnitPrice);
    }

    @JsonProperty("invoice_unit_price")
    public void setInvoiceUnitPrice(String invoiceUnitPrice) {
        this.invoiceUnitPrice = invoiceUnitPrice;
    }

    @JsonProperty("invoice_uom")
    public String getInvoiceUom() {
        return invoiceUom;
    }

    @JsonProperty("invoice_uom")
    public void setInvoiceUom(String invoiceUom) {
        this.invoiceUom = invoiceUom;
    }

    @JsonProperty("overall_weighted_similarity")
    public Double getOverallWeightedSimilarity() {
        return overallWeightedSimilarity;
    }

    @JsonProperty("overall_weighted_similarity")
    public void setOverallWeightedSimilarity(Double overallWeightedSimilarity) {
        this.overallWeightedSimilarity = overallWeightedSimilarity;
    }

    @JsonProperty("po_desc")
    public String getPoDesc() {
        return poDesc;
    }

    @JsonProperty("po_desc")
    public void setPoDesc(String poDesc) {
        this.poDesc = poDesc;
    }

    @JsonProperty("po_line_item")
    public String getPoLineItem() {
        return poLineItem;
    }

    @JsonProperty("po_line_item")
    public void setPoLineItem(String poLineItem) {
        this.poLineItem = poLineItem;
    }

    @JsonProperty("po_number")
    public String getPoNumber() {
        return poNumber;
    }

    @JsonProperty("po_number")
    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    @JsonProperty("po_quantity")
    public String getPoQuantity() {
        return poQuantity;
    }
    
    // Same parsing, failures and Float precision as retrieveInvoiceQuantity, applied to the po
    // side.
    public Float retrievePoQuantity(){
        return Float.valueOf(poQuantity);
    }

    @JsonProperty("po_quantity")
    public void setPoQuantity(String poQuantity) {
        this.poQuantity = poQuantity;
    }

    @JsonProperty("po_unit_price")
    public String getPoUnitPrice() {
        return poUnitPrice;
    }
    
    // Parses the po unit price to Double; the same null and format failures apply as for the
    // invoice unit price.
    public Double retrievePoUnitPrice(){
        return Double.valueOf(poUnitPrice);
    }

    @JsonProperty("po_unit_price")
    public void setPoUnitPrice(String poUnitPrice) {
        this.poUnitPrice = poUnitPrice;
    }

    @JsonProperty("po_uom")
    public String getPoUom() {
        return poUom;
    }

    @JsonProperty("po_uom")
    public void setPoUom(String poUom) {
        this.poUom = poUom;
    }

    // Left null when the key is absent; unboxing it into an int would then throw
    // NullPointerException.
    @JsonProperty("quantity_similarity")
    public Integer getQuantitySimilarity() {
        return quantitySimilarity;
    }

    @JsonProperty("quantity_similarity")
    public void setQuantitySimilarity(Integer quantitySimilarity) {
        this.quantitySimilarity = quantitySimilarity;
    }

    @JsonProperty("unit_price_similarity")
    public Integer getUnitPriceSimilarity() {
        return unitPriceSimilarity;
    }

    @JsonProperty("unit_price_similarity")
    public void setUnitPriceSimilarity(Integer unitPriceSimilarity) {
        this.unitPriceSimilarity = unitPriceSimilarity;
    }
    
    
    public String getInvoiceNetAmount() {
		return invoiceNetAmount;
	}

	public void setInvoiceNetAmount(String invoiceNetAmount) {
		this.invoiceNetAmount = invoiceNetAmount;
	}
	
	public String getPoNetAmount() {
		return poNetAmount;
	}

	public void setPoNetAmount(String poNetAmount) {
		this.poNetAmount = poNetAmount;
	}

	// Net amounts parse like unit prices; a null from a missing net price key throws
	// NullPointerException here rather than yielding zero.
	public Double retrieveInvoiceNetAmount(){
        return Double.valueOf(invoiceNetAmount);
    }
	public Double retrievePoNetAmount(){
        return Double.valueOf(poNetAmount);
    }
}
