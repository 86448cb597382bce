/*
 * Exposes the baggage pricing decision through a provider. The constructor registers one operation
 * name bound to Baggage_pricing, then checks versions before the provider can be used.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class BaggagePricing$002dbaggage$002dpricingServiceProvider extends AbstractDecisionProvider {
    
    public BaggagePricing$002dbaggage$002dpricingServiceProvider() {
        super(1);
        
        // The string passed here is the operation name callers use to select this decision;
        // DecisionEngine passes the same name to its parent.
        registerDecisionOperation("BaggagePricing-baggage-pricing", Baggage_pricing.class);
        
        checkVersion();
    }
    
    private void checkVersion() {
        String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
        String latestBackwardCompatibleRuntimeVersion = EngineAPIVersion.VERSION;
        // Compares the running engine version against VERSION and the newest backward-compatible
        // runtime version; what happens on a mismatch is decided by the inherited check.
        checkRuntimeAndApiVersion(runtimeVersion, VERSION, latestBackwardCompatibleRuntimeVersion);
    }
    
    public static final String VERSION = "3.3.2";
}
