/*
 * Describes the "Car Return Record" node to the decision engine as an input-data node. Its input
 * list and its output list each hold only "carReturnRecord", and both names maps pair that key
 * with the display name. The constructor fills the arrays and maps once through the init methods,
 * and the getters hand them out. createNodeInstance builds the NodeInstanceImpl that carries out a
 * run.
 */
package gallevan.generated.Car$0020Return$0020Record;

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
	 * Static, so each constructor call rewrites this value for all instances of the class. The
	 * same applies to _hitPolicy.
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
	 * The services argument is not read. The init calls must finish here, because the getters
	 * return these fields without building them.
	 */
	public NodeImpl(EngineService[] services) {
		super();
		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		_name = "Car Return Record";
		this.nodeInputParameters = initInputParameters();
		this.nodeOutputParameters = initOutputParameters();
		this.nodeInputNamesMap = initInputNamesMap();
		this.nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view backed by the array. set on the list changes the
		// node's own array, and add or remove throw UnsupportedOperationException.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] paths = new String[1];
		paths[0] = "carReturnRecord";
		return paths;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> namesMap = new HashMap<String, String>();
		// The map is new, so put returns null here.
		String put_result = namesMap.put("carReturnRecord", "Car Return Record");
		return namesMap;
	}

	public String[] initOutputParameters() {
		String[] paths = new String[1];
		paths[0] = "carReturnRecord";
		return paths;
	}

	public Map<String, String> getInputNamesMap() {
		return this.nodeInputNamesMap;
	}

	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// Each call creates a separate instance bound to the given data and engine.
		return new NodeInstanceImpl(engineData, deciaEngine);
	}

	public Map<String, String> initInputNamesMap() {
		Map<String, String> namesMap = new HashMap<String, String>();
		String putResult = namesMap.put("carReturnRecord", "Car Return Record");
		return namesMap;
	}

	public Map<String, String> getOutputNamesMap() {
		return this.nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

}
