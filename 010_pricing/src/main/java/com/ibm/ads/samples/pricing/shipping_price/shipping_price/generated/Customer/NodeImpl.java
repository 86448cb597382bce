/*
 * Describes the Customer node, of kind InputData, to the decision runtime: its name, its hit
 * policy, and the names of the parameters it reads and writes. The constructor fills the parameter
 * arrays and name maps once through the init methods, and the getters return them afterwards.
 * createNodeInstance builds a NodeInstanceImpl for each caller, and that instance looks this node
 * up by the same name, so the two names must agree. No engine definition is assigned in this
 * class, so getDefinition returns null.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Customer;

/**
 * Implementation class for node 'Customer' of type INPUTDATA
 */

public class NodeImpl extends com.ibm.rules.engine.decia.runtime.impl.AbstractNode {
    private java.util.Map<java.lang.String, java.lang.String> nodeInputNamesMap;
    private java.lang.String[] nodeInputParameters;
    private java.lang.String[] nodeOutputParameters;
    private java.util.Map<java.lang.String, java.lang.String> nodeOutputNamesMap;
    @Override
    public com.ibm.rules.engine.decia.runtime.NodeKind getKind() {return com.ibm.rules.engine.decia.runtime.NodeKind.InputData;}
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
        _kind = com.ibm.rules.engine.decia.runtime.NodeKind.InputData;
        _hitPolicy = com.ibm.rules.engine.decia.runtime.HitPolicy.sequence;
        // This name must match the string NodeInstanceImpl passes to getNode to find the node.
        _name = "Customer";
        this.nodeInputParameters = initInputParameters();
        this.nodeOutputParameters = initOutputParameters();
        this.nodeInputNamesMap = initInputNamesMap();
        this.nodeOutputNamesMap = initOutputNamesMap();
    }

    @Override
    public com.ibm.rules.engine.runtime.internal.EngineDefinition getDefinition() {return _definition;}
    @Override
    public java.util.List<java.lang.String> getInputParameters() {
        // Arrays.asList returns a fixed-size view backed by the array, so callers cannot add or
        // remove entries, and setting an element writes through to this node's array.
        return java.util.Arrays.asList(this.nodeInputParameters);
    }
    public java.lang.String[] initInputParameters() {
        java.lang.String[] inputParameters = new java.lang.String[1];
        inputParameters[0] = "customer";
        return inputParameters;
    }
    public java.util.Map<java.lang.String, java.lang.String> initOutputNamesMap() {
        java.util.Map<java.lang.String, java.lang.String> outputNamesMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        // Maps the parameter name customer to the node name Customer; the value returned by put is
        // always null here because the map is new.
        java.lang.String o = outputNamesMap.put("customer", "Customer");
        return outputNamesMap;
    }
    public java.lang.String[] initOutputParameters() {
        java.lang.String[] outputParameters = new java.lang.String[1];
        outputParameters[0] = "customer";
        return outputParameters;
    }
    @Override
    public java.util.Map<java.lang.String, java.lang.String> getInputNamesMap() {
        return this.nodeInputNamesMap;
    }
    @Override
    public com.ibm.rules.engine.decia.runtime.NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, com.ibm.rules.engine.decia.runtime.internal.DeciaEngine deciaEngine) {
        // Each call builds a new instance bound to the given engine data and engine, so the node
        // itself keeps no per-run state.
        return new NodeInstanceImpl(engineData, deciaEngine);
    }
    public java.util.Map<java.lang.String, java.lang.String> initInputNamesMap() {
        java.util.Map<java.lang.String, java.lang.String> inputNamesMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        // The input and output maps hold the same single entry, because this node takes customer
        // in and passes the same value out.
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
