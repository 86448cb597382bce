/*
 * Describes a decision-graph node named "Subscription" of kind InputData. It reports that the node
 * takes and yields the same single parameter, "subscription", and maps that name to the label
 * "Subscription" on both the input and the output side. The constructor fills the parameter arrays
 * and name maps by calling the init methods, and the getters then return those stored values.
 * createNodeInstance builds a NodeInstanceImpl over the given engine data and engine, and that
 * instance does the work of each run.
 */
package decisions.mlsamples.telco_retention.retentionoffer.retention_offer.generated.Subscription;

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
	private String _name;
	private String _comments;

	/**
	 * Being static, these two fields are rewritten by every constructor call and shared by all
	 * NodeImpl objects of this class.
	 */
	private static NodeKind _kind;	
	private static HitPolicy _hitPolicy;	
	
	private Map<String, String> nodeInputNamesMap;
	private String nodeInputParameters[];
	private Map<String, String> nodeOutputNamesMap;
	private String nodeOutputParameters[];
	private EngineDefinition _definition;
	
	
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
	
	public EngineDefinition getDefinition() {
		return this._definition;
	}
	
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}
	
	public String[] initInputParameters() {
		String[] params = { "subscription" };
		return params;
	}
	/**
	 * Arrays.asList wraps the stored array, so the list has a fixed size and a set on it writes
	 * through to nodeInputParameters.
	 */
	public List<String> getInputParameters() {
		return Arrays.asList(nodeInputParameters);
	}
	
	public Map<String, String> initInputNamesMap() {
		Map<String, String> m = new HashMap<String, String>();
		m.put("subscription", "Subscription");
		return m;
	}
	
	public String[] initOutputParameters() {
		String[] params = { "subscription" };
		return params;
	}
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}
	public Map<String, String> initOutputNamesMap() {
		Map<String, String> m = new HashMap<String, String>();
		java.lang.String v = m.put("subscription", "Subscription");
		return m;
	}
	
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
	    return new NodeInstanceImpl(engineData, deciaEngine);
	}
	
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}
	
	
	/**
	 * The init calls must finish before any getter is used, because Arrays.asList on a still-null
	 * array would throw NullPointerException.
	 */
	public NodeImpl (EngineService[] serviceMap) {
		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		_name = "Subscription";

		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

}
