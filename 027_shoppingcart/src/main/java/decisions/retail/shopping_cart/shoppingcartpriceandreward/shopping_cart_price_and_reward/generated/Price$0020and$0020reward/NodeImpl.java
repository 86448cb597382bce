/*
 * Describes the single decision node named "Price and reward": its kind, sequence hit policy and
 * rule engine definition, the two inputs it takes, the one output it yields, and display labels
 * for each. The constructor fills every field once, and the getters then hand out those stored
 * values. createNodeInstance pairs the node with engine data so it can run.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class NodeImpl extends AbstractNode {

	/**
	 * Static, so every construction writes the same values, which all instances share.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	private String _name;
	private String _comments;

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

	private EngineDefinition _definition;

	/**
	 * NodeInstanceImpl uses the name set here as the key to look this node up in the decision
	 * engine's definition.
	 */
	public NodeImpl(EngineService[] engineServices) {
		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Price and reward";
		// NodeInstanceImpl calls createEngine on this definition to get the rule engine it
		// executes.
		this._definition = new SEQEngineDefinition(engineServices);
		this.nodeInputParameters = initInputParameters();
		this.nodeOutputParameters = initOutputParameters();
		this.nodeInputNamesMap = initInputNamesMap();
		this.nodeOutputNamesMap = initOutputNamesMap();

	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	private String[] nodeInputParameters;

	/**
	 * Arrays.asList gives a fixed-size view backed by the stored array, so set calls on it change
	 * the node's parameters, while add or remove throws.
	 */
	public java.util.List<java.lang.String> getInputParameters() {
		return Arrays.asList(nodeInputParameters);
	}

	/**
	 * Builds a fresh array on each call; the constructor keeps the one it gets.
	 */
	public String[] initInputParameters() {
		String[] inputParameters = new String[2];
		inputParameters[0] = "customer";
		inputParameters[1] = "shoppingCart";
		return inputParameters;
	};

	private String[] nodeOutputParameters;

	public java.util.List<java.lang.String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

	public String[] initOutputParameters() {
		String[] outputParameters = new String[1];
		outputParameters[0] = "priceAndReward";
		return outputParameters;
	};

	private Map<String, String> nodeInputNamesMap;

	/**
	 * Returns the stored map itself, so a caller's changes are seen by every later caller.
	 */
	public java.util.Map<java.lang.String, java.lang.String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	/**
	 * Keys are parameter names and values are their display labels.
	 */
	public Map<String, String> initInputNamesMap() {
		Map<String, String> inNameMap = new HashMap<String, String>();
		inNameMap.put("customer", "Customer");
		inNameMap.put("shoppingCart", "Shopping cart");
		return inNameMap;
	}

	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData i, DeciaEngine engine) {
		return new NodeInstanceImpl(i, engine);
	}

	private Map<String, String> nodeOutputNamesMap;

	public java.util.Map<java.lang.String, java.lang.String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> outNameMap = new HashMap<String, String>();
		outNameMap.put("priceAndReward", "Price and reward");
		return outNameMap;
	}
}
