/*
 * Executes the weather-recommendation decision graph of one DecisionEngineDefinition. It builds
 * inputs around an EngineDataClass and runs four named nodes in a fixed sequence. Its service
 * handler initialises services against the engine, where the definition initialises them against
 * itself.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {
  protected EngineDataClass engineData;
  public DecisionEngine(final DecisionEngineDefinition definition, EngineService... services) {
    super("RecomendacionesMeteorológicas-recomendaciones-meteo", definition, services);
  }
  
  public AbstractDeciaEngineInput createInput() {
    // New data with no run context, wrapped with setOffsets true.
    return new DeciaInput(this, new EngineDataClass(null, this), true);
  }
  
  public DeciaInput createInput(EngineData data) {
    // Wraps caller-supplied data as it is, with setOffsets false.
    return new DeciaInput(this, data, false);
  }
  
  public DeciaInput createInput(RunContext context) {
    return new DeciaInput(this, new EngineDataClass(context, this), true);
  }
  
  public void runNodes(DeciaEngineInput input) {
    this.runNodes_0(input);
  }
  
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      // Services are initialised against this engine before the handler wraps them.
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      // Rethrown unchanged so it is not wrapped twice; any other exception is wrapped with a
      // message.
      throw ex;
    } catch (Exception ex_ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex_ex);
    }
  }
  
  private void runNodes_0(DeciaEngineInput input) {
    // The two input nodes run first, then the meteorological recommendation, and last the daily
    // recommendation, whose value Recomendaciones_meteo returns; these names are the keys
    // DecisionEngineDefinition uses in its node map.
    this.runNode("Pronóstico del tiempo", input);
    this.runNode("Nombre", input);
    this.runNode("Recomendación meteorológica", input);
    this.runNode("Recomendación diaria", input);
  }}
