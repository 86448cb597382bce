/*
 * Holds the depth, height, weight and width of one bag as doubles, each bound to a JSON property
 * of the same name and labelled for the rule vocabulary. Every field defaults to 0, so an item
 * made with the no-arg constructor reads as zero-sized and weightless until its setters run.
 * Values are stored exactly as given, with no range checks, so negative numbers or NaN pass
 * through unchanged.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_data_model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

@JsonTypeName("BaggageItem")
@VocabularyLabel(value = "Baggage Item", locale = "en_US")
public class BaggageItem {

	@JsonProperty("depth")
	@VocabularyLabel(value = "depth", locale = "en_US")
	public double getDepth() {
		return this._depth;
	}
	@JsonProperty("depth")
	@VocabularyLabel(value = "depth", locale = "en_US")
	public void setDepth(final double depth) {
		this._depth = depth;
	}
	protected double _depth = 0d;

	@JsonProperty("height")
	@VocabularyLabel(value = "height", locale = "en_US")
	public double getHeight() {
		return this._height;
	}
	@JsonProperty("height")
	@VocabularyLabel(value = "height", locale = "en_US")
	public void setHeight(final double height) {
		this._height = height;
	}
	protected double _height = 0d;

	@JsonProperty("weight")
	@VocabularyLabel(value = "weight", locale = "en_US")
	public double getWeight() {
		return this._weight;
	}
	@JsonProperty("weight")
	@VocabularyLabel(value = "weight", locale = "en_US")
	public void setWeight(final double weight) {
		this._weight = weight;
	}
	protected double _weight = 0d;

	@JsonProperty("width")
	@VocabularyLabel(value = "width", locale = "en_US")
	public double getWidth() {
		return this._width;
	}
	@JsonProperty("width")
	@VocabularyLabel(value = "width", locale = "en_US")
	public void setWidth(final double width) {
		this._width = width;
	}
	protected double _width = 0d;

	/**
	 * Arguments run depth, height, weight, width (alphabetical order, not dimensional order). For
	 * example, new BaggageItem(20, 55, 8, 40) gives depth 20, height 55, weight 8 and width 40.
	 */
	public BaggageItem(final double depth, final double height, final double weight,
					   final double width) {
		this._depth = depth;
		this._height = height;
		this._weight = weight;
		this._width = width;
	}

	/**
	 * All four values stay 0 until set.
	 */
	public BaggageItem() {
	}
}
