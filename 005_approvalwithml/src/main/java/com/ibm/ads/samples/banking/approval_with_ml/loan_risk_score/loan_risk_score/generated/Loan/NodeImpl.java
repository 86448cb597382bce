/*
 * Describes the Loan node as an input-data node whose one parameter, loan, is both its input and
 * its output. The constructor fills the parameter arrays and name maps once from the init methods,
 * and the getters return those stored objects. createNodeInstance supplies the engine with a
 * NodeInstanceImpl, which does the per-run work for this node.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Loan;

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
     * Static and shared by all instances, so changing it affects every Loan node.
     */
    private static NodeKind _kind = NodeKind.InputData;
    private static HitPolicy _hitPolicy = HitPolicy.sequence;
	/**
	 * NodeInstanceImpl looks this node up by the same string "Loan", so the two must stay equal.
	 */
	private String _name = "Loan";
	private String _comments;
	/**
	 * No code in this class assigns it, so getDefinition returns null here.
	 */
	private EngineDefinition _definition;

	private Map<String, String> nodeInputNamesMap;
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;

	@Override
	public NodeKind getKind() {
		return _kind;
	}

	@Override
	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}

	@Override
	public String getName() {
		return _name;
	}

	public String getComments() {
		return _comments;
	}

	public void setComments(String comments) {
		_comments = comments;
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

    /**
     * engineServices is not used here. The init calls run in the constructor so the getters never
     * return null.
     */
    public NodeImpl(EngineService[] engineServices) {
        super();
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

    public List<String> getInputParameters() {
        // Arrays.asList gives a fixed-size view backed by the stored array. Setting an entry
        // writes through and changes this node, while add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(nodeInputParameters);
    }

	public String[] initInputParameters() {
		String[] array = new String[1];
		array[0] = "loan";
		return array;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> map = new HashMap<>();
		// Maps the parameter name to the node's own name "Loan"; initInputNamesMap builds the same
		// pair for the input side.
		map.put("loan", "Loan");
		return map;
	}

	public String[] initOutputParameters() {
		String[] array = new String[1];
		array[0] = "loan";
		return array;
	}

	@Override
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

    @Override
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData currentEngineData, DeciaEngine deciaEngine) {
        return new NodeInstanceImpl(currentEngineData, deciaEngine);
    }

	public Map<String, String> initInputNamesMap() {
		Map<String, String> map = new HashMap<>();
		map.put("loan", "Loan");
		return map;
	}

	@Override
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }


}
