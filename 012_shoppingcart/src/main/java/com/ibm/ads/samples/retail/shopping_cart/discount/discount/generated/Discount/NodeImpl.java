/*
 * Describes the Discount decision node, which reads items, volumeDiscount and statusDiscount and
 * produces discount. Unlike the input node, its constructor builds an SEQEngineDefinition from the
 * thirdParties services. NodeInstanceImpl later uses that definition to create the rule engine
 * that computes the result. The remaining init methods fill the parameter name arrays and the
 * name-to-label maps once, and the getters only return those stored values.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Discount;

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

/** Decision node for flow Discount */
public class NodeImpl extends AbstractNode {

    /**
     * Both fields are static, so changing either one would affect every instance of this class.
     */
    private static NodeKind _kind = NodeKind.Decision;
    private static HitPolicy _hitPolicy = HitPolicy.sequence;
    private String _name = "Discount";
    private String _comments;
    /**
     * Set only in the constructor; NodeInstanceImpl calls createEngine on the value that
     * getDefinition returns, so it must be non-null before any instance is created.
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

    public NodeImpl(EngineService[] thirdParties) {
        // The definition is built first, with the thirdParties array passed on to it.
        this._definition = new SEQEngineDefinition(thirdParties);
        this.nodeInputParameters = initInputParameters();
        this.nodeOutputParameters = initOutputParameters();
        this.nodeInputNamesMap = initInputNamesMap();
        this.nodeOutputNamesMap = initOutputNamesMap();

    }

    public EngineDefinition getDefinition() {
        return _definition;
    }

    public List<String> getInputParameters() {
        return Arrays.asList(this.nodeInputParameters);
    }

    /** Initialize the input parameter names. */
    public String[] initInputParameters() {
        // There are three inputs but only one output: discount itself is not an input, and
        // NodeInstanceImpl clears it before the rules run.
        String[] inputParameters = new String[3];

        inputParameters[0] = "items";
        inputParameters[1] = "volumeDiscount";
        inputParameters[2] = "statusDiscount";

        return inputParameters;
    }

    /** Initialize the output parameter names-to-labels map. */
    public Map<String, String> initOutputNamesMap() {
        Map<String, String> outputNamesMap = new HashMap<String, String>();

        // The key matches the name in initOutputParameters, and the value is the label paired with
        // that name.
        outputNamesMap.put("discount", "Discount");

        return outputNamesMap;
    }

    /** Initialize the output parameter names. */
    public String[] initOutputParameters() {
        String[] outputParameters = new String[1];

        outputParameters[0] = "discount";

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

        // There is one entry for each name in initInputParameters, each paired with its label.
        inputNamesMap.put("items", "Items");
        inputNamesMap.put("volumeDiscount", "Volume discount");
        inputNamesMap.put("statusDiscount", "Status discount");

        return inputNamesMap;
    }

    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(this.nodeOutputParameters);
    }

}
