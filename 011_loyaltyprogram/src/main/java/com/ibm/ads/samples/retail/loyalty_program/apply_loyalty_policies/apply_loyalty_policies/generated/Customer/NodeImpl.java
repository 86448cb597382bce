/*
 * Describes the Customer node as an input-data node whose one parameter, customer, is both its
 * input and its output, each mapped to the display label "Customer". The constructor fills the
 * parameter arrays and label maps once, and the getters then hand them out. createNodeInstance
 * builds the NodeInstanceImpl that does the work for one run. No engine definition is assigned
 * here, so getDefinition returns null.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Customer;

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
     * These two fields are static, so every instance of this class shares them, and each
     * constructor writes the same constants into them.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name;
    private String _comments;
    private EngineDefinition _definition;
    private String[] nodeInputParameters;
    private Map<String, String> nodeInputNamesMap;
    private String[] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;

    public NodeImpl(EngineService[] services) {
        super();
        _kind = NodeKind.InputData;
        _hitPolicy = HitPolicy.sequence;
        _name = "Customer";
        // The arrays and maps are built once here and are then only read through the getters.
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    @Override
    public NodeKind getKind() {
        return _kind;
    }

    public HitPolicy getHitPolicy() {
        return _hitPolicy;
    }

    @Override
    public EngineDefinition getDefinition() {
        return _definition;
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

    @Override
    public List<String> getInputParameters() {
        // Arrays.asList gives a fixed-size view over the node's own array: add or remove throws
        // UnsupportedOperationException, and set writes through to the array.
        return Arrays.asList(nodeInputParameters);
    }

    public String[] initInputParameters() {
        String[] inputParameters = new String[1];
        inputParameters[0] = "customer";
        return inputParameters;
    }

    @Override
    public Map<String, String> getInputNamesMap() {
        // The map field itself is returned, not a copy, so a caller that modifies it changes the
        // node's mapping for later calls.
        return nodeInputNamesMap;
    }

    public Map<String, String> initInputNamesMap() {
        Map<String, String> inputNamesMap = new HashMap<String, String>();
        String customer_name = inputNamesMap.put("customer", "Customer");
        return inputNamesMap;
    }

    @Override
    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }

    @Override
    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    public String[] initOutputParameters() {
        String[] outputParameters = new String[1];
        outputParameters[0] = "customer";
        return outputParameters;
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> outputNamesMap = new HashMap<String, String>();
        String customer_name = outputNamesMap.put("customer", "Customer");
        return outputNamesMap;
    }

    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        // Each call creates a new instance tied to the given data and engine, and that instance
        // looks this node up again by the name "Customer" in the engine's definition.
        return new NodeInstanceImpl(engineData, deciaEngine);
    }
}
