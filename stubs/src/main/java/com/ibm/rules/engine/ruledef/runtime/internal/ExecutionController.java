/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.ruledef.runtime.internal;

/** Internal view of an execution controller. */
public interface ExecutionController extends com.ibm.rules.engine.ruledef.runtime.ExecutionController {
}
