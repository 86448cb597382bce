/*
 * Engine input that forwards the running engine, its data and the setOffsets flag to its base;
 * DecisionEngine passes true only when it creates new data.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {
  public DeciaInput(final RunningEngine runningEngine, final EngineData inputs, final boolean setOffsets) {
    super(runningEngine, inputs, setOffsets);
  }}
