/*
 * Holds a booking's bag count, fare class and fare code, bound to JSON and labelled for the rule
 * vocabulary. The JSON name is "bags" while the vocabulary label is "bag". The count defaults to
 * 0, and fare class and fare code stay null unless set.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_data_model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("Booking")
@VocabularyLabel(value = "Booking", locale = "en_US")
public class Booking {

	@JsonProperty("bags")
	@VocabularyLabel(value = "bag", locale = "en_US")
	public long getBags() {
		return this._bags;
	}
	@JsonProperty("bags")
	@VocabularyLabel(value = "bag", locale = "en_US")
	public void setBags(final long bags) {
		this._bags = bags;
	}
	protected long _bags = 0;

	@JsonProperty("fareClass")
	@VocabularyLabel(value = "fare class", locale = "en_US")
	public FareClass getFareClass() {
		return this._fareClass;
	}
	@JsonProperty("fareClass")
	@VocabularyLabel(value = "fare class", locale = "en_US")
	public void setFareClass(final FareClass fareClass) {
		this._fareClass = fareClass;
	}
	/**
	 * Null when created with the no-arg constructor and never set.
	 */
	protected FareClass _fareClass;

	@JsonProperty("fareCode")
	@VocabularyLabel(value = "fare code", locale = "en_US")
	public String getFareCode() {
		return this._fareCode;
	}
	@JsonProperty("fareCode")
	@VocabularyLabel(value = "fare code", locale = "en_US")
	public void setFareCode(final String fareCode) {
		this._fareCode = fareCode;
	}
	protected String _fareCode;

	/**
	 * Arguments run bags, fareClass, fareCode; nothing is checked, so a negative count is stored
	 * as given.
	 */
	public Booking(final long bags, final FareClass fareClass, final String fareCode) {
		this._bags = bags;
		this._fareClass = fareClass;
		this._fareCode = fareCode;
	}

	public Booking() {
	}
}
