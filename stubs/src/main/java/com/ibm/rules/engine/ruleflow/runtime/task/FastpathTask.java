/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.task;

import com.ibm.rules.engine.ruleflow.runtime.RuleTask;

/** A rule task run by the fastpath engine. */
public interface FastpathTask extends RuleTask {
}
