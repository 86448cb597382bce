/*
 * Describes the decision node named "Input mapping" to the decision engine: its kind, hit policy
 * and definition, and which data names it consumes and produces. The constructor fills every
 * field, including the SEQEngineDefinition that NodeInstanceImpl later asks for an engine.
 * createNodeInstance hands out a new NodeInstanceImpl for each use. The inputs are loan and
 * borrower and the only output is inputMapping, the same names EngineData declares.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Input$0020mapping;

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
     * Static, so each construction reassigns a value shared by all instances; every constructor
     * call sets the same Decision kind and sequence policy.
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
        this._comments = comments;
    }

    public NodeImpl(EngineService[] services) {
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        // NodeInstanceImpl looks the node up by this exact string, so changing it here alone
        // breaks that lookup.
        _name = "Input mapping";
        _definition = new SEQEngineDefinition(services);
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    @Override
    public EngineDefinition getDefinition() {
        return _definition;
    }

    public List<String> getInputParameters() {
        // Returns a fixed-size list view over the array, so callers cannot add or remove names.
        return Arrays.asList(nodeInputParameters);
    }


    public String[] initInputParameters() {
        String[] parameters = new String[2];
        parameters[0] = "loan";
        parameters[1] = "borrower";
        return parameters;
    }


    public Map<String, String> getInputNamesMap()
    {
        return nodeInputNamesMap;
    }

    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        return new NodeInstanceImpl(engineData, deciaEngine);
    }

    public Map<String, String> initInputNamesMap() {
        // Maps each input parameter name to its display name, for example loan to Loan.
        Map<String, String> map = new HashMap<String, String>();
        String old = map.put("loan", "Loan");
        old = map.put("borrower", "Borrower");
        return map;
    }


    public Map<String, String> getOutputNamesMap()
    {
        return nodeOutputNamesMap;
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> map = new HashMap<String, String>();
        // The single output name maps to the node's own name, "Input mapping".
        String old = map.put("inputMapping", "Input mapping");
        return map;
    }


    public String[] initOutputParameters() {
        String[] parameters = new String[1];
        parameters[0] = "inputMapping";
        return parameters;
    }


}
