package com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b;

/** Properties of one rule, set by the SEQEngineDefinition that creates the rule. */
public class RuleProperties {

    /**
     * None of these fields has a default, so each stays null until the definition sets it.
     */
    public String ilog$002erules$002ebusiness_name;
    public String ilog$002erules$002edt;
    public String ilog$002erules$002epackage_name;
    public String packageExecutionName;
    public String ruleExecutionName;
    public String ruleExecutionShortName;
    public String status;

}
