/*
 * Executes the Loyalty factor node once: it runs the node's rule engine on the given input values
 * and returns loyaltyFactor in a map. run sets the inputs, clears loyaltyFactor, executes the
 * rules, then applies the default 0 if the rules left it unset. It notifies the decision engine's
 * observers around both the node run and the default step. The engineData field starts as the data
 * passed to the constructor and is replaced by the rule engine's data on each run.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Loyalty$0020factor;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.internal.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl
    implements NodeInstance
{
        
    private EngineData  engineData;
        
    private AbstractDeciaEngine deciaEngine;
        
    private Node node;
    private RuleEngine ruleEngine;

    public  NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData_, DeciaEngine deciaEngine_) {
        this.engineData  = (EngineData)engineData_;
        this.deciaEngine = (AbstractDeciaEngine) deciaEngine_;
        this.node = deciaEngine.getDefinition().getNode("Loyalty factor");
        // The rule engine comes from the node's own definition and shares the decision engine's
        // services; each instance makes one.
        this.ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
    }

    @SuppressWarnings("fallthrough")
    protected void finalAction() {
        {
                        // The default applies only when the rules set nothing: if they leave
                        // loyaltyFactor null it becomes 0.0, while a value of 1.5 set by them is
                        // kept.
                        if (engineData.loyaltyFactor == null) {
                

            ((DeciaObserverManager)deciaEngine).defaultValueStarted(deciaEngine, node, engineData);
                            try {
                    
                    engineData.loyaltyFactor = 0D;
                }
                            catch (EngineException e) {
                    ((DeciaObserverManager)deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
                    // Engine exceptions are rethrown as is and other failures are wrapped in
                    // EngineExecutionException; observers are told of both, and defaultValueEnded
                    // fires either way.
                    throw e;   
                }   
                            catch (Exception e) {
                    ((DeciaObserverManager)deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
                    throw new EngineExecutionException(e, new Location[0]);
                }
                            finally {
                    ((DeciaObserverManager)deciaEngine).defaultValueEnded(deciaEngine, node, engineData);
                }
            }
        }
    
    }
    
    protected void initialAction() {
            // Runs after setParameters, so any loyaltyFactor passed in the input map is discarded
            // and the rules start from null.
            engineData.put("loyaltyFactor", null);
    
    }
public Map<String, Object> run(Map<String,Object> inputMap, RunContext ctx) throws EngineException {
RuleEngineInput ruleEngineInput =  (RuleEngineInput) ((Engine)ruleEngine).createInput(ctx);
// From here on engineData is the rule engine's data, so initialAction and finalAction act on it
// rather than on the data given to the constructor.
engineData  = (EngineData) ((EngineInput) ruleEngineInput).getData();((EngineInput) ruleEngineInput).setParameters(inputMap);

Map<String, Object> outputMap = new HashMap<String, Object>();
EngineOutput ruleEngineOutput;
((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine,  node, engineData); // fire
// nodeEnded fires in the finally block, so observers see the node end even when a step throws; the
// output map is filled only on success.
try {
	initialAction();
    ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
	finalAction();
	outputMap.put("loyaltyFactor", ruleEngineOutput.getData().get("loyaltyFactor"));
}
finally {
((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine,  node, engineData);// fire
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
