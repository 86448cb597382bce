package com.ibm.rules.generated.rental_car_maintenance;

/**
 * Properties of a rule of the rental car maintenance decision, as set by the SEQEngineDefinitions.
 */
public class RuleProperties {
  /**
   * Plain public fields with no checks; each stays null until createRules_0 assigns it.
   */
  public String ilog$002erules$002ebusiness_name;
  public String ilog$002erules$002edt;
  public String ilog$002erules$002epackage_name;
  public String packageExecutionName;
  public String ruleExecutionName;
  public String ruleExecutionShortName;
  public String status;
}
