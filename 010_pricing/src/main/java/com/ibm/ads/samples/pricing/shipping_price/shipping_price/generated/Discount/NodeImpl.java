/*
 * Describes the Discount node, of kind Decision, to the decision runtime: it reads customer and
 * produces discount. Unlike the input-data node, it owns an SEQEngineDefinition, created in the
 * constructor from the running services, which holds the rules the node runs. createNodeInstance
 * hands out a NodeInstanceImpl, which finds this node by name and asks getDefinition for a rule
 * engine. The name and the definition must therefore be set before any instance is made.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Discount;

/**
 * Implementation class for node 'Discount' of type DECISION
 */

public class NodeImpl extends com.ibm.rules.engine.decia.runtime.impl.AbstractNode {
    private java.util.Map<java.lang.String, java.lang.String> nodeInputNamesMap;
    private java.lang.String[] nodeInputParameters;
    private java.lang.String[] nodeOutputParameters;
    private java.util.Map<java.lang.String, java.lang.String> nodeOutputNamesMap;
    @Override
    public com.ibm.rules.engine.decia.runtime.NodeKind getKind() {return com.ibm.rules.engine.decia.runtime.NodeKind.Decision;}
    @Override
    public com.ibm.rules.engine.decia.runtime.HitPolicy getHitPolicy() {return com.ibm.rules.engine.decia.runtime.HitPolicy.sequence;}
    private static com.ibm.rules.engine.decia.runtime.NodeKind _kind;
    private static com.ibm.rules.engine.decia.runtime.HitPolicy _hitPolicy;

    private java.lang.String _name;
    @Override
    public java.lang.String getName() {return _name;}
    private java.lang.String _comments;
    public java.lang.String getComments() {return _comments;}
    public void setComments(java.lang.String comments) {_comments = comments;}
    private com.ibm.rules.engine.runtime.internal.EngineDefinition _definition;
    public NodeImpl(com.ibm.rules.engine.service.EngineService[] runningServices) {
        _kind = com.ibm.rules.engine.decia.runtime.NodeKind.Decision;
        _hitPolicy = com.ibm.rules.engine.decia.runtime.HitPolicy.sequence;
        _name = "Discount";
        // The definition is built once per node object and shared by every NodeInstanceImpl this
        // node creates; each of those instances asks it for its own rule engine.
        _definition = new com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Discount.SEQEngineDefinition(runningServices);
        this.nodeInputParameters = initInputParameters();
        this.nodeOutputParameters = initOutputParameters();
        this.nodeInputNamesMap = initInputNamesMap();
        this.nodeOutputNamesMap = initOutputNamesMap();
    }
    @Override
    public com.ibm.rules.engine.runtime.internal.EngineDefinition getDefinition() {return _definition;}
    @Override
    public java.util.List<java.lang.String> getInputParameters() {
        // Returns a fixed-size list view over the array built in the constructor.
        return java.util.Arrays.asList(this.nodeInputParameters);
    }
    public java.lang.String[] initInputParameters() {
        // Only customer is an input; discount is declared in EngineData but is not listed here,
        // and NodeInstanceImpl sets it to null before the rules run.
        java.lang.String[] inputParameters = new java.lang.String[1];
        inputParameters[0] = "customer";
        return inputParameters;
    }
    public java.util.Map<java.lang.String, java.lang.String> initOutputNamesMap() {
        java.util.Map<java.lang.String, java.lang.String> outputNamesMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        // Maps the output parameter discount to the node name Discount; keys here must match the
        // names in initOutputParameters.
        java.lang.String o = outputNamesMap.put("discount", "Discount");
        return outputNamesMap;
    }
    public java.lang.String[] initOutputParameters() {
        java.lang.String[] outputParameters = new java.lang.String[1];
        // NodeInstanceImpl reads this same name, discount, from the rule engine's result to build
        // its output map.
        outputParameters[0] = "discount";
        return outputParameters;
    }
    @Override
    public java.util.Map<java.lang.String, java.lang.String> getInputNamesMap() {
        return this.nodeInputNamesMap;
    }
    @Override
    public com.ibm.rules.engine.decia.runtime.NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, com.ibm.rules.engine.decia.runtime.internal.DeciaEngine deciaEngine) {
        return new NodeInstanceImpl(engineData, deciaEngine);
    }
    public java.util.Map<java.lang.String, java.lang.String> initInputNamesMap() {
        java.util.Map<java.lang.String, java.lang.String> inputNamesMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        // Maps the input parameter customer to Customer, which is also the name of the input-data
        // node that outputs customer.
        java.lang.String o = inputNamesMap.put("customer", "Customer");
        return inputNamesMap;
    }
    @Override
    public java.util.Map<java.lang.String, java.lang.String> getOutputNamesMap() {
        return this.nodeOutputNamesMap;
    }
    @Override
    public java.util.List<java.lang.String> getOutputParameters() {
        return java.util.Arrays.asList(this.nodeOutputParameters);
    }
}
