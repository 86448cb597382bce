/*
 * Describes the Shopping cart node of a decision model. It is an input-data node with the sequence
 * hit policy, whose one input and one output are both shoppingCart, each mapped to the display
 * name "Shopping cart". The constructor fills the parameter arrays and the name maps through the
 * init methods, and the accessors hand those back. createNodeInstance makes a new NodeInstanceImpl
 * for the given engine data and decision engine, and that instance does the actual run.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Shopping$0020cart;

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

    //Node kind and Hit Policy
    private static NodeKind _kind;
    /**
     * Both _kind and _hitPolicy are static and are assigned by every constructor call, so all
     * instances share one value.
     */
    private static HitPolicy _hitPolicy;

    //Node Name
    private String _name;

    //Node Definition
    private EngineDefinition _definition;

    // Main constructor
    public NodeImpl(EngineService[] services) {
        _kind = NodeKind.InputData;
        _hitPolicy = HitPolicy.sequence;
        this._name = "Shopping cart";
        // The init methods are called in the constructor. The fields they fill are declared
        // further down, but Java has them in place before the constructor body runs.
        this.nodeInputParameters = initInputParameters();
        this.nodeOutputParameters = initOutputParameters();
        this.nodeInputNamesMap = initInputNamesMap();
        this.nodeOutputNamesMap = initOutputNamesMap();
    }

    /**
     * NodeInstanceImpl casts inputData to the Shopping cart EngineData and dec to
     * AbstractDeciaEngine, so other types fail there with ClassCastException.
     */
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData inputData, DeciaEngine dec) {
        return new NodeInstanceImpl(inputData, dec);
    }

    ////////////////////////////// Accessors  ////////////////////////////////////
    public Map<String, String> getInputNamesMap() {
        return nodeInputNamesMap;
    }

    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    public List<String> getInputParameters() {
        // Arrays.asList returns a fixed-size view backed by the array. add or remove throws
        // UnsupportedOperationException, and set writes straight into nodeInputParameters.
        return Arrays.asList(nodeInputParameters);
    }

    public List<String> getOutputParameters() {
        // Same fixed-size view, here backed by nodeOutputParameters.
        return Arrays.asList(nodeOutputParameters);
    }

    public NodeKind getKind() {
        return _kind;
    }

    public HitPolicy getHitPolicy() {
        return _hitPolicy;
    }

    public String getName() {
        return _name;
    }

    public EngineDefinition getDefinition() {
         return _definition;
    }

    //Input definition list
    private Map<String, String> nodeInputNamesMap;
    private String[] nodeInputParameters;

    //Output definition list
    private String[] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;

    public String[] initInputParameters() {
        // The array size of 1 matches the single input name stored below.
        String[] __nodeInputsTemp = new String[1];
        __nodeInputsTemp[0] = "shoppingCart";
        return __nodeInputsTemp;
    }

    public String[] initOutputParameters() {
        String[] __nodeOutputsTemp = new String[1];
        __nodeOutputsTemp[0] = "shoppingCart";
        return __nodeOutputsTemp;
    }

    public Map<String, String> initInputNamesMap() {
        Map<String, String> __nodeInputNamesMap = new HashMap<>();
        // The key is the parameter name and the value is the node's display name; the output map
        // uses the same pair.
        __nodeInputNamesMap.put("shoppingCart", "Shopping cart");
        return __nodeInputNamesMap;
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> __nodeOutputNamesMap = new HashMap<>();
        __nodeOutputNamesMap.put("shoppingCart", "Shopping cart");
        return __nodeOutputNamesMap;
    }

}
