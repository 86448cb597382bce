package com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score;

/**
 * Properties of a rule of the loan risk score decision, as set by the SEQEngineDefinitions.
 */
public class RuleProperties {
  /**
   * All fields are public, mutable and null until set. Nothing here validates them.
   */
  public String ilog$002erules$002ebusiness_name;
  public String ilog$002erules$002edt;
  public String ilog$002erules$002epackage_name;
  public String packageExecutionName;
  public String ruleExecutionName;
  public String ruleExecutionShortName;
  public String status;
}
