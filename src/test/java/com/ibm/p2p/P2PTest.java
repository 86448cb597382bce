/*
 * Checks the invoice-matching data types through Jackson and through their own number parsing. An
 * invoice is read from JSON, gets two errors and is written out, then read and written again.
 * Goods-receipt lookup and getters are checked on hand-built GrDetail values, and a line-item
 * matching is parsed from LINE.
 */
package com.ibm.p2p;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

class P2PTest {

	/**
	 * Quantities and prices come as strings in differing forms ("2" against "2.0", "25.00" against
	 * "25"), while quantity_similarity is a number; both the invoice test and lineMatchingNumbers
	 * read this text.
	 */
	private static final String LINE = "{\"invoice_quantity\":\"2\",\"invoice_unit_price\":\"12.50\",\"invoice_net_price\":\"25.00\","
			+ "\"po_line_item\":\"10\",\"po_quantity\":\"2.0\",\"po_net_price\":\"25\",\"quantity_similarity\":100}";
	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Leaves the unit price unset; only goodsReceiptNumbers sets it afterwards.
	 */
	private static GrDetail gr(String line, String quantity, String total) {
		GrDetail g = new GrDetail();
		g.setGrLineItem(line);
		g.setGrQuantity(quantity);
		g.setGrTotalAmount(total);
		return g;
	}

	@Test
	void invoiceJsonWithErrorsRoundTrips() throws Exception {
		Invoice invoice = mapper.readValue("{\"vendor_id\":\"V1\",\"Currency\":\"EUR\",\"posting_date\":\"2024-05-02\","
				+ "\"module_status\":{\"PO_Check\":\"passed\",\"2way_3way_matching\":\"pending\"},\"line_item_matchings\":[" + LINE + "]}",
				Invoice.class);
		invoice.addMatchingLevelError("E100", "PO not found");
		invoice.addToErrors("E200", "Quantity mismatch", "10");
		// The output order differs from the input order, so Invoice fixes its own property order;
		// the error added without a line item has no invoice_line_item key at all.
		String expected = "{\"line_item_matchings\":[" + LINE + "],\"module_status\":{\"PO_Check\":\"passed\",\"2way_3way_matching\":\"pending\"},"
				+ "\"vendor_id\":\"V1\",\"posting_date\":\"2024-05-02\",\"Currency\":\"EUR\",\"2way_3way_errors\":["
				+ "{\"error_code\":\"E100\",\"error_message\":\"PO not found\"},"
				+ "{\"error_code\":\"E200\",\"error_message\":\"Quantity mismatch\",\"invoice_line_item\":\"10\"}]}";
		assertEquals(expected, mapper.writeValueAsString(invoice));
		// Writing the re-read output must give identical text, so the error list survives
		// deserialization in its order.
		assertEquals(expected, mapper.writeValueAsString(mapper.readValue(expected, Invoice.class)));
	}

	@Test
	void goodsReceiptLookupMatchesTheLineExactly() {
		GrDetail g = gr("10", "2", "25.00");
		GrDetail[] details = { gr("20", null, null), g };
		// The first entry, with null quantity and total, is passed over, and the very instance
		// stored is returned.
		assertSame(g, new P2PUtil().getGrDetail(details, "10"));
		// Line numbers are compared as text: "010" does not find "10", although intGrLineItem
		// reads both as 10.
		assertNull(new P2PUtil().getGrDetail(details, "010"));
	}

	@Test
	void goodsReceiptNumbers() {
		GrDetail g = gr("010", "2", "25.00");
		g.setGrUnitPrice("12.5");
		assertEquals(10, g.intGrLineItem());
		assertEquals(2, g.intGrQuantity());
		assertEquals(12.5, g.doubleGrUnitPrice());
		assertEquals(25.0, g.doubleGrTotalAmount());
	}

	@Test
	void lineMatchingNumbers() throws Exception {
		LineItemMatching m = mapper.readValue(LINE, LineItemMatching.class);
		// Invoice quantity "2" and PO quantity "2.0" must be equal once parsed.
		assertEquals(m.retrieveInvoiceQuantity(), m.retrievePoQuantity());
		assertEquals(2.0f, m.retrievePoQuantity());
		assertEquals(12.5, m.retrieveInvoiceUnitPrice());
		assertEquals(25.0, m.retrieveInvoiceNetAmount());
		assertEquals(25.0, m.retrievePoNetAmount());
	}
}
