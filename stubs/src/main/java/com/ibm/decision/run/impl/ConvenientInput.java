/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.decision.run.impl;

import java.util.Map;

/** The input holder of a decision: filled from a map keyed by parameter name. */
public interface ConvenientInput {
    void set(Map<String, Object> input);

    Map<String, Object> asMap();

    void initExample();
}
