package com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineServices;

/** Common base of the engine data classes of this decision (the decision's and its nodes'). */
public abstract class B2XEngineDataClass extends AbstractEngineData {

    /**
     * Only hands the context and services to AbstractEngineData. Subclasses add the variable
     * fields.
     */
    public B2XEngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

}
