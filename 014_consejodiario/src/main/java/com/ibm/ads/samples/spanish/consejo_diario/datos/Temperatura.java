/*
 * Lists the three temperature bands; each JsonProperty makes a constant read and write in JSON
 * exactly as its accented Java name.
 */
package com.ibm.ads.samples.spanish.consejo_diario.datos;

@com.fasterxml.jackson.annotation.JsonTypeName(value = "temperatura")
@ilog.rules.bom.annotations.VocabularyLabel(value = "temperatura" , locale = "es_ES")
public enum Temperatura {
	@com.fasterxml.jackson.annotation.JsonProperty("caliente")
	caliente,
	@com.fasterxml.jackson.annotation.JsonProperty("cálido")
	cálido,
	@com.fasterxml.jackson.annotation.JsonProperty("frío")
	frío,
	;
}
