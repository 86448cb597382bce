/*
 * Models one processed invoice as Jackson reads and writes it. Most extracted header fields are
 * lists of strings or objects, so several candidate values can stand for one field, while status,
 * ids and the nested ModuleStatus and VendorDetails are single values. Matching code reads the
 * line item matchings and records problems through addToErrors or addMatchingLevelError, which
 * append to the 2way_3way_errors list. Null fields are dropped on output, and keys are written in
 * the listed order.
 */
package com.ibm.p2p;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops null fields but not empty lists, so the error list, which starts empty, is
 * written as [] even when no error was added.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	    "bank_account_number",
	    "client_name",
	    "cmid",
	    "delivery_note_number",
	    "document_type",
	    "error_codes",
	    "errors",
	    "invoice_date",
	    "invoice_number",
	    "line_item_matchings",
	    "line_items",
	    "module_status",
	    "net_amount",
	    "po_number",
	    "shipping_amount",
	    "status",
	    "supplier_address",
	    "supplier_iban",
	    "supplier_name",
	    "supplier_swift_code",
	    "tax_amount",
	    "tax_number",
	    "total_amount",
	    "vendor_details",
	    "vendor_id",
	    "uuid",
	    "document_number",
	    "posting_date",
	    "amount",
	    "Currency",
	    "year",
	    "2way_3way_errors"
	    
	})
public class Invoice {

    // List-typed fields start null, so a key missing from the input stays null and callers must
    // check before iterating.
    @JsonProperty("bank_account_number")
    private List<String> bankAccountNumber = null;
    @JsonProperty("client_name")
    private List<String> clientName = null;
    // Has no field annotation; the annotated getter and setter bind it to the cmid key, which
    // matches the field name anyway.
    private String cmid;
    @JsonProperty("delivery_note_number")
    private List<Object> deliveryNoteNumber = null;
    @JsonProperty("document_type")
    private String documentType;
    @JsonProperty("error_codes")
    private List<String> errorCodes = null;
    // Holds errors as read from the input; it is separate from the 2way_3way_errors list that the
    // add methods fill.
    @JsonProperty("errors")
    private List<Object> errors = null;
    @JsonProperty("invoice_date")
    private List<String> invoiceDate = null;
    @JsonProperty("invoice_number")
    private List<String> invoiceNumber = null;
    @JsonProperty("line_item_matchings")
    private List<LineItemMatching> lineItemMatchings = null;
    // Line items and their matchings are separate lists; nothing here links one to the other
    // besides the values inside each element.
    @JsonProperty("line_items")
    private List<LineItem> lineItems = null;
    // Nested object of per-module status strings; null when the input has no module_status key.
    @JsonProperty("module_status")
    private ModuleStatus moduleStatus;
    @JsonProperty("net_amount")
    private List<String> netAmount = null;
    @JsonProperty("po_number")
    private List<String> poNumber = null;
    @JsonProperty("shipping_amount")
    private List<Object> shippingAmount = null;
    @JsonProperty("status")
    private String status;
    @JsonProperty("supplier_address")
    private List<String> supplierAddress = null;
    @JsonProperty("supplier_iban")
    private List<Object> supplierIban = null;
    @JsonProperty("supplier_name")
    private List<String> supplierName = null;
    @JsonProperty("supplier_swift_code")
    private List<String> supplierSwiftCode = null;
    @JsonProperty("tax_amount")
    private List<String> taxAmount = null;
    @JsonProperty("tax_number")
    private List<String> taxNumber = null;
    // Amounts arrive as strings inside lists, e.g. ["1250.00"], so numeric checks must pick an
    // element and parse it.
    @JsonProperty("total_amount")
    private List<String> totalAmount = null;
    // Like module_status, this stays null when absent, and NON_NULL then leaves it out of the
    // output.
    @JsonProperty("vendor_details")
    private VendorDetails vendorDetails;
    @JsonProperty("vendor_id")
    private String vendorId;
    
