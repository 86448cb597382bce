/*
 * Describes the ML model invocation node as a decision node with a sequence hit policy that takes
 * inputMapping and produces MLModelInvocation. Its constructor builds an SEQEngineDefinition from
 * the engine services, and NodeInstanceImpl later asks that definition to create the rule engine
 * it runs. The init methods fill the parameter arrays and name maps once in the constructor, and
 * the getters return them.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation;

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
     * Static and shared by all instances of this class.
     */
    private static NodeKind _kind = NodeKind.Decision;
    private static HitPolicy _hitPolicy = HitPolicy.sequence;
	/**
	 * NodeInstanceImpl finds this node by the same string, so the two must stay equal.
	 */
	private String _name = "ML model invocation";

	private String _comments;

	/**
	 * Set in the constructor. NodeInstanceImpl calls createEngine on it, so it must not be null
	 * when an instance is created.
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

    public NodeImpl(EngineService[] engineServices) {
		// The definition must exist before createNodeInstance is called, because each instance
		// builds its rule engine from it.
		_definition = new SEQEngineDefinition(engineServices);
		
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

    public List<String> getInputParameters() {
        // A fixed-size view backed by the stored array. Setting an entry writes through, while add
        // or remove throws UnsupportedOperationException.
        return Arrays.asList(nodeInputParameters);
    }

	public String[] initInputParameters() {
		String[] array = new String[1];
		array[0] = "inputMapping";
		return array;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> map = new HashMap<>();
		// Here the display name is the node's own name, while the input map pairs inputMapping
		// with "Input mapping".
		map.put("MLModelInvocation", "ML model invocation");
		return map;
	}

	public String[] initOutputParameters() {
		String[] array = new String[1];
		array[0] = "MLModelInvocation";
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
		map.put("inputMapping", "Input mapping");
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
