/*
 * Describes the Discounted price node as a decision node that takes bestOffer and orderAmount,
 * produces discountedPrice, and gives each a display label. Unlike the input node, it owns an
 * engine definition built from the services passed to the constructor. NodeInstanceImpl uses that
 * definition to create the rule engine that computes the result. The constructor fills the
 * parameter arrays and label maps once, and createNodeInstance builds a fresh instance on each
 * call.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Discounted$0020price;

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
     * These fields are static, so all instances of this class share them, and every constructor
     * rewrites them with the same constants.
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
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        _name = "Discounted price";
        // The definition is built once here, and getDefinition hands it out; NodeInstanceImpl
        // creates its rule engine from a node's definition.
        _definition = new SEQEngineDefinition(services);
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
        return Arrays.asList(nodeInputParameters);
    }

    public String[] initInputParameters() {
        // The inputs are the two values the rules read, and discountedPrice appears only among the
        // outputs.
        String[] inputParameters = new String[2];
        inputParameters[0] = "bestOffer";
        inputParameters[1] = "orderAmount";
        return inputParameters;
    }

    @Override
    public Map<String, String> getInputNamesMap() {
        return nodeInputNamesMap;
    }

    public Map<String, String> initInputNamesMap() {
        Map<String, String> inputNamesMap = new HashMap<String, String>();
        String bestOffer_name = inputNamesMap.put("bestOffer", "Best offer");
        String orderAmount_name = inputNamesMap.put("orderAmount", "Order amount");
        return inputNamesMap;
    }

    @Override
    public List<String> getOutputParameters() {
        // As with the inputs, Arrays.asList returns a fixed-size view backed by the node's array,
        // so calling set on the list changes the node.
        return Arrays.asList(nodeOutputParameters);
    }

    @Override
    public Map<String, String> getOutputNamesMap() {
        // The live map field is returned, not a copy.
        return nodeOutputNamesMap;
    }

    public String[] initOutputParameters() {
        String[] outputParameters = new String[1];
        outputParameters[0] = "discountedPrice";
        return outputParameters;
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> outputNamesMap = new HashMap<String, String>();
        String discountedPrice_name = outputNamesMap.put("discountedPrice", "Discounted price");
        return outputNamesMap;
    }

    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        // Each call returns a new instance, and that instance creates its own rule engine in its
        // constructor.
        return new NodeInstanceImpl(engineData, deciaEngine);
    }
}
