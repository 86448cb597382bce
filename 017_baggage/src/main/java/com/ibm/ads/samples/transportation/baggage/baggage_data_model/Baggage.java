/*
 * Holds the list of BaggageItem objects in one baggage, bound to JSON and labelled for the rule
 * vocabulary. The setters and the list constructor copy the given list, so later changes to the
 * caller's list do not reach it. Because getBag returns a read-only view, changes go through
 * addTo_bag, removeFrom_bag and clear_bag.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_data_model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@JsonTypeName("Baggage")
@VocabularyLabel(value = "Baggage", locale = "en_US")
public class Baggage {

	@JsonProperty("bag")
	@VocabularyLabel(value = "bag", locale = "en_US")
	public List<BaggageItem> getBag() {
		// When _bag is null, callers get an empty list rather than null.
		return this._bag != null ? Collections.unmodifiableList(this._bag) : Collections.emptyList();
	}
	@JsonProperty("bag")
	@VocabularyLabel(value = "bag", locale = "en_US")
	public void setBag(final List<BaggageItem> bag) {
		this._bag = bag != null ? new ArrayList<BaggageItem>(bag) : null;
	}
	/**
	 * Starts empty rather than null, so the no-arg constructor yields an empty bag.
	 */
	protected List<BaggageItem> _bag = new ArrayList<BaggageItem>();

	public Baggage(final List<BaggageItem> bag) {
		this._bag = bag != null ? new ArrayList<BaggageItem>(bag) : null;
	}
	public Baggage() {
	}

	public void clear_bag() {
		if (null != this._bag) {
			this._bag.clear();
		}
	}

	public void addTo_bag(final BaggageItem bag) {
		// Recreates the list after a null was set, so adding always succeeds.
		if (this._bag == null) {
			this._bag = new ArrayList<BaggageItem>();
		}
		this._bag.add(bag);
	}

	public void removeFrom_bag(final BaggageItem bag) {
		if (null != this._bag) {
			// Removes the first element equal to bag; BaggageItem defines no equals, so only the
			// same object matches.
			this._bag.remove(bag);
		}
	}

	/**
	 * Same as setBag, but accepts any collection of BaggageItem or its subtypes.
	 */
	public void set_bag(final Collection<? extends BaggageItem> bag) {
		this._bag = bag != null ? new ArrayList<BaggageItem>(bag) : null;
	}

}
