/*
 * Registers the "Churn-Churn" decision operation with the Churn class as its implementation. Each
 * time the provider is constructed it then passes the engine runtime version, the VERSION constant
 * and the engine API version to the base class for a compatibility check.
 */
package com.ibm.ads.samples.telecom.customer_retention.churn;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class Churn$002dChurnServiceProvider extends AbstractDecisionProvider {

    public final static String VERSION = "3.1.9";

    public Churn$002dChurnServiceProvider() {
        super(1);
        registerDecisionOperation("Churn-Churn",
                Churn.class);
        // The version check runs only after registration, inside the constructor, so it is
        // repeated for every provider instance.
        checkVersion();
    }

    private void checkVersion() {
        String runtimeVersion = EngineRuntimeVersionImpl.getInstance()
            .getVersion();
        String apiVersion = EngineAPIVersion.VERSION;
        checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
    }
}
