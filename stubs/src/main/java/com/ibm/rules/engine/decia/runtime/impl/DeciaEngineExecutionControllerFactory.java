/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.RuleInstance;
import com.ibm.rules.engine.ruledef.runtime.internal.ExecutionController;

/** Creates the controllers of decision nodes. */
public final class DeciaEngineExecutionControllerFactory {
    private DeciaEngineExecutionControllerFactory() {
    }

    public static DeciaController createDeciaTaskController(int maxHits) {
        return new DeciaController(maxHits);
    }

    /** Stops a node's rules once its aggregate is over: the first matching rule wins. */
    public static class DeciaController implements ExecutionController {
        private final int maxHits;

        DeciaController(int maxHits) {
            this.maxHits = maxHits;
        }

        public boolean stopExecution(RuleInstance ruleInstance, boolean isOver) {
            return isOver;
        }

        public String getStopMessage(RuleInstance ruleInstance) {
            return "Hit policy: " + maxHits + " hit(s) reached before " + ruleInstance.getRule().getName();
        }
    }
}
