/*
 * Holds one weather forecast as a mutable bean with three properties (a storm-alert flag, a rain
 * forecast number and a Temperatura band) that Jackson binds by the JSON names in each
 * JsonProperty and that the rule vocabulary labels in Spanish. Callers can build it empty and fill
 * it through the setters, or pass all three values to the full constructor. Nothing is validated,
 * so the temperature may stay null.
 */
package com.ibm.ads.samples.spanish.consejo_diario.datos;

@com.fasterxml.jackson.annotation.JsonTypeName(value = "PronósticoDelTiempo")
@ilog.rules.bom.annotations.VocabularyLabel(value = "Pronóstico del tiempo" , locale = "es_ES")
public  class Pronuf3sticoDelTiempo {
	@com.fasterxml.jackson.annotation.JsonProperty("alertaDeTormenta")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "alerta de tormenta" , locale = "es_ES")
	protected boolean _alertaDeTormenta;
	@com.fasterxml.jackson.annotation.JsonProperty("pronósticoDeLluvia")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "pronóstico de lluvia" , locale = "es_ES")
	protected long _pronósticoDeLluvia;
	@com.fasterxml.jackson.annotation.JsonProperty("temperatura")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "temperatura" , locale = "es_ES")
	protected Temperatura _temperatura;
	
	/**
	 * The annotation on the is-prefixed getter fixes the JSON key to alertaDeTormenta, the same
	 * key the field and setter use.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("alertaDeTormenta")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "alerta de tormenta" , locale = "es_ES")
	public boolean isAlertaDeTormenta(){
		return _alertaDeTormenta;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty("alertaDeTormenta")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "alerta de tormenta" , locale = "es_ES")
	public void setAlertaDeTormenta(boolean alertaDeTormenta){
		_alertaDeTormenta = alertaDeTormenta;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty("pronósticoDeLluvia")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "pronóstico de lluvia" , locale = "es_ES")
	public long getPronósticoDeLluvia(){
		return _pronósticoDeLluvia;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty("pronósticoDeLluvia")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "pronóstico de lluvia" , locale = "es_ES")
	public void setPronósticoDeLluvia(long pronósticoDeLluvia){
		_pronósticoDeLluvia = pronósticoDeLluvia;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty("temperatura")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "temperatura" , locale = "es_ES")
	public Temperatura getTemperatura(){
		return _temperatura;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty("temperatura")
	@ilog.rules.bom.annotations.VocabularyLabel(value = "temperatura" , locale = "es_ES")
	public void setTemperatura(Temperatura temperatura){
		_temperatura = temperatura;
	}
	
	/**
	 * Jackson can use this constructor because the other one carries no creator annotation; fields
	 * start as false, 0 and null and are then filled through the setters.
	 */
	public Pronuf3sticoDelTiempo() {
		super();
	}
	
	/**
	 * Assigns the fields directly without going through the setters, and keeps the given
	 * Temperatura reference as passed, null included.
	 */
	public Pronuf3sticoDelTiempo(boolean alertaDeTormenta ,long pronósticoDeLluvia ,Temperatura temperatura) {
		this._alertaDeTormenta = alertaDeTormenta;
		this._pronósticoDeLluvia = pronósticoDeLluvia;
		this._temperatura = temperatura;
	}
	
}
