package com.ibm.rules.generated.myModel.ShipmentPricing.ruleflow;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngineDefinition;
import com.ibm.rules.engine.ruleflow.runtime.Task;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.myModel.ShipmentPricing.EngineDataClass;

/**
 * Definition of the ShipmentPricing ruleflow. Inferred: its generated code is not in the
 * repository; its one task, "ShipmentPricing", prices the shipment with the rules of the same
 * business model, the shipping price decision of 010 (see PricingTask).
 */
public class RuleflowDefinitionImpl extends EngineServicesImpl implements RuleflowEngineDefinition {

  /**
   * One task instance is shared by every engine this definition creates.
   */
  private final Task mainTask = new PricingTask();

  public RuleflowDefinitionImpl(EngineService[] services) {
    super(services);
  }

  public EngineSignature getSignature() {
    return EngineDataClass.__signature;
  }

  public Task getTask(String name) {
    // The match is exact and case-sensitive. Any other name, null included, gives null.
    return mainTask.getName().equals(name) ? mainTask : null;
  }

  public RuleflowImpl createEngine(EngineService... servicesArg) {
    // Each call builds a new engine with its own service set.
    return new RuleflowImpl(this, new EngineServicesImpl(this, servicesArg).getAllServices());
  }

  public RuleflowImpl createEngine() {
    // Creates an engine with no extra services.
    return createEngine(new EngineService[0]);
  }
}
