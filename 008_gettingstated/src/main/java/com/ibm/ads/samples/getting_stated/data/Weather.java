package com.ibm.ads.samples.getting_stated.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import ilog.rules.bom.annotations.VocabularyLabel;

/**
 * Weather
 */
@JsonTypeName(value="weather") 
@VocabularyLabel(value="weather", locale="en_US")
public  class Weather {
		
	/**
	 * The JSON name has no "1" suffix, unlike the field and accessors; the annotations on the
	 * accessors must match this name.
	 */
	@JsonProperty(value="rainForecast")
	@VocabularyLabel(value="rain forecast", locale="en_US")
	protected long _rainForecast1;

	
	@JsonProperty(value="stormAlert")
	@VocabularyLabel(value="storm alert", locale="en_US")
	protected boolean _stormAlert1;

	
	@JsonProperty(value="temperature")
	@VocabularyLabel(value="temperature", locale="en_US")
	protected Temperature _temperature;
	
	
/* 
* Constructs a Weather object.
 */
public Weather() { 
}


	
	/* 
	* Getter method for the _rainForecast element.
	*/
	@JsonProperty(value="rainForecast")
	@VocabularyLabel(value="rain forecast", locale="en_US")
	public long getRainForecast1() {
		return _rainForecast1;
	}
	
	/* 
	* Setter method for the _rainForecast element.
	*/
	@JsonProperty(value="rainForecast")
	@VocabularyLabel(value="rain forecast", locale="en_US")
	public void setRainForecast1(long value) {
		this._rainForecast1 = value;
	
	}
	
	
	/* 
	* Getter method for the _stormAlert element.
	*/
	@JsonProperty(value="stormAlert")
	@VocabularyLabel(value="storm alert", locale="en_US")
	public boolean isStormAlert1() {
		return _stormAlert1;
	}
	
	/* 
	* Setter method for the _stormAlert element.
	*/
	@JsonProperty(value="stormAlert")
	@VocabularyLabel(value="storm alert", locale="en_US")
	public void setStormAlert1(boolean value) {
		this._stormAlert1 = value;
	
	}
	
	
	/* 
	* Getter method for the _temperature element.
	*/
	@JsonProperty(value="temperature")
	@VocabularyLabel(value="temperature", locale="en_US")
	public Temperature getTemperature() {
		return _temperature;
	}
	
	/* 
	* Setter method for the _temperature element.
	*/
	@JsonProperty(value="temperature")
	@VocabularyLabel(value="temperature", locale="en_US")
	public void setTemperature(Temperature value) {
		this._temperature = value;
	
	}
	
/*
 * Constructs a Weather object assigning values to attributes
 * 
 * @param rainForecast
 * @param stormAlert
 * @param temperature
 */
public Weather(long rainForecast,boolean stormAlert,Temperature temperature){
 	_rainForecast1 = rainForecast;
	_stormAlert1 = stormAlert;
	_temperature = temperature;
}
}
