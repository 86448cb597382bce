/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.decision.run.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the generated service providers: holds the operation names they register. The runner
 * finds the providers with java.util.ServiceLoader.
 */
public abstract class AbstractDecisionProvider {
    /** The newest decision version this runtime runs. */
    public static final String RUNTIME_VERSION = "3.4.0.01";

    private final Map<String, Class<?>> operations = new LinkedHashMap<>();

    protected AbstractDecisionProvider(int apiLevel) {
    }

    protected void registerDecisionOperation(String operationName, Class<?> decisionClass) {
        operations.put(operationName, decisionClass);
    }

    /** Refuses a decision generated for a newer runtime than this one. */
    protected void checkRuntimeAndApiVersion(String runtimeVersion, String decisionVersion, String apiVersion) {
        String[] d = decisionVersion.split("\\."), r = runtimeVersion.split("\\.");
        for (int i = 0; i < Math.max(d.length, r.length); i++) {
            int a = i < d.length ? Integer.parseInt(d[i]) : 0, b = i < r.length ? Integer.parseInt(r[i]) : 0;
            if (a != b) {
                if (a > b) {
                    throw new IllegalStateException("Decision version " + decisionVersion + " needs a runtime newer than " + runtimeVersion);
                }
                return;
            }
        }
    }

    public Map<String, Class<?>> getDecisionOperations() {
        return Collections.unmodifiableMap(operations);
    }
}
