package com.ibm.rules.generated.approval$0020function;

/**
 * Properties of one rule of the approval function, as the FAST engine definitions fill them.
 */
public class RuleProperties {
  /**
   * Field names stand as createRules assigns them. Renaming one breaks those assignments.
   */
  public String ilog$002erules$002ebusiness_name;
  public String ilog$002erules$002edt;
  public String ilog$002erules$002epackage_name;
  public String packageExecutionName;
  public String ruleExecutionName;
  public String ruleExecutionShortName;
  public String status;
}