    // Starts as an empty list, not null, so the add methods can append without a setup step; the
    // unannotated accessors still map to this key through the field annotation.
    @JsonProperty("2way_3way_errors")
	private List<Error> twoway_threeway_errors = new ArrayList<Error>();
    
    @JsonProperty("uuid")
    private String uuid;
    
    // document_number, posting_date, amount, Currency and year are plain strings, not lists, so
    // each holds one value.
    @JsonProperty("document_number")
    private String documentNumber;
    
    @JsonProperty("amount")
    private String amount;
    
    // The key is capitalized as Currency, unlike the other snake_case keys, so input must use that
    // exact spelling.
    @JsonProperty("Currency")
    private String currency;
    
    @JsonProperty("year")
    private String year;
    
    @JsonProperty("posting_date")
    private String posting_date;

    @JsonProperty("bank_account_number")
    public List<String> getBankAccountNumber() {
        return bankAccountNumber;
    }

    @JsonProperty("bank_account_number")
    public void setBankAccountNumber(List<String> bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    @JsonProperty("client_name")
    public List<String> getClientName() {
        return clientName;
    }

    @JsonProperty("client_name")
    public void setClientName(List<String> clientName) {
        this.clientName = clientName;
    }

    @JsonProperty("cmid")
    public String getCmid() {
        return cmid;
    }

    @JsonProperty("cmid")
    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    @JsonProperty("delivery_note_number")
    public List<Object> getDeliveryNoteNumber() {
        return deliveryNoteNumber;
    }

    @JsonProperty("delivery_note_number")
    public void setDeliveryNoteNumber(List<Object> deliveryNoteNumber) {
        this.deliveryNoteNumber = deliveryNoteNumber;
    }

    @JsonProperty("document_type")
    public String getDocumentType() {
        return documentType;
    }

    @JsonProperty("document_type")
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @JsonProperty("error_codes")
    public List<String> getErrorCodes() {
        return errorCodes;
    }

    @JsonProperty("error_codes")
    public void setErrorCodes(List<String> errorCodes) {
        this.errorCodes = errorCodes;
    }

    @JsonProperty("invoice_date")
    public List<String> getInvoiceDate() {
        return invoiceDate;
    }

    @JsonProperty("invoice_date")
    public void setInvoiceDate(List<String> invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    @JsonProperty("invoice_number")
    public List<String> getInvoiceNumber() {
        return invoiceNumber;
    }

    @JsonProperty("invoice_number")
    public void setInvoiceNumber(List<String> invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    @JsonProperty("line_item_matchings")
    public List<LineItemMatching> getLineItemMatchings() {
        return lineItemMatchings;
    }

    @JsonProperty("line_item_matchings")
    public void setLineItemMatchings(List<LineItemMatching> lineItemMatchings) {
        this.lineItemMatchings = lineItemMatchings;
    }

    @JsonProperty("line_items")
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    @JsonProperty("line_items")
    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    @JsonProperty("module_status")
    public ModuleStatus getModuleStatus() {
        return moduleStatus;
    }

    @JsonProperty("module_status")
    public void setModuleStatus(ModuleStatus moduleStatus) {
        this.moduleStatus = moduleStatus;
    }

    @JsonProperty("net_amount")
    public List<String> getNetAmount() {
        return netAmount;
    }

    @JsonProperty("net_amount")
    public void setNetAmount(List<String> netAmount) {
        this.netAmount = netAmount;
    }

    @JsonProperty("po_number")
    public List<String> getPoNumber() {
        return poNumber;
    }

    @JsonProperty("po_number")
    public void setPoNumber(List<String> poNumber) {
        this.poNumber = poNumber;
    }

    @JsonProperty("shipping_amount")
    public List<Object> getShippingAmount() {
        return shippingAmount;
    }

    @JsonProperty("shipping_amount")
    public void setShippingAmount(List<Object> shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("supplier_address")
    public List<String> getSupplierAddress() {
        return supplierAddress;
    }

    @JsonProperty("supplier_address")
    public void setSupplierAddress(List<String> supplierAddress) {
        this.supplierAddress = supplierAddress;
    }

    @JsonProperty("supplier_iban")
    public List<Object> getSupplierIban() {
        return supplierIban;
    }

    @JsonProperty("supplier_iban")
    public void setSupplierIban(List<Object> supplierIban) {
        this.supplierIban = supplierIban;
    }

    @JsonProperty("supplier_name")
    public List<String> getSupplierName() {
        return supplierName;
    }

    @JsonProperty("supplier_name")
    public void setSupplierName(List<String> supplierName) {
        this.supplierName = supplierName;
    }

    @JsonProperty("supplier_swift_code")
    public List<String> getSupplierSwiftCode() {
        return supplierSwiftCode;
    }

    @JsonProperty("supplier_swift_code")
    public void setSupplierSwiftCode(List<String> supplierSwiftCode) {
        this.supplierSwiftCode = supplierSwiftCode;
    }

    @JsonProperty("tax_amount")
    public List<String> getTaxAmount() {
        return taxAmount;
    }

    @JsonProperty("tax_amount")
    public void setTaxAmount(List<String> taxAmount) {
        this.taxAmount = taxAmount;
    }

    @JsonProperty("tax_number")
    public List<String> getTaxNumber() {
        return taxNumber;
    }

    @JsonProperty("tax_number")
    public void setTaxNumber(List<String> taxNumber) {
        this.taxNumber = taxNumber;
    }

    @JsonProperty("total_amount")
    public List<String> getTotalAmount() {
        return totalAmount;
    }

    @JsonProperty("total_amount")
    public void setTotalAmount(List<String> totalAmount) {
        this.totalAmount = totalAmount;
    }

    @JsonProperty("vendor_details")
    public VendorDetails getVendorDetails() {
        return vendorDetails;
    }

    @JsonProperty("vendor_details")
    public void setVendorDetails(VendorDetails vendorDetails) {
        this.vendorDetails = vendorDetails;
    }

    @JsonProperty("vendor_id")
    public String getVendorId() {
        return vendorId;
    }

    @JsonProperty("vendor_id")
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
    
    // Returns the stored list itself, not a copy, so callers that add to it change this invoice.
    public List<Error> getTwoway_threeway_errors() {
		return twoway_threeway_errors;
	}

	// Stores the given list itself; later add calls append to it, and passing null makes those
	// calls throw NullPointerException.
	public void setTwoway_threeway_errors(List<Error> twoway_threeway_errors) {
		this.twoway_threeway_errors = twoway_threeway_errors;
	}
	
	// Builds an Error with code, message and the invoice line item it concerns and appends it, so
	// errors keep the order they were added; duplicates are not checked.
	public void addToErrors(String errorCode , String errorMessage, String invoiceLineItem ) {
		
		Error error = new Error(errorCode, errorMessage,invoiceLineItem);
		twoway_threeway_errors.add(error);
	}
	
	// Like addToErrors but uses the two-argument Error constructor, with no line item, for an
	// error not tied to one line.
	public void addMatchingLevelError(String errorCode , String errorMessage) {
		
		Error error = new Error(errorCode, errorMessage);
		twoway_threeway_errors.add(error);
	}

    
	public List<Object> getErrors() {
		return errors;
	}

	public void setErrors(List<Object> errors) {
		this.errors = errors;
	}
	
	// From here on the accessors carry no annotation of their own; Jackson binds each to the key
	// named on its field.
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	public String getDocumentNumber() {
		return documentNumber;
	}
	
	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	
	public String getPosting_date() {
		return posting_date;
	}
	
	public void setPosting_date(String posting_date) {
		this.posting_date = posting_date;
	}


	

    


}
