package com.ibm.p2p;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one "vendor_details" value of an invoice. No code reads its members, so every key is kept as it
 * arrives, in input order, and written back unchanged.
 */
public class VendorDetails {

	private Map<String, Object> properties = new LinkedHashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getProperties() {
		// Returns the live map, so changes made through it show up in the written JSON.
		return properties;
	}

	@JsonAnySetter
	public void setProperty(String name, Object value) {
		// A repeated key replaces the earlier value but keeps its first position in the output.
		properties.put(name, value);
	}
}
