/*
 * Runs one pass of the "Distance" input node. run builds fresh engine data from the run context,
 * loads the input map into it and copies the "distance" value into a new output map. The pass is
 * bracketed by nodeStarted and nodeEnded notifications on the engine, with nodeEnded in a finally
 * block so observers see the end even when the body fails. Exceptions from the body go to the
 * engine's handleNodeException, and the output map is returned in whatever state it reached.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Distance;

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

/**
  * Instance of the Distance input data node.
  */
public class NodeInstanceImpl implements NodeInstance {
    
    private EngineData engineData;
    
    private AbstractDeciaEngine deciaEngine;
    
    private Node node;
    
    
    private RuleEngine ruleEngine;

    /**
     * The casts require this package's EngineData and an AbstractDeciaEngine; the node is looked
     * up by the name "Distance" in the engine's definition.
     */
    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData ed, DeciaEngine de) {
        this.engineData = (com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Distance.EngineData)ed;
        this.deciaEngine = (AbstractDeciaEngine)de;
        this.node = deciaEngine.getDefinition().getNode( "Distance" );
    }
    

    protected void initialAction() {
    	            

    }

     
    
    public Map<String,Object> run(Map<String,Object> inputMap, RunContext runContext) throws EngineException {
        
        // Replaces the engine data given to the constructor, so getEngineData afterwards returns
        // the data of the most recent run.
        engineData = new EngineData(runContext, deciaEngine);
        engineData.engine = deciaEngine;
        engineData.putAll(inputMap);
        
        
    
        Map<String,Object> outputMap = new HashMap<String,Object>();
         

        // The same engine object is cast to an observer manager so it can be told when this node
        // starts and ends.
        DeciaObserverManager<DeciaEngine> observerMan = (DeciaObserverManager<DeciaEngine> )deciaEngine;
        observerMan.nodeStarted(deciaEngine, node, engineData);
        try {
        	try {

                initialAction();

                
                outputMap.put("distance",engineData.get("distance"));
                

            } catch (Exception e) {
                // If handleNodeException returns without throwing, run goes on to return the
                // output map, which then lacks "distance" when the failure came before the put.
                deciaEngine.handleNodeException(e,node);
            }
        } finally {
        	observerMan.nodeEnded(deciaEngine, node, engineData);
        }
        
        
        return outputMap;
    
        
    }
    
    public Node getNode() {
        return node;
    }
    
    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }
    
}
