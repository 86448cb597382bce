/*
 * Describes the "Shipping price" decision node: a Decision kind with a sequence hit policy that
 * reads priceBeforeDiscount and discount and produces shippingPrice. The constructor builds a
 * SEQEngineDefinition from the given services and fills the parameter arrays and display-name maps
 * once; the getters then hand these out. createNodeInstance pairs the node with per-run engine
 * data through NodeInstanceImpl, which finds this node again by its name.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Shipping$0020price;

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
     * Both static fields are assigned in the constructor, so every construction rewrites them for
     * all instances, always with the same values.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name;
    private String _comments;
    private EngineDefinition _definition;
    private Map<String,String> nodeInputNamesMap;
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String,String> nodeOutputNamesMap;
    public NodeKind getKind() {
        return _kind;
    }
    public HitPolicy getHitPolicy() {
        return _hitPolicy;
    }
    public String getName() {
        return _name;
    }
    public String getComments() {
        return _comments;
    }
    public void setComments(String comment) {
        _comments = comment;
    }
    public NodeImpl(EngineService[] decisionServices) {
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        // NodeInstanceImpl looks the node up by this exact string, so a change here must be
        // matched there.
        _name = "Shipping price";
        _definition = new SEQEngineDefinition(decisionServices); 
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }
    public EngineDefinition getDefinition() {
        return _definition;
    }
    public List<String> getInputParameters() {
        // Arrays.asList returns a fixed-size view backed by the stored array. add or remove throws
        // UnsupportedOperationException, and set writes through to the node's array.
        return Arrays.asList(nodeInputParameters);
    }
    public String[] initInputParameters() {
        String[] inputParameters = new String[2];
        inputParameters[0]= "priceBeforeDiscount";
        inputParameters[1]= "discount";
    	return inputParameters;
    }    
    public Map<String, String> initOutputNamesMap(){
    	  // Keys are parameter names and values are their display labels. The map is raw, so the
    	  // entry types are unchecked.
    	  Map nodeOutputNamesMap = new HashMap();
          nodeOutputNamesMap.put("shippingPrice", "Shipping price");
		return nodeOutputNamesMap;
    }   
    public String[] initOutputParameters() {
        String[] outputParameters = new String[1];
        outputParameters[0]= "shippingPrice";
    	return outputParameters;
    }
    public Map<String, String> getInputNamesMap(){
    	return nodeInputNamesMap;
  	}
    /**
     * Each call creates a separate instance. The engineData passed in must be this package's
     * EngineData, because the instance constructor casts it.
     */
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData,DeciaEngine deciaEngine) {
    	return new NodeInstanceImpl(engineData, deciaEngine);
	}
    public Map<String, String> initInputNamesMap(){
    	  Map nodeInputNamesMap= new HashMap();
          nodeInputNamesMap.put("priceBeforeDiscount", "Price before discount");
          nodeInputNamesMap.put("discount", "Discount");
		return nodeInputNamesMap;
    }
    public Map<String, String> getOutputNamesMap(){
    	return nodeOutputNamesMap;
  	}
    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }
}
