package com.ibm.rules.generated.decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward;

/** Properties of one rule, set by the SEQEngineDefinition that creates the rule. */
public class RuleProperties {

    public String ilog$002erules$002ebusiness_name;
    public String ilog$002erules$002edt;
    public String ilog$002erules$002epackage_name;
    public String packageExecutionName;
    public String ruleExecutionName;
    public String ruleExecutionShortName;
    public String status;

}
