/*
 * Describes the Customer node as an input-data node with a sequence hit policy. Its single input
 * parameter and single output parameter are both "customer", mapped to the name "Customer" in both
 * directions. The constructor builds these arrays and maps once. createNodeInstance hands each run
 * a NodeInstanceImpl for the given engine data and engine.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Customer;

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
	 * Static, so every Customer node has the same kind and hit policy.
	 */
	private static NodeKind _kind = NodeKind.InputData;

	private static HitPolicy _hitPolicy = HitPolicy.sequence;
	private String _name = "Customer";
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

	public void setComments(String comments) {
		this._comments = comments;
	}

	/**
	 * The four init methods run in the constructor, so the getters return the same array and map
	 * objects afterwards.
	 */
	public NodeImpl(EngineService[] services) {
		super();
		this.nodeInputParameters = initInputParameters();
		this.nodeOutputParameters = initOutputParameters();
		this.nodeInputNamesMap = initInputNamesMap();
		this.nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view backed by the array. Setting an element through
		// the list changes the node's own array, and adding or removing throws.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] parameterTab = new String[1];
		parameterTab[0] = "customer";
		return parameterTab;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> nodeOutputNamesMap = new HashMap<String, String>();
		// The key is the parameter name and the value is the node name "Customer".
		nodeOutputNamesMap.put("customer", "Customer");
		return nodeOutputNamesMap;
	}

	public String[] initOutputParameters() {
		String[] parameterTab = new String[1];
		parameterTab[0] = "customer";
		return parameterTab;
	}

	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
		return new NodeInstanceImpl(engineData, engine);
	}

	public Map<String, String> initInputNamesMap() {
		Map<String, String> nodeInputNamesMap = new HashMap<String, String>();
		// input variable name
		nodeInputNamesMap.put("customer", "Customer");
		return nodeInputNamesMap;
	}

	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

}
