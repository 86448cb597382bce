/*
 * Describes the Eligible amount node as a decision node that reads purchase and produces
 * eligibleAmount, with a display label for each. Unlike an input node, it owns an engine
 * definition: a SEQEngineDefinition built from the given engine services, which NodeInstanceImpl
 * later asks for a rule engine. The constructor builds that definition and all parameter
 * descriptors once. createNodeInstance pairs this node with the given engine data in a
 * NodeInstanceImpl.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Eligible$0020amount;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Node implementation for "Eligible amount", generated from the decision graph
 */
public class NodeImpl extends AbstractNode {
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;
    private Map<String, String> nodeInputNamesMap;
    
    /**
     * Static, so every instance of this class reports the value set by the most recent constructor
     * call.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name;
    private String _comments;
    private EngineDefinition _definition;
    
    public NodeImpl(EngineService[] engineServices) {
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        // NodeInstanceImpl fetches this node by the same string "Eligible amount", so a rename has
        // to change both places.
        _name = "Eligible amount";
        // This definition supplies the ruleset and the engine that NodeInstanceImpl runs, and
        // getDefinition returns this same object on every call.
        _definition = new SEQEngineDefinition(engineServices);
        nodeInputParameters = this.initInputParameters();
        nodeOutputParameters = this.initOutputParameters();
        nodeInputNamesMap = this.initInputNamesMap();
        nodeOutputNamesMap = this.initOutputNamesMap();
    }
    
    /**
     * Give access to the kind of a node.
     */
    @Override
    public NodeKind getKind() {
        return _kind;
    }
    
    /**
     * Use to access the hit-policy of a decision table, a ruleset or a scoring
     * model.
     */
    @Override
    public HitPolicy getHitPolicy() {
        return _hitPolicy;
    }
    
    /**
     * @returns name of node.
     */
    @Override
    public String getName() {
        return _name;
    }
    
    public String getComments() {
        return _comments;
    }
    
    public void setComments(String cmnt) {
        this._comments = cmnt;
    }
    
    /**
     * Returns definition of engine.
     */
    @Override
    public EngineDefinition getDefinition() {
        return _definition;
    }
    
    @Override
    public List<String> getInputParameters() {
        return Arrays.asList(this.nodeInputParameters);
    }
    
    public String[] initInputParameters() {
        // init nodeInputParameters
        String[] nodeInputParameters = new String[1];
        // purchase is the only input; eligibleAmount is not listed here, even though the engine
        // data also holds it as an INOUT parameter.
        nodeInputParameters[0] = "purchase";
        return nodeInputParameters;
    }
    
    public String[] initOutputParameters() {
        // init nodeOutputParameters
        String[] nodeOutputParameters = new String[1];
        // The single output, which NodeInstanceImpl reads back from the rule engine's output data
        // under this same name.
        nodeOutputParameters[0] = "eligibleAmount";
        return nodeOutputParameters;
    }
    
    public Map<String, String> initInputNamesMap() {
        Map m = new HashMap();
        
        String str = (String)m.put("purchase", "Purchase");
        return m;
    }
    
    public Map<String, String> initOutputNamesMap() {
        Map m = new HashMap();
        
        // Maps eligibleAmount to the label "Eligible amount", which is also the node's own name.
        String str =
            (String)m.put("eligibleAmount", "Eligible amount");
        return m;
    }
    
    @Override
    public Map<String, String> getInputNamesMap() {
        return this.nodeInputNamesMap;
    }
    
    @Override
    public Map<String, String> getOutputNamesMap() {
        return this.nodeOutputNamesMap;
    }
    
    @Override
    public List<String> getOutputParameters() {
        // A fixed-size list backed by the node's array, as with the inputs.
        return Arrays.asList(this.nodeOutputParameters);
    }
    
    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData,
                                           DeciaEngine deciaEngine) {
        return new NodeInstanceImpl(engineData, deciaEngine);
    }
}
