package com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade;

/** Properties of one rule, set by the SEQEngineDefinition that creates the rule. */
public class RuleProperties {

    public String ilog$002erules$002ebusiness_name;
    public String ilog$002erules$002edt;
    public String ilog$002erules$002epackage_name;
    /**
     * Every field starts null and stays null unless the creating definition assigns it.
     */
    public String packageExecutionName;
    public String ruleExecutionName;
    public String ruleExecutionShortName;
    public String status;

}
