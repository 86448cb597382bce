/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.service.EngineService;

/** Tells a working memory how to compare objects. */
public interface EqualityUsageService extends EngineService {
}
