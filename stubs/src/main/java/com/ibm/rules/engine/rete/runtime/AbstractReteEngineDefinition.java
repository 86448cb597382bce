/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime;

import com.ibm.rules.engine.rete.runtime.network.ActivableRuleNode;
import com.ibm.rules.engine.rete.runtime.network.impl.IlrStandardNetwork;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;

import java.util.List;

/** A rete rule set: it builds its network once, on first use, and its engines share it. */
public abstract class AbstractReteEngineDefinition extends AbstractEngineDefinition implements EngineServiceHandlerFactory {
    private IlrStandardNetwork network;

    protected AbstractReteEngineDefinition(boolean internal, EngineService[] services) {
        super(internal, services);
        createServiceHandler(this);
    }

    protected abstract IlrStandardNetwork createNetwork();

    public synchronized IlrStandardNetwork getNetwork() {
        if (network == null) {
            network = createNetwork();
        }
        return network;
    }

    public List<Rule> getRules() {
        return List.of(getNetwork().getRules());
    }

    public RuleGroupFactory getRuleGroupFactory() {
        return new DefaultRuleGroupFactory<>(getNetwork().getRules(), getClass());
    }

    /** The equality service the definition was given, or null. */
    public EqualityUsageService getEqualityUsageService() {
        return getService(EqualityUsageService.class);
    }

    public static List<ActivableRuleNode> getRuleActionNodes(ActivableRuleNode[] ruleNodes) {
        return List.of(ruleNodes);
    }
}
