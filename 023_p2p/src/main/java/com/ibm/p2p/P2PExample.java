package com.ibm.p2p;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Example run of the library: reads an invoice as JSON from standard input and goods-receipt
 * details as a JSON array from the first argument, records a matching-level error and an error on
 * the first line matching, prints the invoice back as JSON, then for each line matching its parsed
 * numbers and the goods receipt found for its PO line.
 */
public class P2PExample {

	public static void main(String[] args) throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		Invoice invoice = mapper.readValue(System.in, Invoice.class);
		// With no argument, an empty JSON array is parsed, so there are no goods receipts.
		GrDetail[] grDetails = mapper.readValue(args.length > 0 ? args[0] : "[]", GrDetail[].class);
		invoice.addMatchingLevelError("E100", "PO not found");
		// Matchings are null when the invoice JSON has none, and then no line error is recorded.
		if (invoice.getLineItemMatchings() != null) {
			invoice.addToErrors("E200", "Quantity mismatch", invoice.getLineItemMatchings().get(0).getPoLineItem());
		}
		// Printed after both errors are added, so they appear in the output JSON.
		System.out.println(mapper.writeValueAsString(invoice));
		if (invoice.getLineItemMatchings() == null) {
			return;
		}
		for (LineItemMatching m : invoice.getLineItemMatchings()) {
			System.out.println("line " + m.getPoLineItem() + ": quantity " + m.retrieveInvoiceQuantity() + "/"
					+ m.retrievePoQuantity() + ", unit price " + m.retrieveInvoiceUnitPrice() + ", net "
					+ m.retrieveInvoiceNetAmount() + "/" + m.retrievePoNetAmount());
			// gr is null when no receipt is found for this PO line, which prints "none".
			GrDetail gr = new P2PUtil().getGrDetail(grDetails, m.getPoLineItem());
			System.out.println("  goods receipt: " + (gr == null ? "none" : "line " + gr.intGrLineItem()
					+ ", quantity " + gr.intGrQuantity() + ", total " + gr.doubleGrTotalAmount()));
		}
	}
}
