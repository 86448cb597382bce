/*
 * Runs the Eligible amount decision. On each call it asks the node's rule engine for a fresh
 * input, loads the given parameters into it, clears eligibleAmount, executes the ruleset and
 * returns the computed eligibleAmount. The rule engine is created once in the constructor from the
 * node's definition and reused by every run, while the engine data is replaced on each run.
 * Observer start and end events bracket each run, and the end event is sent even when execution
 * fails.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Eligible$0020amount;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Node instance implementation for "Eligible amount"
 */
public class NodeInstanceImpl implements NodeInstance {
    private Node node;
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private RuleEngine ruleEngine;
    
    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        this.engineData = (EngineData)engineData;
        this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
        AbstractNode abstractNode =
            (AbstractNode)this.deciaEngine.getDefinition().getNode("Eligible amount");
        this.node = abstractNode;
        // Created once per instance through the definition's createEngine with the decision
        // engine's services, so repeated runs share one engine.
        this.ruleEngine =
                abstractNode.getDefinition().createEngine(this.deciaEngine.getServices());
    }
    
    protected void initialAction() {
        // Runs after setParameters, so an eligibleAmount that came in with the parameters is reset
        // to null before the rules execute.
        this.engineData.put("eligibleAmount", null);
        
    }
    
    /**
     * give access to the node object itself
     */
    public Node getNode() {
        return this.node;
    }
    
    /**
     * give access to the engine data object itself
     */
    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }
    
    /**
     * Executes the node
     */
    @Override
    public Map<String, Object> run(Map<String, Object> parameters,
                                   RunContext runContext) throws EngineException {
        RuleEngineInput ruleEngineInput =
            (RuleEngineInput)((Engine)this.ruleEngine).createInput(runContext);
        // The input's data must be this package's EngineData or the cast throws a
        // ClassCastException; the holder given to the constructor is replaced by it.
        this.engineData = (EngineData)((EngineInput)ruleEngineInput).getData();
        this.engineData.engine = this.deciaEngine;
        ((EngineInput)ruleEngineInput).setParameters(parameters);
        Map<String, Object> resultMap = new HashMap();
        
        ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine,
                                                             this.node,
                                                             this.engineData);
        try {
            this.initialAction();
            EngineOutput ruleEngineOutput =
                (EngineOutput)((RuleEngine)this.ruleEngine).execute(ruleEngineInput);
            // Only eligibleAmount goes into the result; purchase is not copied back out.
            resultMap.put("eligibleAmount",
                          ruleEngineOutput.getData().get("eligibleAmount"));
        } catch (Exception exception) {
            // If the handler returns rather than throws, the returned map can be empty.
            this.deciaEngine.handleNodeException(exception, this.node);
        } finally {
            ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine,
                                                               this.node,
                                                               this.engineData);
        }
        return resultMap;
    }
}
