/*
 * Describes the "Method" node of a decision model as an input-data node with sequence hit policy
 * that takes and returns one parameter, "method", mapped to the node name "Method" on both the
 * input and output sides. The constructor fills the kind, hit policy, name and the four parameter
 * tables by calling the init methods, so the getters return those tables only after construction.
 * createNodeInstance pairs this description with a NodeInstanceImpl, which does the per-run work
 * against the engine data and engine passed in.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Method;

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
     * _kind and _hitPolicy are static, so each constructor call rewrites them for all instances of
     * this class, though always with the same values.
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
 
    public void setComments(String comments) {
        _comments = comments;
    }
    
    /**
     * Builds each table through its own init method; none of these calls depends on another, so
     * their order can change freely.
     */
    public NodeImpl(EngineService[] services) {
        _kind = NodeKind.InputData;
        _hitPolicy = HitPolicy.sequence;
        _name = "Method";
        nodeInputParameters = initInputParameters();        
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();        
        nodeOutputNamesMap = initOutputNamesMap();
    }
        
    public EngineDefinition getDefinition() {
        return _definition;
    }

    
    public List<String> getInputParameters() {
        // Arrays.asList wraps the array without copying, so the returned list is fixed-size and a
        // set on it writes through to nodeInputParameters.
        return Arrays.asList(nodeInputParameters);
    }

    
    public String[] initInputParameters() {
        String[] parameters = new String[1];
        
        parameters[0] = "method";
        
        return parameters;
    }

    
    /**
     * Builds a new map on each call, linking the parameter name "method" to the node name
     * "Method".
     */
    public Map<String,String> initOutputNamesMap() {
        Map<String,String> map = new HashMap<String,String>();
        
        map.put("method", "Method");
        
        return map;
    }

    
    public String[] initOutputParameters() {
        String[] parameters = new String[1];
        
        parameters[0] = "method";
        
        return parameters;
    }
    
    public Map<String,String> getInputNamesMap() {
        return nodeInputNamesMap;
    }


    
    /**
     * Returns a new instance on each call; the instance constructor casts ed to this package's
     * EngineData, so engine data of another type raises ClassCastException.
     */
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData ed, DeciaEngine de) {
        return new NodeInstanceImpl( ed, de);
    }

    public Map<String,String> initInputNamesMap() {
        Map<String,String> map = new HashMap<String,String>();
        
        map.put("method", "Method");
        
        return map;
    }

    
    public Map<String,String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    

    
    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }

}
