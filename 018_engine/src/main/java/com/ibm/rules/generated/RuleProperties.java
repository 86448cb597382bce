package com.ibm.rules.generated;

/**
 * The properties of a rule of the rete rule set com.ibm.brl.generated.engine.
 */
public class RuleProperties {
  /**
   * Every field is public and starts null. Nothing here sets them.
   */
  public String ilog$002erules$002ebusiness_name;
  public String ilog$002erules$002edt;
  public String ilog$002erules$002epackage_name;
  public String packageExecutionName;
  public String ruleExecutionName;
  public String ruleExecutionShortName;
  public String status;
}
