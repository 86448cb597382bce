package com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price;

/**
 * Properties of a rule of the shipping price decision, as set by the SEQEngineDefinitions.
 */
public class RuleProperties {
  /**
   * Plain public fields, all null until assigned; no constructor or check here sets them.
   */
  public String ilog$002erules$002ebusiness_name;
  public String ilog$002erules$002edt;
  public String ilog$002erules$002epackage_name;
  public String packageExecutionName;
  public String ruleExecutionName;
  public String ruleExecutionShortName;
  public String status;
}
