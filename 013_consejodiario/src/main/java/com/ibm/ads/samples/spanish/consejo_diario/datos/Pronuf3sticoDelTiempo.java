/*
 * Holds one weather forecast (a storm-alert flag, a rain forecast number and a Temperatura) as a
 * mutable bean that Jackson can read and write. The JSON names are declared on both the accessors
 * and the protected fields, and the strings match, so each pair maps to one property.
 */
package com.ibm.ads.samples.spanish.consejo_diario.datos;

@com.fasterxml.jackson.annotation.JsonTypeName("PronósticoDelTiempo")
public class Pronuf3sticoDelTiempo {

  @com.fasterxml.jackson.annotation.JsonProperty("alertaDeTormenta")
  public boolean isAlertaDeTormenta() {
    return _alertaDeTormenta;
  }

  @com.fasterxml.jackson.annotation.JsonProperty("alertaDeTormenta")
  public void setAlertaDeTormenta(boolean alertaDeTormentaValue) {
    this._alertaDeTormenta = alertaDeTormentaValue;
  }

  @com.fasterxml.jackson.annotation.JsonProperty("pronósticoDeLluvia")
  public Long getPronósticoDeLluvia() {
    return _pronósticoDeLluvia;
  }

  @com.fasterxml.jackson.annotation.JsonProperty("pronósticoDeLluvia")
  public void setPronósticoDeLluvia(long pronósticoDeLluviaValue) {
    this._pronósticoDeLluvia = pronósticoDeLluviaValue;
  }

  @com.fasterxml.jackson.annotation.JsonProperty("temperatura")
  public Temperatura getTemperatura() {
    return _temperatura;
  }

  @com.fasterxml.jackson.annotation.JsonProperty("temperatura")
  public void setTemperatura(Temperatura temperaturaValue) {
    this._temperatura = temperaturaValue;
  }

  public Pronuf3sticoDelTiempo(boolean alertaDeTormentaValue, long pronósticoDeLluviaValue, Temperatura temperaturaValue) {
    this._alertaDeTormenta = alertaDeTormentaValue;
    this._pronósticoDeLluvia = pronósticoDeLluviaValue;
    this._temperatura = temperaturaValue;
  }

  /**
   * Leaves every field at its default (false, 0, null); Input.createExampleOfPronósticoDelTiempo0
   * builds an instance this way and fills it through the setters.
   */
  public Pronuf3sticoDelTiempo() {
  }

  @com.fasterxml.jackson.annotation.JsonProperty("alertaDeTormenta")
  protected boolean _alertaDeTormenta;

  @com.fasterxml.jackson.annotation.JsonProperty("pronósticoDeLluvia")
  protected long _pronósticoDeLluvia;

  @com.fasterxml.jackson.annotation.JsonProperty("temperatura")
  protected Temperatura _temperatura;

}
