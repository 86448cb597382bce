/*
 * Describes the Customer input-data node to the decision engine: its kind, hit policy, name, and
 * the parameter names it reads and writes. The constructor fills the parameter arrays and label
 * maps once through the init methods, and the getters only return those stored values.
 * createNodeInstance hands an engine data object and a DeciaEngine to NodeInstanceImpl, which does
 * the run-time work. The node takes in and gives back the same single name, customer, labelled
 * Customer.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Customer;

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

/** Input data node for flow Customer */
public class NodeImpl extends AbstractNode {

    /**
     * Both fields are static, so every NodeImpl in the JVM shares the same kind and hit policy.
     */
    private static NodeKind _kind = NodeKind.InputData;
    private static HitPolicy _hitPolicy = HitPolicy.sequence;
    private String _name = "Customer";
    private String _comments;
    /**
     * Never assigned in this class, so getDefinition returns null for this input node, unlike the
     * Discount node, which builds a definition in its constructor.
     */
    private EngineDefinition _definition;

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
     * thirdParties is not used here; the four init calls must run before any getter, because the
     * getters read the fields they fill.
     */
    public NodeImpl(EngineService[] thirdParties) {
        this.nodeInputParameters = initInputParameters();
        this.nodeOutputParameters = initOutputParameters();
        this.nodeInputNamesMap = initInputNamesMap();
        this.nodeOutputNamesMap = initOutputNamesMap();

    }

    public EngineDefinition getDefinition() {
        return _definition;
    }

    public List<String> getInputParameters() {
        // Arrays.asList gives a fixed-size view backed by the stored array, so a set call on the
        // returned list writes through to the node's own array.
        return Arrays.asList(this.nodeInputParameters);
    }

    /** Initialize the input parameter names. */
    public String[] initInputParameters() {
        String[] inputParameters = new String[1];

        inputParameters[0] = "customer";

        return inputParameters;
    }

    /** Initialize the output parameter names-to-labels map. */
    public Map<String, String> initOutputNamesMap() {
        Map<String, String> outputNamesMap = new HashMap<String, String>();

        outputNamesMap.put("customer", "Customer");

        return outputNamesMap;
    }

    /** Initialize the output parameter names. */
    public String[] initOutputParameters() {
        String[] outputParameters = new String[1];

        outputParameters[0] = "customer";

        return outputParameters;
    }

    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String, String> nodeInputNamesMap;
    private Map<String, String> nodeOutputNamesMap;

    public Map<String, String> getInputNamesMap() {
        return nodeInputNamesMap;
    }

    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        return new NodeInstanceImpl(engineData, deciaEngine);
    }

    /** Initialize the input parameter names-to-labels map. */
    public Map<String, String> initInputNamesMap() {
        Map<String, String> inputNamesMap = new HashMap<String, String>();

        inputNamesMap.put("customer", "Customer");

        return inputNamesMap;
    }

    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(this.nodeOutputParameters);
    }

}
