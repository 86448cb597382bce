/*
 * Describes the "Car maintenance record" node to the decision engine as an input-data node. Its
 * input list and its output list each contain only "carMaintenanceRecord", and the two names maps
 * link that key to the display name. The constructor builds every array and map once through the
 * init methods, and the getters return them directly. createNodeInstance produces the
 * NodeInstanceImpl that performs a run.
 */
package gallevan.generated.Car$0020maintenance$0020record;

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
	 * Static fields are assigned in the constructor, so every new node overwrites them for the
	 * whole class. The same holds for _hitPolicy.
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

	public void setComments(String comment) {
		this._comments = comment;
	}

	/**
	 * services is not used. The init methods must run here, because the getters only read the
	 * fields.
	 */
	public NodeImpl(EngineService[] services) {
		super();
		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		_name = "Car maintenance record";
		this.nodeInputParameters = initInputParameters();
		this.nodeOutputParameters = initOutputParameters();
		this.nodeInputNamesMap = initInputNamesMap();
		this.nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		// The returned list is a fixed-size view over the array. Changing an element changes the
		// node's array, while adding or removing throws UnsupportedOperationException.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] paths = new String[1];
		paths[0] = "carMaintenanceRecord";
		return paths;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> namesMap = new HashMap<String, String>();
		// The map is freshly created, so this put returns null.
		String put_result = namesMap.put("carMaintenanceRecord", "Car maintenance record");
		return namesMap;
	}

	public String[] initOutputParameters() {
		String[] paths = new String[1];
		paths[0] = "carMaintenanceRecord";
		return paths;
	}

	public Map<String, String> getInputNamesMap() {
		return this.nodeInputNamesMap;
	}

	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// Returns a new instance on every call, tied to the supplied data and engine.
		return new NodeInstanceImpl(engineData, deciaEngine);
	}

	public Map<String, String> initInputNamesMap() {
		Map<String, String> namesMap = new HashMap<String, String>();
		String putResult = namesMap.put("carMaintenanceRecord", "Car maintenance record");
		return namesMap;
	}

	public Map<String, String> getOutputNamesMap() {
		return this.nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

}
