/*
 * Executes the Customer input node without any rules: each run builds a fresh EngineData from the
 * supplied parameters and returns the customer value unchanged under the same name. The start and
 * end of each run are reported to the decision engine as observer events, and the end event is
 * sent even when the step fails.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Node instance implementation for "Customer"
 */
public class NodeInstanceImpl implements NodeInstance {
    private Node node;
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private RuleEngine ruleEngine;
    
    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        this.engineData = (EngineData)engineData;
        this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
        // Looked up by the name "Customer", the same name that NodeImpl gives itself.
        this.node =
                this.deciaEngine.getDefinition().getNode("Customer");
    }
    
    protected void initialAction() {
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
        // A new data holder for each run keeps values from an earlier run out of this one; the
        // holder passed to the constructor is replaced here.
        this.engineData =
                new EngineData(runContext, this.deciaEngine);
        this.engineData.engine = this.deciaEngine;
        this.engineData.putAll(parameters);
        Map<String, Object> resultMap = new HashMap();
        
        ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine,
                                                             this.node,
                                                             this.engineData);
        try {
            this.initialAction();
            // The result carries only customer, the node's one output parameter.
            resultMap.put("customer", this.engineData.get("customer"));
        } catch (Exception exception) {
            // If handleNodeException returns instead of throwing, run still returns the map, which
            // may then lack the customer entry.
            this.deciaEngine.handleNodeException(exception, this.node);
        } finally {
            ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine,
                                                               this.node,
                                                               this.engineData);
        }
        return resultMap;
    }
}
