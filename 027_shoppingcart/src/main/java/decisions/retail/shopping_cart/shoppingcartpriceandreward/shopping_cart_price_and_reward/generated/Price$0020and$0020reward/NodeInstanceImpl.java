/*
 * Runs the price-and-reward node once per call to run. It builds a rule engine input from the
 * caller's parameters, clears the result slot, executes the rules, and fills in a zero Result if
 * no rule set one. It returns the result under "priceAndReward". The decision engine's observer is
 * told when the node starts and ends, and around the default step.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;

	private AbstractDeciaEngine deciaEngine;

	private Node node;

	private RuleEngine ruleEngine;

	/**
	 * Finds the node by the name NodeImpl gives it and creates the rule engine from that node's
	 * definition, once per instance.
	 */
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		node = this.deciaEngine.getDefinition().getNode("Price and reward");
		ruleEngine = ((AbstractNode) this.node).getDefinition().createEngine(this.deciaEngine.getServices());
	}

	public Map<String, Object> run(Map<String, Object> inputParameters, RunContext runContext) throws EngineException {
		RuleEngineInput eIn = (RuleEngineInput) ((Engine) ruleEngine).createInput(runContext);
		// Replaces the engine data passed to the constructor with the input's own data, so
		// initialAction and finalAction act on what this run executes.
		engineData = (EngineData) eIn.getData();
		eIn.setParameters(inputParameters);
		Map<String, Object> outMap = new HashMap<String, Object>();
		((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
		// nodeEnded sits in finally so observers see the node end even when execution or the
		// default step throws.
		try {
			initialAction();
			EngineOutput output = ruleEngine.execute(eIn);
			finalAction();
			outMap.put("priceAndReward", output.getData().get("priceAndReward"));
		} finally {
			((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
		}
		return outMap;
	}

	protected void finalAction() {
		// Runs only when no rule set a result, and then stores Result(0, 0, 0) between the
		// defaultValueStarted and defaultValueEnded notices.
		if (engineData.priceAndReward == null) {
			((DeciaObserverManager) deciaEngine).defaultValueStarted(deciaEngine, node, engineData);
			try {
				engineData.priceAndReward = new com.ibm.ads.samples.retail.shopping_cart.data.Result(0, 0, 0);
			} catch (EngineException ee) {
				((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, ee, false);
				// An EngineException passes on unchanged; any other exception is wrapped in an
				// EngineExecutionException with no locations.
				throw ee;
			} catch (Exception e) {
				((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
				throw new EngineExecutionException(e, new Location[0]);
			} finally {
				((DeciaObserverManager) deciaEngine).defaultValueEnded(deciaEngine, node, engineData);
			}
		}
	}

	protected void initialAction() {
		// Clears the slot so a result left over from an earlier run cannot stop finalAction from
		// supplying the default.
		engineData.put("priceAndReward", null);
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
