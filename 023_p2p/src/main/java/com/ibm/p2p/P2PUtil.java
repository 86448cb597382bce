/*
 * Returns the first GrDetail whose line item equals the given one, else null.
 */
package com.ibm.p2p;

public class P2PUtil {

	public GrDetail getGrDetail(GrDetail[] gr_details, String po_line_item) {
		for (GrDetail grDetail : gr_details) {

			if (grDetail.getGrLineItem().equals(po_line_item))
				return grDetail;


		}

		return null; 
	}

}
