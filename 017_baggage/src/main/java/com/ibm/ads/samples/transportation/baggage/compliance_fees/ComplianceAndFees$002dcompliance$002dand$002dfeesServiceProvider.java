/*
 * Registers the compliance-and-fees decision operation under its hyphenated name, binding it to
 * the Compliance_and_fees class, then checks the engine runtime and API versions against this
 * class's VERSION.
 */
package com.ibm.ads.samples.transportation.baggage.compliance_fees;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Factory class for decision service.
 */
public class ComplianceAndFees$002dcompliance$002dand$002dfeesServiceProvider extends AbstractDecisionProvider {
    public static final String VERSION = "3.3.2";
    
    /**
     * simple constructor
     */
    public ComplianceAndFees$002dcompliance$002dand$002dfeesServiceProvider() {
        super(1);
        registerDecisionOperation("ComplianceAndFees-compliance-and-fees", Compliance_and_fees.class);
        // The version check runs after the operation is registered, passing the runtime's reported
        // version, VERSION and the API version to one check call.
        checkVersion();
    }
    
    /**
     * check the version of this generated code.
     */
    private void checkVersion() {
        String version = EngineRuntimeVersionImpl.getInstance().getVersion();
        String apiVersion = EngineAPIVersion.VERSION;
        checkRuntimeAndApiVersion(version, VERSION, apiVersion);
    }
}
