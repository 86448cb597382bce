/*
 * Static description of one decision node: its kind, hit policy, name, the engine definition that
 * runs its rules, and its input and output parameter names with display labels. The constructor
 * builds all of these once, and the getters hand the stored values back. createNodeInstance makes
 * a new NodeInstanceImpl for each run, which resolves this node again by the same name.
 */
package gallevan.generated.Maintenance$0020needed;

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
 * Describes the "Maintenance needed" decision node: it reads recurrentMaintenanceNeeded and unplannedMaintenanceNeeded and
 * writes maintenanceNeeded.
 */
public class NodeImpl extends AbstractNode {

	/**
	 * _kind and _hitPolicy are static, so every NodeImpl shares them, and each constructor call
	 * writes the same values again.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	private String _name;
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

	public NodeImpl(EngineService[] services) {
		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Maintenance needed";

		// SEQ EngineDefinition 
		_definition = new SEQEngineDefinition(services);
		// The input order, recurrent then unplanned, is the order getInputParameters reports.
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	@Override
	public EngineDefinition getDefinition() {
		return _definition;
	}


	@Override
	public List<String> getInputParameters() {
		// Arrays.asList wraps the stored array without copying, so the list is fixed-size.
		return Arrays.asList(nodeInputParameters); 
	}
	
	
	public String[] initInputParameters() {
		String[] inputParameter = new String[2];
		inputParameter[0] = "recurrentMaintenanceNeeded"; 
		inputParameter[1] = "unplannedMaintenanceNeeded";
		
		return inputParameter;
		 
	}
	
	public Map <String,String> initOutputNamesMap() {
		Map<String, String> outputNamesMap = new HashMap<String, String> ();
		// Maps a parameter name to its display label; the single output's label equals the node
		// name.
		outputNamesMap.put("maintenanceNeeded", "Maintenance needed");
		
		return outputNamesMap;
	}
	
	public String[] initOutputParameters() {
		String[] outputParameters = new String[1];
		outputParameters[0] = "maintenanceNeeded";
		return outputParameters;
	}
	
	@Override	
	public Map <String,String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
		// Nothing is cached: each call binds a new instance to the given data and engine.
		return new NodeInstanceImpl(data, engine);
	}
	
	public Map <String,String> initInputNamesMap() {
		Map<String, String> inputNamesMap = new HashMap<String, String> ();
		// Keys must match the EngineData parameter names that nameIndex accepts; the values are
		// only labels.
		inputNamesMap.put("recurrentMaintenanceNeeded", "Recurrent maintenance needed");
		inputNamesMap.put("unplannedMaintenanceNeeded", "Unplanned maintenance needed");
		
		return inputNamesMap;
	}
	
	@Override
	public Map <String,String> getOutputNamesMap() {
		return nodeOutputNamesMap; 
	}

	@Override
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters); 
	}

}
