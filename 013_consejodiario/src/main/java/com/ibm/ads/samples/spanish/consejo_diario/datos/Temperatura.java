/*
 * Lists the three temperature categories a forecast can carry; each constant's JSON name equals
 * its Java name, accents included.
 */
package com.ibm.ads.samples.spanish.consejo_diario.datos;

@com.fasterxml.jackson.annotation.JsonTypeName("temperatura")
public enum Temperatura {

  @com.fasterxml.jackson.annotation.JsonProperty("caliente")
  caliente, 
  @com.fasterxml.jackson.annotation.JsonProperty("cálido")
  cálido, 
  @com.fasterxml.jackson.annotation.JsonProperty("frío")
  frío
}
