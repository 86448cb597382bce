/*
 * Three temperature values, each read from and written to JSON under its own lowercase name, with
 * the enum labelled "temperature" in the rule vocabulary.
 */
package com.ibm.ads.samples.getting_stated.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

/**
 * Temperature, enums
 */
@JsonTypeName(value="temperature") 
@VocabularyLabel(value="temperature", locale="en_US")
public enum Temperature {

	@JsonProperty(value="cold")
	cold,
	@JsonProperty(value="hot")
	hot,
	@JsonProperty(value="warm")
	warm;

}
