/*
 * Holds the delivery options for one shipment: a next-day flag plus a Pickup choice and a
 * Transport choice. Jackson maps each field and its getter and setter to the same JSON name, and
 * every member carries an en_US vocabulary label.
 */
package com.ibm.ads.samples.pricing.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("Method")
@VocabularyLabel(value="Method", locale="en_US")
public class Method {
	@JsonProperty("nextDay")
	@VocabularyLabel(value="next day", locale="en_US")
	protected boolean _nextDay;
	
	@JsonProperty("pickup")
	@VocabularyLabel(value="pickup", locale="en_US")
	protected Pickup _pickup;
	
	@JsonProperty("transport")
	@VocabularyLabel(value="transport", locale="en_US")
	protected Transport _transport;
	
	@JsonProperty("nextDay")
	@VocabularyLabel(value="next day", locale="en_US")
	public boolean isNextDay() {
		return _nextDay;
	}
	
	@JsonProperty("nextDay")
	@VocabularyLabel(value="next day", locale="en_US")
	public void setNextDay(boolean nextDay) {
		_nextDay = nextDay;
	}
	
	@JsonProperty("pickup")
	@VocabularyLabel(value="pickup", locale="en_US")
	public Pickup getPickup() {
		return _pickup;
	}
	
	@JsonProperty("pickup")
	@VocabularyLabel(value="pickup", locale="en_US")
	public void setPickup(Pickup pickup) {
		_pickup = pickup;
	}
	
	@JsonProperty("transport")
	@VocabularyLabel(value="transport", locale="en_US")
	public Transport getTransport() {
		return _transport;
	}
	
	@JsonProperty("transport")
	@VocabularyLabel(value="transport", locale="en_US")
	public void setTransport(Transport transport) {
		_transport = transport;
	}
	
	/**
	 * Sets all three options at once; a null pickup or transport is stored as given, with no
	 * check.
	 */
	public Method(boolean nextDay, Pickup pickup, Transport transport) {
		_nextDay = nextDay;
		_pickup = pickup;
		_transport = transport;
	}

	/**
	 * No-argument form for frameworks such as Jackson that build the object first and then call
	 * the setters; it leaves nextDay false and pickup and transport null.
	 */
	public Method() {
		
	}
}
