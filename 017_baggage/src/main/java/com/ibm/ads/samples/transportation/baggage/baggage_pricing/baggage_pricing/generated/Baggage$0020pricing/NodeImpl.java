/*
 * Describes the Baggage pricing decision node to the decision engine: its kind, sequence hit
 * policy, name, the four input and one output parameter names, and a display label for each. The
 * constructor fills all of this and builds a SEQEngineDefinition holding the node's rules.
 * createNodeInstance then produces a NodeInstanceImpl, which looks this node up by the same name
 * and asks that definition for a rule engine.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Baggage$0020pricing;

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
 * Node Baggage pricing.
 */
public class NodeImpl
    extends
    AbstractNode
{

    /**
     * Static, so shared by every NodeImpl; each constructor call assigns it again, as it does
     * _hitPolicy.
     */
    private static NodeKind _kind;

    private static HitPolicy _hitPolicy;

    private String _name;

    private String _comments;

    private EngineDefinition _definition;

    private Map<String, String> nodeInputNamesMap;

    private String[] nodeInputParameters;

    private String[] nodeOutputParameters;

    private Map<String, String> nodeOutputNamesMap;

    public NodeKind getKind()
    {
        return _kind;
    }

    public HitPolicy getHitPolicy()
    {
        return _hitPolicy;
    }

    public String getName()
    {
        return _name;
    }

    public String getComments()
    {
        return _comments;
    }

    public void setComments(String comments)
    {
        this._comments = comments;
    }

    /**
     * Constructs the node.
     */
    public NodeImpl(final EngineService[] serviceList)
    {
        super();
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        // NodeInstanceImpl finds this node by this exact string, so the two must stay identical.
        _name = "Baggage pricing";
        // Builds the rule definition once per node; every NodeInstanceImpl creates its engine from
        // it.
        _definition = new SEQEngineDefinition(serviceList);
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    public EngineDefinition getDefinition()
    {
        return _definition;
    }

    public List<String> getInputParameters()
    {

        // Returns a fixed-size view over the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(nodeInputParameters);
    }

    public String[] initInputParameters()
    {
        // Excludes baggagePricing, the only output, even though the EngineData signature marks all
        // five parameters INOUT.
        String[] result = new String[]
        { "totalWeight", "extraWeight", "extraBagFees", "extraWeightFees" };
        return result;
    }

    public Map<String, String> initOutputNamesMap()
    {
        Map<String, String> result = new HashMap<String, String>();
        String key = result.put("baggagePricing", "Baggage pricing");
        return result;
    }

    public String[] initOutputParameters()
    {
        String[] result = new String[]
        { "baggagePricing" };
        return result;
    }

    public Map<String, String> getInputNamesMap()
    {
        return nodeInputNamesMap;
    }

    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData,
                                           DeciaEngine deciaEngine)
    {
        // NodeInstanceImpl casts the engine data to this package's EngineData, so any other data
        // type fails with ClassCastException.
        return new NodeInstanceImpl(engineData, deciaEngine);
    }

    public Map<String, String> initInputNamesMap()
    {
        Map<String, String> result = new HashMap<String, String>();
        String key;
        // Keys are parameter names and values their display labels; put returns the previous
        // value, null here since each key is new.
        key = result.put("totalWeight", "Total weight");
        key = result.put("extraWeight", "Extra weight");
        key = result.put("extraBagFees", "Extra bag fees");
        key = result.put("extraWeightFees", "Extra weight fees");
        return result;
    }

    public Map<String, String> getOutputNamesMap()
    {
        return nodeOutputNamesMap;
    }

    public List<String> getOutputParameters()
    {

        return Arrays.asList(nodeOutputParameters);
    }

}
