/*
 * Runs a rule-engine decision that takes a maintenance record, a car and a return record and
 * yields a CarStatus. Each static run wraps the three values in an Input and calls the instance
 * run, which copies them into the engine's data object, executes the engine, and reads the result
 * from the output's data.
 */
package unnamed;

import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.rental_car_maintenance.EngineDataClass;

import gallevan.DecisionEngineDefinition;
import gallevan.Input;

public class Gallevan implements Decision {
   /**
    * Built once when the class loads, with an empty service array, and shared by every instance;
    * each Gallevan creates its own engine from it.
    */
   static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[] {});
   private final Engine engine;

   public static CarStatus run(RunContext context, CarMaintenanceRecord carMaintenanceRecord, Car car, CarReturnRecord carReturnRecord) {
      Input decisionInput = new Input();
      decisionInput.carMaintenanceRecord = carMaintenanceRecord;
      decisionInput.car = car;
      decisionInput.carReturnRecord = carReturnRecord;
      // Each static call builds a new Gallevan, and so a new engine.
      return new Gallevan().run(decisionInput, context);
   }

   public static CarStatus run(CarMaintenanceRecord carMaintenanceRecord, Car car, CarReturnRecord carReturnRecord) {
      Input decisionInput = new Input();
      decisionInput.carMaintenanceRecord = carMaintenanceRecord;
      decisionInput.car = car;
      decisionInput.carReturnRecord = carReturnRecord;
      // Same as the overload above, but hands createInput a null run context.
      return new Gallevan().run(decisionInput, null);
   }

   public Gallevan() {
      engine = Gallevan.definition.createEngine();
   }

   /**
    * Execute this decision.
    * @param input a POJO that wraps all input data for the decision.
    * @param context the current run context.
    */
   public CarStatus run(Input input, RunContext context) {
      EngineInput engineInput = engine.createInput(context);
      // The cast assumes the engine data is the EngineDataClass type; any other type throws
      // ClassCastException here.
      EngineDataClass inputData = (EngineDataClass) engineInput.getData();

      inputData.carMaintenanceRecord = input.carMaintenanceRecord;
      inputData.car = input.car;
      inputData.carReturnRecord = input.carReturnRecord;

      // Runs only after the three inputs are copied in; the result comes from the output's data
      // object, not the input's.
      EngineOutput engineOutput = engine.execute(engineInput);
      EngineDataClass outputData = (EngineDataClass) engineOutput.getData();
      return outputData.rentalCarMaintenance;
   }

}
