/*
 * Describes the decision node "Approval" to the decision engine. The node has kind Decision, hit
 * policy first, and an SEQEngineDefinition built from the given services. It takes six named
 * inputs and produces one output, approval, and each name has a display label. The constructor
 * fills in every array and map once, and the getters return them. createNodeInstance pairs engine
 * data with a new NodeInstanceImpl, which runs the node.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Approval;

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
 * Node which defines the cross reference 'Approval'.
 */
public class NodeImpl extends AbstractNode {

	/**
	 * These static fields are shared by every NodeImpl. Each constructor call writes the same
	 * values into them again.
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

	public NodeImpl(EngineService[] services) {
		_kind = NodeKind.Decision ;
		_hitPolicy = HitPolicy.first ;

	    _name = "Approval";
		// One definition is made per node. NodeInstanceImpl calls createEngine on it to get its
		// rule engine.
		_definition = new SEQEngineDefinition(services);

		// The constructor must fill these in. Otherwise getInputParameters and getOutputParameters
		// would pass a null array to Arrays.asList, which throws NullPointerException.
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap    = initInputNamesMap();
		nodeOutputNamesMap   = initOutputNamesMap();
	}
	
    /**
     * Returns the fully qualified name of the node.
     * @return fully qualified name
     */	
    @Override
    public String getName() {
    	return _name;
    }

	/**
	 * Returns the comments of the ruleflow node or <code>null</code> if no comments are avaliable.
	 * @return comments
	 */
    public String getComments() {
    	// Returns null unless setComments has been called, because the constructor never sets it.
    	return _comments;
    }

	/**
     * Sets the comments of the ruleflow node.
     * @param c comments
     */
	public void setComments(String c) {
		_comments = c;
	}

    @Override
	public NodeKind getKind() {
		return _kind;
	}

    @Override
	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}

	@Override
	public EngineDefinition getDefinition() {
		return _definition;
	}

	public String[] initInputParameters(){
		// Lists six inputs. approval is left out here, though the signature marks it INOUT, so it
		// is only an output of this node.
		String[] nodeInputParameters = new String[6];
		nodeInputParameters[0] = "loan";
		nodeInputParameters[1] = "repayment";
		nodeInputParameters[2] = "borrower";
		nodeInputParameters[3] = "riskScore";
		nodeInputParameters[4] = "currentTime";
		nodeInputParameters[5] = "grade";
		return nodeInputParameters;
	}

	@Override
	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view backed by the array. set writes through to the
		// node's array, and add or remove throw UnsupportedOperationException.
		return Arrays.asList(nodeInputParameters);
	}

	public Map<String, String> initInputNamesMap(){
		// Maps each variable name to its display label. HashMap keeps no order, so use
		// getInputParameters when order matters.
		Map<String, String> map = new HashMap<String, String>();
		String inputParam = "";
		String result = null;
	    inputParam = "loan";
	    result = map.put(inputParam , "Loan");
	    inputParam = "repayment";
	    result = map.put(inputParam , "Repayment");
	    inputParam = "borrower";
	    result = map.put(inputParam , "Borrower");
	    inputParam = "riskScore";
	    result = map.put(inputParam , "Risk Score");
	    inputParam = "currentTime";
	    result = map.put(inputParam , "current time");
	    inputParam = "grade";
	    result = map.put(inputParam , "Grade");

		return map;
	}

	@Override
	public Map<String, String> getInputNamesMap() {
		// Returns the map itself, so a caller's changes show up on the node.
		return nodeInputNamesMap;
	}

	public String[] initOutputParameters(){
		// There is exactly one output, approval.
		String[] nodeInputParameters = new String[1];
		nodeInputParameters[0] = "approval";
		return nodeInputParameters;
	}

	@Override
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

	public Map<String, String> initOutputNamesMap(){
		// Maps the output variable name to its display label.
		Map<String, String> map = new HashMap<String, String>();
		String inputParam = "";
		String result = null;
	    inputParam = "approval";
	    result = map.put(inputParam , "Approval");

		return map;
	}

	@Override
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
		// Each call builds a new instance, and that instance creates its own rule engine from this
		// node's definition.
		return new NodeInstanceImpl(engineData, engine);
	}
}
