/*
 * Runs the "Fix state name" node once per call. It builds a rule-engine input from the run
 * context, clears the fixStateName slot, executes the rules and copies fixStateName from the
 * output into a new map. nodeStarted and nodeEnded bracket each run, and because nodeEnded sits in
 * a finally block, listeners see the end even when execution throws.
 */
package clean_address.generated.Fix$0020state$0020name;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the "Fix state name" rule task on its inputs and returns fixStateName (no default value: unset stays null).
 */
public class NodeInstanceImpl implements NodeInstance {

	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
		super();
		this.engineData = (EngineData)data;
		this.deciaEngine = (AbstractDeciaEngine)engine;
		node = deciaEngine.getDefinition().getNode("Fix state name");
		// The rule engine is created once here and reused by every run call on this instance.
		ruleEngine = (RuleEngine)((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
	}

	protected void finalAction(){
	}

	protected void initialAction(){
		engineData.put("fixStateName",null);
	}

	@Override
	public Map<String, Object> run(Map<String, Object> parameters, RunContext runtimeContext)
			throws EngineException {
		RuleEngineInput ruleEngineInput = (RuleEngineInput)ruleEngine.createInput(runtimeContext);
		// engineData is replaced by the input's own data, so initialAction clears the slot that
		// the rules will use, not the object passed to the constructor.
		this.engineData = (EngineData)ruleEngineInput.getData();
		ruleEngineInput.setParameters(parameters);
		Map<String, Object> ruleNodeOutputParameters = new HashMap<>();
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();
			EngineOutput ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
			finalAction();
			// Only fixStateName goes into the result; preprocessing is not copied back. If execute
			// throws, no map is returned.
			ruleNodeOutputParameters.put("fixStateName", ruleEngineOutput.getData().get("fixStateName"));
		} finally {
			deciaEngine.nodeEnded(deciaEngine, node, engineData);
		}
		return ruleNodeOutputParameters;
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
