/*
 * Runs one pass of the "Subscription" input node: it loads the incoming map into a new EngineData,
 * tells the engine's observers that the node started and ended, and returns a map holding only the
 * "subscription" value. initialAction is empty, so the output is whatever EngineData holds for
 * that name after loading.
 */
package decisions.ml2201.retention_with_ml.lifetimevalue.lifetime_Value.generated.Subscription;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl
    implements NodeInstance
{

    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData mainEngineData, DeciaEngine deciaEngine) {
        super();
        this.engineData = ((EngineData) mainEngineData);
        this.deciaEngine = ((AbstractDeciaEngine) deciaEngine);
        // Needs a node named "Subscription" in the engine's definition when the instance is built.
        this.node = this.deciaEngine.getDefinition().getNode("Subscription");
    }

    public Map<String,Object> run(Map<String,Object> inputs, RunContext __rc) throws EngineException {
        // A fresh EngineData on each run replaces the constructor's, so no value carries over
        // between runs.
        engineData = new EngineData(__rc, deciaEngine);
        engineData.putAll(inputs);
        Map outputs = new HashMap();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        // nodeEnded sits in finally, so observers see the end even when the body throws.
        try {
            {
                initialAction();
                outputs.put("subscription", engineData.get("subscription"));
            }

        } finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }
        return outputs;
    }

    protected void initialAction() {
    }

    public Node getNode() {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }

}
