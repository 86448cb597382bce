/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruleflow.runtime.impl;

/** Base of the generated task instances; the task events go through the ruleflow engine. */
public abstract class AbstractTaskInstanceNotifier {
}
