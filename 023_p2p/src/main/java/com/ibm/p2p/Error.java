package com.ibm.p2p;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One entry of an invoice's "2way_3way_errors" list. A matching-level error has no invoice line
 * item, so that key is left out of its JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	    "error_code",
	    "error_message",
	    "invoice_line_item"
	})
public class Error {

	@JsonProperty("error_code")
	private String errorCode;
	@JsonProperty("error_message")
	private String errorMessage;
	@JsonProperty("invoice_line_item")
	private String invoiceLineItem;

	// Used by Jackson when an invoice is read back with its errors.
	public Error() {
	}

	// For a matching-level error. The null line item keeps invoice_line_item out of the JSON,
	// because of NON_NULL.
	public Error(String errorCode, String errorMessage) {
		this(errorCode, errorMessage, null);
	}

	// All three values are stored as given. A null message or code is also dropped from the JSON.
	public Error(String errorCode, String errorMessage, String invoiceLineItem) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.invoiceLineItem = invoiceLineItem;
	}
}
