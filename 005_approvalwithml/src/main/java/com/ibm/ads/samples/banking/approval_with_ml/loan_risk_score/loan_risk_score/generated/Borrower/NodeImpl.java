/*
 * Describes the Borrower step as an input-data node whose single input and single output are both
 * the variable borrower, mapped to the display name Borrower. The constructor fills the parameter
 * arrays and name maps once, and the getters expose them. createNodeInstance produces a
 * NodeInstanceImpl that does the per-run work.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Borrower;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode 
{
	/**
	 * Static, so the kind and hit policy are shared by every instance and rewritten with the same
	 * values by each constructor call.
	 */
	private static NodeKind _kind;
	public NodeKind getKind() { return _kind; }

	private static HitPolicy _hitPolicy;
	public HitPolicy getHitPolicy() { return _hitPolicy; }

	private String _name;
	public String getName() { return _name; }

	private String _comments;
	public String getComments() { return _comments;}
	public void setComments(String comments) { _comments = comments; }

	public NodeImpl(EngineService[] services) {

		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		// This is the same string used as this step's nodesMap key and runNode name elsewhere.
		_name = "Borrower";

		nodeInputParameters = initInputParameters();

		nodeOutputParameters = initOutputParameters();

		nodeInputNamesMap = initInputNamesMap();

		nodeOutputNamesMap = initOutputNamesMap();

	}
	private EngineDefinition _definition;
	public EngineDefinition getDefinition() { return _definition; }

	private Map<String,String> nodeInputNamesMap;
	private String[] nodeInputParameters;
	/**
	 * Arrays.asList gives a fixed-size view backed by the array, so callers can't add or remove
	 * entries, and set would write through to this node's parameters.
	 */
	public List<String> getInputParameters() {
		return Arrays.asList(nodeInputParameters);
	}
	public String[] initInputParameters() {
		// Builds a list first and then copies it into an exact-size array; here it always holds
		// one entry.
		java.util.List<String> inputParameters = new ArrayList<String>();
			inputParameters.add("borrower");
		String[] tmpArray = new String[inputParameters.size()];
		return inputParameters.toArray(tmpArray);
	}

	public Map<String,String> initOutputNamesMap() {
		Map<String, String> outputNamesMap = new HashMap<String,String>();
		String tmp1 = outputNamesMap.put("borrower", "Borrower");

		return outputNamesMap;
	}

	private String[] nodeOutputParameters;
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}
	private Map<String,String> nodeOutputNamesMap;
	public String[] initOutputParameters() {
		java.util.List<String> outputParameters = new ArrayList<String>();
		outputParameters.add("borrower");
		String[] tmpArray = new String[outputParameters.size()];
		return outputParameters.toArray(tmpArray);
	}


	public Map<String,String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	/**
	 * Returns a new instance on each call, and each instance builds its own engine data on every
	 * run.
	 */
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
		return new NodeInstanceImpl(engineData, engine);
	}

	public Map<String,String> initInputNamesMap() {
		Map<String, String> inputNamesMap = new HashMap<String,String>();
		String tmp1 = inputNamesMap.put("borrower", "Borrower");

		return inputNamesMap;
	}

	public Map<String,String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

}
