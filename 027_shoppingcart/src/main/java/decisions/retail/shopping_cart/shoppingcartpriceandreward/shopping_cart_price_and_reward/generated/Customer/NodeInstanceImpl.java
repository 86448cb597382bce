/*
 * Runs the Customer node by passing the customer value through. It copies the incoming values into
 * fresh engine data and returns a map holding only "customer". The engine's observers are told
 * when the node starts and when it ends.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Customer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	@SuppressWarnings("unused")
	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		super();
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The Node is looked up by name from the engine's definition, so "Customer" must match the
		// key in DecisionEngineDefinition.
		this.node = this.deciaEngine.getDefinition().getNode("Customer");
	}

	protected void initialAction() {

		// node action: none
		return;
	}

	public Map<String, Object> run(Map<String, Object> inputData, RunContext runContext) throws EngineException {
		// Each run replaces the engine data given to the constructor with new data built from this
		// run's context. getEngineData returns the latest data after a run.
		engineData = new EngineData(runContext, deciaEngine);
		((AbstractEngineData) engineData).putAll(inputData);
		Map<String, Object> outputData = new HashMap<String, Object>();

		AbstractDeciaEngine engine = this.deciaEngine;
		((DeciaObserverManager) this.deciaEngine).nodeStarted(engine, node, engineData);
		// nodeEnded sits in finally, so observers get the end event even if reading the value
		// throws.
		try {
			initialAction();
			Object inObj = engineData.get("customer");
			// The value is copied unchanged. If the input map has no "customer" entry, the field
			// stays null and the output holds null.
			outputData.put("customer", inObj);
		} finally {
			((DeciaObserverManager) this.deciaEngine).nodeEnded(engine, node, engineData);
		}
		return outputData;
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

}
