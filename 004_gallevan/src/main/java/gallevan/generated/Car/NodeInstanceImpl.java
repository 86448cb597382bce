/*
 * Performs one run of the Car node: it builds fresh engine data from the input map, supplies a
 * default car if none was given, and returns the car under the key car. Each run, and each
 * default-value step, is bracketed by observer start and end calls, with the end call in a finally
 * block. That way the end event still fires when an exception escapes.
 */
package gallevan.generated.Car;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

import unnamed.Car;
import unnamed.CarBlackBox;
import unnamed.CarCategory;
import unnamed.CarMaintenanceRecord;
import unnamed.CarStatus;

public class NodeInstanceImpl
    implements NodeInstance
{

    private EngineData engineData;

    private AbstractDeciaEngine deciaEngine;

    private Node node;

    private RuleEngine ruleEngine;

    protected void finalAction() {
        // Only a missing or null car triggers the default; a supplied car is kept as is.
        if (engineData.car == null) {
            // No car was supplied: fill in the default one
            ((DeciaObserverManager) deciaEngine).defaultValueStarted(deciaEngine, node, engineData);
            try {
                // The default car's black box carries a null maintenance record, and one String
                // argument of the car is null.
                engineData.car = new Car(123, "Mercedes", new CarBlackBox(0.0, 80, 182345, 500, (CarMaintenanceRecord) null, 110, 130, 85, 1.8), CarCategory.fullSize, "E class", (String) null, CarStatus.notAvailable);
            } catch (EngineException _engineException) {
                ((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, _engineException, false);
                // Engine exceptions are reported to observers and then rethrown unchanged.
                throw _engineException;
            } catch (Exception _exception) {
                ((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, _exception, false);
                // Any other exception is reported, then wrapped in EngineExecutionException with
                // an empty location array.
                throw new EngineExecutionException(_exception, new Location[0]);
            } finally {
                ((DeciaObserverManager) deciaEngine).defaultValueEnded(deciaEngine, node, engineData);
            }
        }
    }

    protected void initialAction() {
    }

    public Map<String, Object> run(Map<String, Object> _input, RunContext _runContext)
        throws EngineException
    {
        // Replaces the engine data given to the constructor with a fresh object for this run
        // context, so state from an earlier run is not reused; the engine serves as the services
        // object.
        engineData = new EngineData(_runContext, deciaEngine);
        ((AbstractEngineData) engineData).putAll(_input);
        Map<String, Object> _result = new HashMap<String, Object>();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
            // initialAction is empty, so the run reduces to applying the car default.
            finalAction();
            Object out = engineData.get("car");
            // The result holds only car, even if the input map carried other keys.
            _result.put("car", out);
        } finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }
        return _result;
    }

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        super();
        // The cast requires this package's EngineData; any other engine data type throws
        // ClassCastException.
        this.engineData = (EngineData) engineData;
        this.deciaEngine = ((AbstractDeciaEngine) deciaEngine);
        // "Car" must match the key the definition used when it registered this node.
        node = this.deciaEngine.getDefinition().getNode("Car");
    }

    public Node getNode() {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }
}
