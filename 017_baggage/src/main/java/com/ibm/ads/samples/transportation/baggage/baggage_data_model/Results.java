/*
 * Carries a compliance outcome: a compliant flag, a fees amount and a list of message strings,
 * each bound to JSON and labelled for the rule vocabulary. The message list follows the same
 * pattern as Baggage's list. Setters and the constructor copy the input, getMessages returns a
 * read-only view (or an empty list when null), and addTo_messages recreates a list that was set to
 * null.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_data_model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@JsonTypeName("Results")
@VocabularyLabel(value = "Result", locale = "en_US")
public class Results {

	@JsonProperty("compliant")
	@VocabularyLabel(value = "compliant", locale = "en_US")
	public boolean isCompliant() {
		return this._compliant;
	}
	@JsonProperty("compliant")
	@VocabularyLabel(value = "compliant", locale = "en_US")
	public void setCompliant(final boolean compliant) {
		this._compliant = compliant;
	}
	/**
	 * Defaults to false, so a Results that is never set reads as non-compliant.
	 */
	protected boolean _compliant;

	@JsonProperty("fees")
	@VocabularyLabel(value = "fee", locale = "en_US")
	public double getFees() {
		return this._fees;
	}
	@JsonProperty("fees")
	@VocabularyLabel(value = "fee", locale = "en_US")
	public void setFees(final double fees) {
		this._fees = fees;
	}
	protected double _fees = 0d;

	@JsonProperty("messages")
	@VocabularyLabel(value = "message", locale = "en_US")
	public List<String> getMessages() {
		// Read-only, so callers change messages through addTo_messages, removeFrom_messages or
		// clear_messages.
		return this._messages != null ? Collections.unmodifiableList(this._messages) : Collections.emptyList();
	}
	@JsonProperty("messages")
	@VocabularyLabel(value = "message", locale = "en_US")
	public void setMessages(final List<String> messages) {
		this._messages = messages != null ? new ArrayList<String>(messages) : null;
	}
	/**
	 * Starts empty, so the no-arg constructor yields no messages rather than null.
	 */
	protected List<String> _messages = new ArrayList<String>();

	public Results(final boolean compliant, final double fees, final List<String> messages) {
		this._compliant = compliant;
		this._fees = fees;
		// Copies the given list; a null argument stores null, and getMessages then reports an
		// empty list.
		this._messages = messages != null ? new ArrayList<String>(messages) : null;
	}
	public Results() {
	}
	public void set_messages(final Collection<? extends String> messages) {
		this._messages = messages != null ? new ArrayList<String>(messages) : null;
	}

	public void removeFrom_messages(final String messages) {
		if (null != this._messages) {
			// Removes only the first equal string: ["a","b","a"] minus "a" leaves ["b","a"].
			this._messages.remove(messages);
		}
	}

	public void clear_messages() {
		if (null != this._messages) {
			this._messages.clear();
		}
	}

	public void addTo_messages(final String messages) {
		// Recreates the list after a null was set, so adding always succeeds.
		if (this._messages == null) {
			this._messages = new ArrayList<String>();
		}
		this._messages.add(messages);
	}

}
