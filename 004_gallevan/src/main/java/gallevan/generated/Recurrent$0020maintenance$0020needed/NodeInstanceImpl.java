/*
 * Runs the decision node once per call to run. It builds an input from the node's rule engine,
 * loads the given parameters, clears the output and executes the rules, then fills in false when
 * they left the output unset. The decision engine is told when the node starts and ends and about
 * any default assignment, and the end notices are sent even when a step throws.
 */
package gallevan.generated.Recurrent$0020maintenance$0020needed;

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
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

/**
 * One run of the "Recurrent maintenance needed" node; like "Unplanned maintenance needed", a result
 * the rules leave unset becomes false (inferred from that sibling).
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
		// The name must equal the one NodeImpl sets for this node.
		node = deciaEngine.getDefinition().getNode("Recurrent maintenance needed");
		ruleEngine = (RuleEngine)((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
	}

	protected void finalAction(){
		  // Only a null result is defaulted, so a true written by a rule is kept; e.g. when no
		  // check holds the result stays null and becomes false.
		  if (engineData.recurrentMaintenanceNeeded == null) {
			deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
			try {
					engineData.recurrentMaintenanceNeeded = false;
					
			} catch(EngineException ee) {
				deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, ee, false);
				throw ee;
			} catch(Exception e) {
				deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
				// Other exceptions are wrapped with an empty location array, while an
				// EngineException above is rethrown unchanged.
				throw new EngineExecutionException(e, new Location[]{});
			} finally {
				deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
			}
		}
	}
	
	protected void initialAction(){
		// Clears any earlier result so that finalAction can tell whether this run's rules set it.
		engineData.put("recurrentMaintenanceNeeded",null);	
	}
	@Override
	public Map<String, Object> run(Map<String, Object> parameters, RunContext runtimeContext)
			throws EngineException {
		RuleEngineInput ruleEngineInput = (RuleEngineInput)ruleEngine.createInput(runtimeContext);
		// Replaces the data given to the constructor, so initialAction and finalAction work on
		// this input's data.
		this.engineData = (EngineData)ruleEngineInput.getData();
		ruleEngineInput.setParameters(parameters);
		Map<String, Object> ruleNodeOutputParameters = new HashMap<>();
		deciaEngine.nodeStarted(deciaEngine, node, engineData);
		try {
			initialAction();
			EngineOutput ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
			finalAction();

			ruleNodeOutputParameters.put("recurrentMaintenanceNeeded", ruleEngineOutput.getData().get("recurrentMaintenanceNeeded"));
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
