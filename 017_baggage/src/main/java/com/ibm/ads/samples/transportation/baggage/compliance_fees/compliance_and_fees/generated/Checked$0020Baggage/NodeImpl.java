package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Checked$0020Baggage;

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
 * InputNode generated class.<br>
 * BEHAVIOR : This class is just a storage for all Node properties<br>
 * Method calls are just getters.
 * 
 */
public  class NodeImpl extends AbstractNode  {

	/**
	 * Static, so every NodeImpl constructed sets it again, and all instances share the last value
	 * written.
	 */
	private static NodeKind _kind;
	
	private static HitPolicy _hitPolicy;
	
	private String _name;
	private String _comments;
	
	/**
	 * Never assigned in this class, so getDefinition returns null unless something else sets it.
	 */
	private EngineDefinition _definition;
	private Map<String, String> nodeInputNamesMap;
	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;
	private Map<String, String> nodeOutputNamesMap;
	
	/**
	 * Get this element kind. 
	 * @return The kind
	 */
	@Override
	public NodeKind getKind() {
		return _kind;
	}
	
	/**
	 * Element is HitPolicy directive
	 * @return The directive
	 */
	@Override
	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}
	
	/**
	 * Get the element name.
	 * @return the name of Checked Baggage (input data node)
	 */
	@Override
	public String getName() {
		return _name;
	}
	
	/**
	 * Get the element comments.
	 * @return the comments 
	 */
	public String getComments() {
		return _comments;
	}
	
	/**
	 * Set this element comments. 
	 * @param comments comments
	 */
	public void setComments(String comments) {
		this._comments = comments;
	}
	 
	/**
	 * Build node and initialize Structures
	 * @param engineServices services of engine
	 */
	public NodeImpl(EngineService[] engineServices) {
		// The constructor writes the static kind and hit policy as well as this node's own fields.
		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		_name =  "Checked Baggage";
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}
	

	@Override
	public EngineDefinition getDefinition() {
		return _definition;
	}
	
	/**
	 * Get Input parameters of Checked Baggage as a list of string.
	 * @return list of strings of parameters name
	 */
	@Override
	public List<String> getInputParameters() {
		// The list is a view over the array, so elements can be replaced but the list cannot grow
		// or shrink.
		return Arrays.asList(nodeInputParameters);
	}
	
	/**
	 * Get Input parameters of Checked Baggage.
	 * @return string array of parameter names
	 */
	public String[] initInputParameters() {
		String nodeInputParameters[] = new String[]{
			"checkedBaggage"};
		return nodeInputParameters;
	}

	/**
	 * Initialize map between variables and output parameters<br>
	 * Maps each output parameter name to its display name.
	 * @return map with values 
	 */
	public Map<String, String> initOutputNamesMap() {
		Map<String, String> nodeOutputParametersToShortName = new HashMap<String, String>();
		String nodeOutputParameter;
		// The value put returns is the earlier mapping, which is always null here; only the map is
		// used.
		nodeOutputParameter = nodeOutputParametersToShortName.put("checkedBaggage","Checked Baggage");
		return nodeOutputParametersToShortName;
	}
	
	/**
	 * Get Output parameters of Checked Baggage as a list of string.
	 * @return list of strings of parameters name
	 */
	@Override
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}
	
	/**
	 * Get Output parameters of Checked Baggage.
	 * @return string array of parameter names
	 */
	public String[] initOutputParameters() {
		 String nodeOutputParameters[] = new String[]{
			 "checkedBaggage"};
		return nodeOutputParameters;
	}
		
	/**
	 * Get the Input Parameters names as a Map.
	 * @return map of parameter name -> name
	 */
	@Override
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}
	
	/**
	 * Creates a new instance of this node.
	 * @param engineData Data (Decision service level) used for decision service execution
	 * @param deciaEngine DeciaEngine of decision service execution
	 * @return new instance of node
	 */
	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// Each run works through a new instance created from the engine data.
		return new NodeInstanceImpl(engineData, deciaEngine);
	}

	/**
	 * Initialize map between variables and input parameters<br>
	 * Maps each input parameter name to its display name.
	 * @return map with values 
	 */
	public Map<String, String> initInputNamesMap() {
		Map<String, String> nodeInputParametersToShortName = new HashMap<String, String>();
		String nodeInputParameter;
		// Input and output use the same parameter and display name, because this node only passes
		// checkedBaggage through.
		nodeInputParameter = nodeInputParametersToShortName.put("checkedBaggage","Checked Baggage");
		return nodeInputParametersToShortName;
	}
		
	/**
	 * Get the Output Parameters names as a Map.
	 * @return map of parameter name -> name
	 */
	@Override
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}
}
