/*
 * Runs the weather-recommendation decision: a forecast and a name go in, and a daily
 * recommendation string comes out. The static run methods pack their arguments into an Input and
 * hand it to a fresh instance, whose engine comes from one definition shared by the whole class.
 * The instance method copies the inputs into the engine's data object, executes the engine and
 * reads recomendaciónDiaria from the returned data.
 */
package com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas;

import com.ibm.ads.samples.spanish.consejo_diario.datos.Pronuf3sticoDelTiempo;
import com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.DecisionEngineDefinition;
import com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo.EngineDataClass;

public class Recomendaciones_meteo implements Decision {
  /**
   * Built once when the class loads, with no services; every instance creates its own engine from
   * it, and each static run call makes a new instance.
   */
  static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);
  private final Engine engine;
  public static String run(RunContext decisionContext, Pronuf3sticoDelTiempo pronósticoDelTiempo, final String nombre) {
    Input input = new Input();
    input.pronósticoDelTiempo = pronósticoDelTiempo;
    input.nombre = nombre;
    return new Recomendaciones_meteo().run(input, decisionContext);
  }
  
  public static String run(Pronuf3sticoDelTiempo pronósticoDelTiempo, final String nombre) {
    Input input = new Input();
    input.pronósticoDelTiempo = pronósticoDelTiempo;
    input.nombre = nombre;
    // Same as the overload above, but with a null run context.
    return new Recomendaciones_meteo().run(input, null);
  }
  
  public Recomendaciones_meteo() {
    super();
    engine = definition.createEngine();
  }
  
  public String run(Input input, RunContext decisionContext) {
    EngineInput inputData;
    inputData = this.engine.createInput(decisionContext);
    EngineDataClass eDC = (EngineDataClass)inputData.getData();
    eDC.pronósticoDelTiempo = input.pronósticoDelTiempo;
    eDC.nombre = input.nombre;
    
    return ((EngineDataClass) this.engine.execute(inputData).getData()).recomendaciónDiaria;
  }
}
