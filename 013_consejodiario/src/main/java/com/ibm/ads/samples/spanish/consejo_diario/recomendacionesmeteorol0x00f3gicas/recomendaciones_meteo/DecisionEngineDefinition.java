/*
 * Describes the weather-recommendation decision once, so that engines can be made from it. At
 * construction it builds a map from node display names to generated node objects, each created
 * with the definition's services. createEngine produces a DecisionEngine bound to this definition,
 * with or without runtime services, and getSignature exposes the signature held by
 * EngineDataClass. The map holds four nodes; the order in which they run is set by DecisionEngine,
 * not here.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.EngineDataClass;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
  public DecisionEngineDefinition(EngineService[] services) {
    super(services);
    // Nodes are built during construction, so every engine created later finds the map already
    // filled.
    this.createNodes();
  }
  
  public DecisionEngine createEngine(EngineService... runtimeServices) {
    return new DecisionEngine(this, runtimeServices);
  }
  
  public DecisionEngine createEngine() {
    // No runtime services; Recomendaciones_meteo creates its engines through this form.
    return this.createEngine(new EngineService[0]);
  }
  
  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }
  
  private void createNodes() {
    EngineService[] services = this.getAllServices();
    // A fresh map replaces whatever the base class held, so the four nodes put below are its only
    // entries.
    super.nodesMap = new HashMap<String, Node>();
    this.createNodes_0(services);
  }
  
  private void createNodes_0(EngineService[] services) {
    final Node notSet = null;
    Node rePlaCeHoLdEr = null;
    Node rePlaCeHoLdEr0 = null;
    Node rePlaCeHoLdEr1 = null;
    Node rePlaCeHoLdEr2 = null;
    // Each node gets the same services array and is stored under the name that
    // DecisionEngine.runNodes_0 passes to runNode; a HashMap keeps no insertion order, and the
    // order of these puts is not the run order.
    rePlaCeHoLdEr = new com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Pronuf3stico$0020del$0020tiempo.NodeImpl(services);
    rePlaCeHoLdEr0 = super.nodesMap.put("Pronóstico del tiempo", rePlaCeHoLdEr);
    rePlaCeHoLdEr1 = new com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Recomendaciuf3n$0020meteoroluf3gica.NodeImpl(services);
    rePlaCeHoLdEr2 = super.nodesMap.put("Recomendación meteorológica", rePlaCeHoLdEr1);
    rePlaCeHoLdEr1 = new com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Nombre.NodeImpl(services);
    rePlaCeHoLdEr2 = super.nodesMap.put("Nombre", rePlaCeHoLdEr1);
    rePlaCeHoLdEr1 = new com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.generated.Recomendaciuf3n$0020diaria.NodeImpl(services);
    rePlaCeHoLdEr2 = super.nodesMap.put("Recomendación diaria", rePlaCeHoLdEr1);
  }
  
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      // Same pattern as DecisionEngine.createServiceHandler, but the services are initialised
      // against the definition.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex_ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex_ex);
    }
  }
  
}
