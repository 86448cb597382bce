package com.ibm.rules.generated.myModel.ShipmentPricing.ruleflow;

import com.ibm.ads.samples.pricing.shipping_price.Shipping_price;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.TaskKind;
import com.ibm.rules.engine.ruleflow.runtime.impl.EnumSetHelper;
import com.ibm.rules.engine.ruleflow.runtime.task.ExecutableTask;
import com.ibm.rules.engine.ruleflow.runtime.task.FunctionTask;
import com.ibm.rules.engine.ruleflow.runtime.task.FunctionTaskInstance;
import com.ibm.rules.engine.ruleflow.runtime.task.TaskInstance;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.generated.myModel.ShipmentPricing.EngineDataClass;

import java.util.EnumSet;

/**
 * The task "ShipmentPricing": sets Price from Shipment, Customer, Method and Distance.
 * Inferred: the ruleflow's own rules are not in the repository. myModel is the business model of
 * 010's shipping price decision (same attributes, same JSON values), so the task runs that
 * decision's rules on the shipment, its enums mapped by name (myModel Pack1, 010 pack1). A null
 * shipment or method is passed on as null.
 */
public class PricingTask implements FunctionTask, ExecutableTask {

  static final String NAME = "ShipmentPricing";

  private static final EnumSet<TaskKind> KIND = EnumSetHelper.of(TaskKind.FUNCTIONTASK);

  public String getName() {
    return NAME;
  }

  public EnumSet<TaskKind> getKind() {
    return KIND;
  }

  public TaskInstance createTaskInstance(EngineData data, RuleflowEngine engine) {
    // Nothing runs until the instance is executed. The casts throw ClassCastException if the data
    // or engine is of another class.
    return (FunctionTaskInstance) () -> run((EngineDataClass) data, (RuleflowImpl) engine);
  }

  private void run(EngineDataClass data, RuleflowImpl ruleflow) {
    // This call sits outside the try, so if it throws, neither exceptionRaisedInTask nor taskEnded
    // is reported.
    ruleflow.taskStarted(ruleflow, this, ruleflow.input);
    try {
      com.ibm.ads.samples.pricing.data.Shipment shipment = null;
      if (data.Shipment != null) {
        shipment = new com.ibm.ads.samples.pricing.data.Shipment(
            byName(com.ibm.ads.samples.pricing.data.Dimension.class, data.Shipment.getSize()), data.Shipment.getWeight());
      }
      com.ibm.ads.samples.pricing.data.Method method = null;
      if (data.Method != null) {
        method = new com.ibm.ads.samples.pricing.data.Method(data.Method.getNextDay(),
            byName(com.ibm.ads.samples.pricing.data.Pickup.class, data.Method.getPickup()),
            byName(com.ibm.ads.samples.pricing.data.Transport.class, data.Method.getTransport()));
      }
      // Distance and Customer are passed even when null.
      data.Price = Shipping_price.run(data.getRunContext(), data.Distance, shipment, method,
          byName(com.ibm.ads.samples.pricing.data.CustomerStatus.class, data.Customer));
    } catch (RuntimeException e) {
      ruleflow.exceptionRaisedInTask(ruleflow, this, e);
      throw e;
    } finally {
      // taskEnded runs on both success and failure.
      ruleflow.taskEnded(ruleflow, this, ruleflow.output);
    }
  }

  /** The constant of type whose name is that of value, case aside; null for null. */
  private static <E extends Enum<E>> E byName(Class<E> type, Enum<?> value) {
    if (value == null) {
      return null;
    }
    // Constants are tried in declaration order, so if two differ only by case, the first one wins.
    for (E constant : type.getEnumConstants()) {
      if (constant.name().equalsIgnoreCase(value.name())) {
        return constant;
      }
    }
    // A name with no match, whatever its case, fails instead of returning null.
    throw new IllegalArgumentException("No " + type.getSimpleName() + " named " + value.name());
  }
}
