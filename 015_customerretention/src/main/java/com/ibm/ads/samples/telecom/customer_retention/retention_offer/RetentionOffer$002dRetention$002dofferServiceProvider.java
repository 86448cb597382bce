package com.ibm.ads.samples.telecom.customer_retention.retention_offer;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Registers Retention_offer under the operation name "RetentionOffer-Retention-offer" and checks on construction that the
 * runtime matches the version this code was generated against.
 */
public class RetentionOffer$002dRetention$002dofferServiceProvider extends AbstractDecisionProvider {

    public final static String VERSION = "3.1.9";

    public RetentionOffer$002dRetention$002dofferServiceProvider() {
        super(1);
        // Callers look the decision up by this operation name, so it must match the name they
        // request exactly.
        registerDecisionOperation("RetentionOffer-Retention-offer",
                Retention_offer.class);
        // This runs last, so a version mismatch makes construction fail after the operation has
        // already been registered.
        checkVersion();
    }

    private void checkVersion() {
        String runtimeVersion = EngineRuntimeVersionImpl.getInstance()
            .getVersion();
        String apiVersion = EngineAPIVersion.VERSION;
        // Compares the runtime version, this provider's VERSION and the API version. Changing
        // VERSION alone can make this check fail.
        checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
    }
}
