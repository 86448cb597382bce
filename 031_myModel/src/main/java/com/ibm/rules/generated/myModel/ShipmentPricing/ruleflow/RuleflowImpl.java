/*
 * Runs the ShipmentPricing ruleflow: the constructor names PricingTask as the entry task, and each
 * input it creates wraps a new EngineDataClass bound to this engine and to an optional run
 * context.
 */
package com.ibm.rules.generated.myModel.ShipmentPricing.ruleflow;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngineInput;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngineInput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.myModel.ShipmentPricing.EngineDataClass;

/**
 * The running engine of the ShipmentPricing ruleflow, starting at its task "ShipmentPricing".
 */
public class RuleflowImpl extends AbstractRuleflowEngine {

  public RuleflowImpl(RuleflowDefinitionImpl definition, EngineService[] services) {
    super(definition, services);
    // The main task is chosen by name, so this must stay equal to the name that the definition's
    // getTask matches.
    setMainTask(PricingTask.NAME);
  }

  public RuleflowEngineInput createRuleflowEngineInput() {
    return createRuleflowEngineInput((RunContext) null);
  }

  public RuleflowEngineInput createRuleflowEngineInput(RunContext runContext) {
    return new AbstractRuleflowEngineInput(this, new EngineDataClass(runContext, this), true) {
    };
  }
}
