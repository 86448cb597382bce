/*
 * Runs the Address input-data node. Each run copies the incoming parameters into a fresh
 * EngineData and returns the address entry unchanged, reporting start and end to the engine's
 * observers.
 */
package clean_address.generated.Address;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the "Address" input-data node: returns the supplied address as it is (the node has no
 * default value).
 */
public class NodeInstanceImpl
    implements NodeInstance
{

    private EngineData engineData;

    private AbstractDeciaEngine deciaEngine;

    private Node node;

    public Map<String, Object> run(Map<String, Object> _input, RunContext _runContext)
        throws EngineException
    {
        // The data from the constructor is replaced on every run, so getEngineData returns the
        // data of the last run.
        engineData = new EngineData(_runContext, deciaEngine);
        ((AbstractEngineData) engineData).putAll(_input);
        Map<String, Object> _result = new HashMap<String, Object>();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        // The try ensures that nodeEnded is reported even when reading the value throws.
        try {
            // When nothing sets address, the new EngineData still holds its initial null, and the
            // result maps address to null.
            _result.put("address", engineData.get("address"));
        } finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }
        return _result;
    }

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        super();
        this.engineData = (EngineData) engineData;
        this.deciaEngine = ((AbstractDeciaEngine) deciaEngine);
        // Looks up the node by the name DecisionEngineDefinition registered it under.
        node = this.deciaEngine.getDefinition().getNode("Address");
    }

    public Node getNode() {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }
}
