package com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineServices;

/** Common base of the engine data classes of this decision (the decision's and its nodes'). */
public abstract class B2XEngineDataClass extends AbstractEngineData {

    /**
     * This only passes the run context and services up to AbstractEngineData. Subclasses add the
     * variable fields.
     */
    public B2XEngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

}
