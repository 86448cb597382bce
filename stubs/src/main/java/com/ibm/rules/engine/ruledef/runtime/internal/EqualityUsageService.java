/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.internal;

/** Internal view of the equality service. */
public interface EqualityUsageService extends com.ibm.rules.engine.ruledef.runtime.EqualityUsageService {
}
