package com.ibm.ads.samples.telecom.customer_retention.lifetime_value;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Registers Lifetime_Value under the operation name "LifetimeValue-Lifetime-Value" and checks on construction that the
 * runtime matches the version this code was generated against.
 */
public class LifetimeValue$002dLifetime$002dValueServiceProvider extends AbstractDecisionProvider {

    /**
     * Checked against the engine runtime on every construction, so it must match the runtime in
     * use.
     */
    public final static String VERSION = "3.1.9";

    public LifetimeValue$002dLifetime$002dValueServiceProvider() {
        super(1);
        // Registration happens before checkVersion, so a version mismatch throws only after the
        // operation is registered.
        registerDecisionOperation("LifetimeValue-Lifetime-Value",
                Lifetime_Value.class);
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
