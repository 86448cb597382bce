/*
 * Runs the Subscription node once per call to run. It builds fresh EngineData for the given
 * RunContext, loads the input map into it, and copies the "subscription" value to the output map
 * unchanged. Observer notifications bracket this work, and nodeEnded sits in a finally block so it
 * is sent even when the copy throws. The constructor looks up the node by name in the engine's
 * definition, and each run replaces the stored engineData, so getEngineData returns the data of
 * the latest run.
 */
package decisions.mlsamples.telco_retention.retentionoffer.retention_offer.generated.Subscription;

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
	
	private Node node;
	private AbstractDeciaEngine deciaEngine;
	private EngineData engineData;
	private RuleEngine ruleEngine;

	public NodeInstanceImpl (com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		// Both casts throw ClassCastException unless the caller passes this package's EngineData
		// and an AbstractDeciaEngine.
		this.engineData = (EngineData)engineData;
		this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
		this.node = this.deciaEngine.getDefinition().getNode("Subscription");
	}

	  
    protected void initialAction() {
    }
		
	
	
	public Map<String, Object> run(Map<String, Object> inputData, RunContext runContext) throws EngineException {
		
		// The engine doubles as the EngineServices argument, and the engine data given to the
		// constructor is replaced by this new object.
		EngineData data = new EngineData(runContext, deciaEngine);
		engineData =data;
		
		AbstractEngineData abstractEngineData = (AbstractEngineData)data;
		
		abstractEngineData.putAll(inputData);
		
		Map<String, Object> outputData = new HashMap<String, Object>();
		

        // - observer:start --------------------
        ((DeciaObserverManager) (deciaEngine)).
            nodeStarted(deciaEngine, node, data);

		try {

    
    
	initialAction();
	
	// For an input map {"subscription": s}, the output map is {"subscription": s}, holding the
	// same object s.
	outputData.put("subscription", this.engineData.get("subscription"));			
			
		} finally {
			
        // - observer:end ----------------------
        ((DeciaObserverManager) (deciaEngine)).
            nodeEnded(deciaEngine, node, data);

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
