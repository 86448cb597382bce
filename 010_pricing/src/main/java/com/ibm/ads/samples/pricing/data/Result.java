/*
 * Pairs an ETA with a price in a plain mutable holder, exposed to JSON as "ETA" and "price".
 */
package com.ibm.ads.samples.pricing.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

import java.time.LocalTime;

@JsonTypeName("Result")
@VocabularyLabel(value="Result", locale="en_US")
public class Result {
	/**
	 * LocalTime carries a time of day only, with no date or time zone attached.
	 */
	@JsonProperty("ETA")
	@VocabularyLabel(value="ETA", locale="en_US")
	protected LocalTime _ETA;
	
	@JsonProperty("price")
	@VocabularyLabel(value="price", locale="en_US")
	protected double _price;
	
	@JsonProperty("ETA")
	@VocabularyLabel(value="ETA", locale="en_US")
	public LocalTime getETA() {
		return _ETA;
	}
	
	@JsonProperty("ETA")
	@VocabularyLabel(value="ETA", locale="en_US")
	public void setETA(LocalTime ETA) {
		_ETA = ETA;
	}
	
	@JsonProperty("price")
	@VocabularyLabel(value="price", locale="en_US")
	public double getPrice() {
		return _price;
	}
	
	@JsonProperty("price")
	@VocabularyLabel(value="price", locale="en_US")
	public void setPrice(double price) {
		_price = price;
	}
	
	public Result(LocalTime ETA, double price) {
		_ETA = ETA;
		_price = price;
	}

	/**
	 * Leaves ETA null and price 0.0 until the setters run; Jackson can use this form to build the
	 * object before filling its fields.
	 */
	public Result() {
		
	}
}
