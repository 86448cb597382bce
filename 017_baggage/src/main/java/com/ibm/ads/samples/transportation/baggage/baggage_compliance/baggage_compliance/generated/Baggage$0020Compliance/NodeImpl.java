/*
 * Describes the "Baggage Compliance" decision node. It gives the node's kind, hit policy, name,
 * the engine definition it runs, and which data parameters it reads and writes. The constructor
 * builds an SEQEngineDefinition from the services and fills the input and output parameter arrays
 * and name maps once; the getters then return those. createNodeInstance produces the
 * NodeInstanceImpl that runs this node against one engine data object.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Baggage$0020Compliance;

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

public class NodeImpl extends AbstractNode {
    
    /**
     * The kind and hit policy are static, so every instance reports the same values. The name is
     * an instance field but is never reassigned.
     */
    private static NodeKind _kind = NodeKind.Decision;
    private static HitPolicy _hitPolicy = HitPolicy.sequence;
    private String _name = "Baggage Compliance";
    private String _comments;
    private EngineDefinition _definition;
    private Map<String, String> nodeInputNamesMap;
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;

    public NodeKind getKind(){
        return _kind;
    }

    public HitPolicy getHitPolicy(){
        return _hitPolicy;
    }
    
    public String getName(){
        return _name;
    }
    
    public String getComments() {
        return _comments;
    }

    public void setComments(String value) {
        this._comments = value;
    }

    public NodeImpl(EngineService[] services){
        // The services array is the one DecisionEngineDefinition passes to each node.
        // NodeInstanceImpl later reads this definition through getDefinition to create its rule
        // engine.
        this._definition = new SEQEngineDefinition(services);
        this.nodeInputParameters = initInputParameters();
        this.nodeOutputParameters = initOutputParameters();
        this.nodeInputNamesMap = initInputNamesMap();
        this.nodeOutputNamesMap = initOutputNamesMap();
    }
    
    public EngineDefinition getDefinition(){
        return _definition;
    }
    
    public List<String> getInputParameters(){
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove parameters through it.
        return Arrays.asList(nodeInputParameters);
    }
    
    public String[] initInputParameters(){
        String[] nodeInputParameters = new String[2];
        String iParam;
        iParam = "weightCheck";
        nodeInputParameters[0] = iParam;
        iParam = "sizeCheck";
        nodeInputParameters[1] = iParam;
        return nodeInputParameters;
    }
    
    /**
     * The single output, baggageCompliance, is mapped to this node's own name, "Baggage
     * Compliance".
     */
    public Map<String, String> initOutputNamesMap(){
        Map<String,String> outputNames = new HashMap<String,String>();
        String oName;
        oName = outputNames.put("baggageCompliance", "Baggage Compliance");
        return outputNames;
    }
    
    public String[] initOutputParameters(){
        String[] nodeOutputParameters = new String[1];
        String oParam;
        oParam = "baggageCompliance";
        nodeOutputParameters[0] = oParam;
        return nodeOutputParameters;
    }
    
    public Map<String, String> getInputNamesMap(){
        return nodeInputNamesMap;
    }
    
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine){
        return new NodeInstanceImpl(engineData, engine);
    }
    
    /**
     * Each input parameter is mapped to the node that supplies it: weightCheck to "Weight check"
     * and sizeCheck to "Size check". These are the two nodes DecisionEngine runs just before this
     * one.
     */
    public Map<String, String> initInputNamesMap(){
        Map<String,String> inputNames = new HashMap<String,String>();
        String iName;
        iName = inputNames.put("weightCheck", "Weight check");
        iName = inputNames.put("sizeCheck", "Size check");
        return inputNames;
    }
    
    public Map<String, String> getOutputNamesMap(){
        return nodeOutputNamesMap;
    }
    
    public List<String> getOutputParameters(){
        return Arrays.asList(nodeOutputParameters);
    }

}
