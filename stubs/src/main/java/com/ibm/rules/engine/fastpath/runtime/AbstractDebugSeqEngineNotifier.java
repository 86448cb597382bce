/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.util.Location;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells statement and evaluation observers of the run context what a sequential engine does. The
 * notify methods hand back the value they are given, so the generated code uses them in place.
 */
public abstract class AbstractDebugSeqEngineNotifier extends AbstractSeqEngineServices {
    protected final ObserverDelegate delegate = new ObserverDelegate();
    /** The kinds of observers this engine reports to: none in the stand-in. */
    protected Class<?> statementObserverClass;
    protected Class<?> evaluationObserverClass;
    private int locationIndex = -1;

    protected AbstractDebugSeqEngineNotifier(RuleEngineDefinition definition, EngineService[] services) {
        super(definition, services);
    }

    public void notifyBeforeStatementExecution(int statement) {
        event("before statement " + statement, this, currentRule == null ? null : currentRule.getRule().getName());
    }

    public void notifyAfterStatementExecution(int statement) {
        event("after statement " + statement, this, null);
    }

    public boolean notifyEvaluation(int index, boolean value) {
        event("evaluation " + index, this, value);
        return value;
    }

    public Object notifyVariableAssignment(Object value, int index) {
        event("assignment " + index, this, value);
        return value;
    }

    public int setLocationIndex(int index) {
        locationIndex = index;
        return index;
    }

    public void unsetLocationIndex() {
        locationIndex = -1;
    }

    /** The rule and location index being executed, or null outside a rule. */
    public Location getLocation() {
        if (currentRule == null) {
            return null;
        }
        return new Location("rule " + currentRule.getRule().getName() + (locationIndex < 0 ? "" : ", location " + locationIndex));
    }

    /** The observers of the run context, by kind. */
    public static class ObserverDelegate {
        private final Map<Class<?>, List<?>> observers = new HashMap<>();

        public void setObservers(List<?> list, Class<?> kind) {
            if (kind != null) {
                observers.put(kind, list);
            }
        }
    }
}
