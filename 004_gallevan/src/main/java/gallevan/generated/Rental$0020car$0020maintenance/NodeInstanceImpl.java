/*
 * Runs the rental car maintenance node. The constructor finds the node by name and creates a rule
 * engine from its definition. Each run makes a new input from the RunContext, loads the given
 * parameters, clears the output, executes, and copies rentalCarMaintenance from the results into a
 * new map. nodeStarted and nodeEnded wrap the work; nodeEnded sits in a finally block, so
 * observers see the end even when execution throws.
 */
package gallevan.generated.Rental$0020car$0020maintenance;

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
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

// -----------------------------------------------
// Decision node instance
// -----------------------------------------------

public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
     private AbstractDeciaEngine deciaEngine;
     private Node node;
     private RuleEngine ruleEngine;
	    // -----------------------------------------------
        // Public
        // -----------------------------------------------

        public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine deciaEngine) {
        	// Casting to this package's EngineData fails for data from any other engine data
        	// class.
        	this.engineData = (EngineData)data;
        	this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
        	// The name must match the name in NodeImpl, and the node must be an AbstractNode for
        	// the cast below.
        	this.node =  this.deciaEngine.getDefinition().getNode("Rental car maintenance");
        	AbstractNode absn = (AbstractNode)this.node;
           this.ruleEngine =  (RuleEngine) absn.getDefinition().createEngine(this.deciaEngine.getServices());
       	    
        }
        
        /**
        * Initial action of decision.
        * Initializes output variables
        */
        protected void initialAction() {
        	// Clears the output variable so that only the rules can set it.
        	this.engineData.put("rentalCarMaintenance", null);
        }
        
        /**
        * Runs the node's rules on the given input parameters
        * and returns the output parameters.
        */
        
        public Map<String, Object> run(Map<String, Object> inputParameters, RunContext context) throws EngineException {

            RuleEngineInput ruleInput = (RuleEngineInput)this.ruleEngine.createInput(context);
            // Replaces the constructor's data with this run's data before observers are notified,
            // so getEngineData reflects the latest run.
            this.engineData =  (EngineData)ruleInput.getData();
            ruleInput.setParameters(inputParameters);
            Map<String, Object> outputParameters = new HashMap<String, Object> ();
            DeciaObserverManager decia = (DeciaObserverManager) this.deciaEngine;

           decia.nodeStarted(this.deciaEngine, this.node, this.engineData);
			try {
		    	// This runs after setParameters, so any rentalCarMaintenance value passed in as a
		    	// parameter is cleared before the rules run.
		    	this.initialAction();
		    	EngineOutput results = (EngineOutput)this.ruleEngine.execute(ruleInput);
			    	// Only the single output variable is copied into the returned map.
			    	outputParameters.put("rentalCarMaintenance", results.getData().get("rentalCarMaintenance")); 
            } finally {
                decia.nodeEnded(this.deciaEngine, this.node, this.engineData);
            }
            return outputParameters;
        }

		


	public Node getNode() {
		return this.node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		// Returns the data of the latest run, or the constructor's data if run has not been
		// called.
		return engineData;
	}


}
