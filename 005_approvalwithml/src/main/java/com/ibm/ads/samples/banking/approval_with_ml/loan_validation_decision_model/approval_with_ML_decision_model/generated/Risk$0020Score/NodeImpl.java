/*
 * Describes the Risk Score decision node: its kind, hit policy and display name, the parameter ids
 * it reads (loan, borrower) and writes (riskScore), and maps from those ids to display names. The
 * constructor builds all of this, including a SEQEngineDefinition made from the given engine
 * services, and the getters afterwards only return those values. createNodeInstance pairs this
 * description with per-run engine data by building a NodeInstanceImpl, which looks this node up by
 * the name set here.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Risk$0020Score;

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
     * Static, so every instance returns the value assigned by the most recent constructor call.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name;
    private String _comments;

    private EngineDefinition _definition;

    private Map<String,String> nodeInputNamesMap;
    private String nodeInputParameters[];
    private String nodeOutputParameters[];
    private Map<String,String> nodeOutputNamesMap;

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

    public NodeImpl (EngineService[] _availableEngineServices) {

        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        // NodeInstanceImpl fetches the node by this exact string, so renaming it here breaks that
        // lookup.
        _name = "Risk Score";
        // The engine definition receives the services passed in, and NodeInstanceImpl later
        // creates its rule engine from this definition.
        _definition = new SEQEngineDefinition(_availableEngineServices);
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    public EngineDefinition getDefinition() {
        return _definition;
    }

    public List<String> getInputParameters() {
        // Arrays.asList returns a fixed-size view backed by the array, so set on the list changes
        // this node's array, while add or remove throws UnsupportedOperationException.
        return Arrays.asList(nodeInputParameters);
    }

    public String[] initInputParameters() {
        String nodeInputParameters[] = new String[] { "loan","borrower" };
        return nodeInputParameters;
    }

    public Map<String,String> initOutputNamesMap() {
        Map<String, String> nodeOutputsIdNameMap = new HashMap<String, String>();

        // Keys are parameter ids as used by EngineData; values are display names.
        nodeOutputsIdNameMap.put("riskScore", "Risk Score");
        return nodeOutputsIdNameMap;
    }
    public String[] initOutputParameters() {
        String nodeOutputParameters[] = new String[] { "riskScore" };
        return nodeOutputParameters;
    }

    public  Map<String,String> getInputNamesMap() {
        return nodeInputNamesMap;
    }

    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData _data, DeciaEngine _deciaEngine) {
        // Builds a new instance on each call, so the node itself keeps no per-run data.
        return new NodeInstanceImpl(_data,_deciaEngine);
    }

    public Map<String,String> initInputNamesMap() {
        Map<String, String> nodeInputsIdNameMap = new HashMap<String, String>();

        nodeInputsIdNameMap.put("loan", "Loan");
        nodeInputsIdNameMap.put("borrower", "Borrower");
        return nodeInputsIdNameMap;
    }

    public  Map<String,String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }
 }
