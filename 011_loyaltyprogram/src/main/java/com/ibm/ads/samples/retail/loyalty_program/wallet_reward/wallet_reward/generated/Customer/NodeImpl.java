/*
 * Describes the Customer node of a decision graph as an input-data node: its kind, hit policy and
 * name, the single parameter customer that it both takes in and passes out, and maps from that
 * parameter to its display label. The constructor fills every descriptor once through the init
 * methods, and the getters hand them to the runtime. createNodeInstance pairs the node with given
 * engine data in a NodeInstanceImpl that executes it.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Customer;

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
 * Node implementation for "Customer", generated from the decision graph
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
        _kind = NodeKind.InputData;
        _hitPolicy = HitPolicy.sequence;
        // NodeInstanceImpl looks this node up by the same string "Customer", so a rename has to
        // change both places.
        _name = "Customer";
        // The init methods run here, so each descriptor is built once per node rather than on
        // every getter call.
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
        // Arrays.asList returns a fixed-size view backed by the node's own array, so callers
        // cannot add or remove names, but a set on the list writes into the node.
        return Arrays.asList(this.nodeInputParameters);
    }
    
    public String[] initInputParameters() {
        // init nodeInputParameters
        String[] nodeInputParameters = new String[1];
        // Input and output share this name, which matches the way NodeInstanceImpl hands the
        // customer value back out under the name it came in with.
        nodeInputParameters[0] = "customer";
        return nodeInputParameters;
    }
    
    public String[] initOutputParameters() {
        // init nodeOutputParameters
        String[] nodeOutputParameters = new String[1];
        nodeOutputParameters[0] = "customer";
        return nodeOutputParameters;
    }
    
    public Map<String, String> initInputNamesMap() {
        Map m = new HashMap();
        
        // Maps the parameter name to the node's display label; the previous value returned by put
        // is always null on this fresh map.
        String str = (String)m.put("customer", "Customer");
        return m;
    }
    
    public Map<String, String> initOutputNamesMap() {
        Map m = new HashMap();
        
        String str = (String)m.put("customer", "Customer");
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
        return Arrays.asList(this.nodeOutputParameters);
    }
    
    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData,
                                           DeciaEngine deciaEngine) {
        return new NodeInstanceImpl(engineData, deciaEngine);
    }
}
