/*
 * Describes the Loyalty factor node of the decision: a Decision node with a sequence hit policy
 * that reads the status parameter and writes loyaltyFactor. The constructor builds the node's own
 * rule engine definition from the given services and prepares the parameter arrays and name maps
 * once. The getters then return these stored values. createNodeInstance makes a NodeInstanceImpl
 * that runs the node against a given engine data and engine.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor;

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

@SuppressWarnings("rawtypes")
public class NodeImpl
    extends AbstractNode
{
   /** Node kind. */
    private static NodeKind _kind = NodeKind.Decision;

   /** Node hit policy. */
    private static HitPolicy _hitPolicy = HitPolicy.sequence;

   /** Node name. */
    private String _name = "Loyalty factor";
    
   /** Comments. */
    private String _comments;

    /**
     * Rule engine definition that runs this node's rules; each NodeImpl builds its own in the
     * constructor.
     */
    private EngineDefinition _definition;
    /**
     * Maps an input parameter name to the node that supplies it; here status comes from the Status
     * node.
     */
    private Map<String, String> nodeInputNamesMap;
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    /**
     * Maps an output parameter name to the node that produces it; here loyaltyFactor maps to
     * Loyalty factor itself.
     */
    private Map<String, String> nodeOutputNamesMap;


    /**
    * @see AbstractNode#getKind()
    */
    public NodeKind       getKind() {
        return _kind;
    }

    /**
    * @see AbstractNode#getHitPolicy()
    */
    public HitPolicy       getHitPolicy() {
        return _hitPolicy;
    }

    /**
    * @see AbstractNode#getName()
    */
    public String       getName() {
        return this._name;
    }
    
    /**
    * Returns the node comments.
    */
    public String       getComments() {
        return this._comments;
    }
    public void        setComments(String comment) {
        this._comments = comment;
    }

    public NodeImpl(EngineService[] services) {
        super();
        // Built from the same services the decision definition passed in, so the node's rules see
        // those services.
        _definition = new SEQEngineDefinition(services);
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    /**
    * @see  AbstractNode#getDefinition()
    */
    public EngineDefinition getDefinition() {
        return _definition;
    }

    /**
    * @see AbstractNode#getInputParameters()
    */
    @SuppressWarnings("deprecation")
    public List<String> getInputParameters() {
        // Arrays.asList gives a fixed-size view backed by the stored array: add or remove throws
        // UnsupportedOperationException, and set changes the node's own parameter array.
        return Arrays.asList(nodeInputParameters);
    }
    
    public String[] initInputParameters() {
        return new String[]{"status"};
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> inNameMap = new HashMap<String, String>();
        String previousValue = null;
        previousValue = inNameMap.put("loyaltyFactor", "Loyalty factor");
        return inNameMap;
    } 

 
    public String[] initOutputParameters() {
        return new String[]{"loyaltyFactor"};
    }

    public Map<String, String> getInputNamesMap() {

            return nodeInputNamesMap;
    }
    
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    
        // Each call yields a new instance for the given data and engine.
        return new NodeInstanceImpl(engineData, deciaEngine);
    }
public Map<String, String> initInputNamesMap() {
Map<String, String> inNameMap = new HashMap<String, String>();
String previousValue = null;
// The value names the node that must have produced status before this node runs.
previousValue = inNameMap.put("status", "Status");
return inNameMap;
} 

 public Map<String, String> getOutputNamesMap() {
         return nodeOutputNamesMap;
 }
 
    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);  

    }

}
