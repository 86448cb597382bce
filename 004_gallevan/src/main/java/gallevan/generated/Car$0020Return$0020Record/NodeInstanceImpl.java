/*
 * Runs the "Car Return Record" node. run loads the incoming parameters into a fresh EngineData.
 * finalAction then substitutes a default CarReturnRecord when none was supplied, and the record is
 * returned under "carReturnRecord". Observer callbacks on the engine wrap the run and the default
 * step, so the engine must also be a DeciaObserverManager for the casts to succeed.
 */
package gallevan.generated.Car$0020Return$0020Record;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

import unnamed.CarReturnRecord;
import unnamed.InteriorCondition;

public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;

	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		super();
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The node is looked up by display name, so this must match the name set in NodeImpl.
		this.node = this.deciaEngine.getDefinition().getNode("Car Return Record");
	}

	protected void finalAction() {
		// A default is built only when the record is still null after loading, for example when
		// the parameters had no "carReturnRecord" entry. A supplied record is kept as it is.
		if (engineData.carReturnRecord == null) {
			((DeciaObserverManager) deciaEngine).defaultValueStarted(deciaEngine, node, engineData);
			try {
				engineData.carReturnRecord = new CarReturnRecord(
						0.00,
						false,
						35,
						InteriorCondition.dirty);
			} catch (EngineException e) {
				((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
				throw e;
			} catch (Exception e) {
				((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
				// Any non-engine exception is reported, then wrapped with an empty location array.
				// An EngineException is rethrown unchanged.
				throw new EngineExecutionException(e, new Location[0]);
			} finally {
				((DeciaObserverManager) deciaEngine).defaultValueEnded(deciaEngine, node, engineData);
			}
		}
	}

	protected void initialAction() {
	}

	public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
		// Replaces the data passed to the constructor, so getEngineData afterwards returns this
		// run's data.
		this.engineData = new EngineData(runContext, deciaEngine);
		this.engineData.putAll(parameters);
		Map<String, Object> result = new HashMap<String, Object>();

		((DeciaObserverManager) deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
		try {
			this.initialAction();
			this.finalAction();
			// Read after finalAction, so the result holds either the supplied record or the
			// default. nodeEnded fires in finally even if the default step throws.
			result.put("carReturnRecord", this.engineData.get("carReturnRecord"));
		} finally {
			((DeciaObserverManager) deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
		}
		return result;
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return this.engineData;
	}

}
