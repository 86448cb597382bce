/*
 * Registers the weather-recommendation decision under its operation name, mapped to
 * Recomendaciones_meteo, and checks engine versions once construction has registered it.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas;

import com.ibm.decision.run.impl.AbstractDecisionProvider;

public class RecomendacionesMeteoroluf3gicas$002drecomendaciones$002dmeteoServiceProvider extends AbstractDecisionProvider {
  public static final String VERSION = "3.1.9";
  
  public RecomendacionesMeteoroluf3gicas$002drecomendaciones$002dmeteoServiceProvider() {
    super(1);
    // This string is also the engine name that DecisionEngine passes to its base class.
    registerDecisionOperation("RecomendacionesMeteorológicas-recomendaciones-meteo", Recomendaciones_meteo.class);
    checkVersion();
  }
  
  @SuppressWarnings("deprecation")
  private void checkVersion() {
    String rbomVersion = com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl.getInstance().getVersion();
    String rbomVersionForCompilation = com.ibm.rules.engine.runtime.EngineAPIVersion.VERSION;
    // Compares the running engine's version, this provider's VERSION and the API version the code
    // was compiled against.
    checkRuntimeAndApiVersion(rbomVersion, VERSION, rbomVersionForCompilation);
  }
}
