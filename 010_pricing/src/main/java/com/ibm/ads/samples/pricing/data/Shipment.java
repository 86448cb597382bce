/*
 * Describes one parcel by a Dimension size and a numeric weight. Each value is exposed to JSON as
 * "size" and "weight" and labeled for the en_US vocabulary.
 */
package com.ibm.ads.samples.pricing.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("Shipment")
@VocabularyLabel(value="Shipment", locale="en_US")
public class Shipment {
	@JsonProperty("size")
	@VocabularyLabel(value="size", locale="en_US") 
	protected Dimension _size;

	/**
	 * No unit or range is enforced here, so zero, negative or NaN weights are stored as given.
	 */
	@JsonProperty("weight")
	@VocabularyLabel(value="weight", locale="en_US") 
	protected double _weight;

	@JsonProperty("size")
	@VocabularyLabel(value="size", locale="en_US") 
	public Dimension getSize() {
		return _size;
	}

	@JsonProperty("size")
	@VocabularyLabel(value="size", locale="en_US") 
	public void setSize(Dimension size) {
		_size = size;
	}

	@JsonProperty("weight")
	@VocabularyLabel(value="weight", locale="en_US") 
	public double getWeight() {
		return _weight;
	}

	@JsonProperty("weight")
	@VocabularyLabel(value="weight", locale="en_US") 
	public void setWeight(double weight) {
		_weight = weight;
	}

	public Shipment(Dimension size, double weight) {
		_size = size;
		_weight = weight;
	}

	/**
	 * Leaves size null and weight 0.0 until the setters are called.
	 */
	public Shipment() {		
	}
	   
}
