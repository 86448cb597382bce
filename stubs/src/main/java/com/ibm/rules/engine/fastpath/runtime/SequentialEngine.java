/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;

/** A rule engine that runs its rules in sequence, once per tuple of the working memory. */
public interface SequentialEngine extends RuleEngine {
}
