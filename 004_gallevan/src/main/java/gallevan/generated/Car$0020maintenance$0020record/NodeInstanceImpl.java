/*
 * Runs the "Car maintenance record" node. run copies the caller's parameters into a new
 * EngineData. finalAction then fills in a default CarMaintenanceRecord if none was provided, and
 * the record is returned under "carMaintenanceRecord". Observer callbacks surround the whole run
 * and the default step, which requires the engine to also be a DeciaObserverManager.
 */
package gallevan.generated.Car$0020maintenance$0020record;

import com.ibm.decision.run.RunContext;
import com.ibm.ia.rules.model.extender8.TimePoint8Extender;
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

import unnamed.CarMaintenanceRecord;

public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;

	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		super();
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// Found by display name, which must equal the name given in NodeImpl.
		this.node = this.deciaEngine.getDefinition().getNode("Car maintenance record");
	}

	protected void finalAction() {
		// The default is used only when no record survived loading, for example when the key was
		// absent. A provided record is never overwritten.
		if (engineData.carMaintenanceRecord == null) {
			((DeciaObserverManager) deciaEngine).defaultValueStarted(deciaEngine, node, engineData);
			try {
				// The default is made from fixed literals, including two time points built by
				// TimePoint8Extender.create. defaultValueEnded fires in finally whether this
				// succeeds or throws.
				engineData.carMaintenanceRecord = new CarMaintenanceRecord(
						1,
						TimePoint8Extender.create(2015,1,1,12,0,0),
						TimePoint8Extender.create(2016,1,5,11,0,0),
						100000);
			} catch (EngineException e) {
				((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
				throw e;
			} catch (Exception e) {
				((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
				// Other exceptions are reported and then wrapped with an empty location array. An
				// EngineException is rethrown unchanged.
				throw new EngineExecutionException(e, new Location[0]);
			} finally {
				((DeciaObserverManager) deciaEngine).defaultValueEnded(deciaEngine, node, engineData);
			}
		}
	}

	protected void initialAction() {
	}

	public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
		// Discards the data passed to the constructor, so getEngineData after run reflects this
		// call only.
		this.engineData = new EngineData(runContext, deciaEngine);
		this.engineData.putAll(parameters);
		Map<String, Object> result = new HashMap<String, Object>();

		((DeciaObserverManager) deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
		try {
			this.initialAction();
			this.finalAction();
			// Taken after finalAction, so it is the supplied record or the default. nodeEnded
			// still fires if an exception escapes.
			result.put("carMaintenanceRecord", this.engineData.get("carMaintenanceRecord"));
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
