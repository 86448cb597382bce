/*
 * Runs the "Baggage Compliance" node once. It creates a rule engine from the node's definition,
 * passes in the forwarded parameters, executes the engine, and returns a map holding only the
 * baggageCompliance value. The enclosing engine is told when the node starts and when it ends. The
 * end notice is sent from a finally block, so it also goes out when execution throws.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance.generated.Baggage$0020Compliance;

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

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine){
        this.engineData = (EngineData)engineData;
        this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
        this.node = this.deciaEngine.getDefinition().getNode("Baggage Compliance");
        // The rule engine is created once for each instance, with the enclosing engine's services,
        // and is reused by every run call.
        this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(this.deciaEngine.getServices());
    }
    
    protected void initialAction() {
        // initialAction runs after setParameters, so a forwarded baggageCompliance value is
        // cleared. The result is then null unless this run's rules set it.
        engineData.put("baggageCompliance", null);
            }

    public Map<String, Object> run(Map<String, Object> forwardParameters, RunContext runContext) throws EngineException {

        RuleEngineInput input = (RuleEngineInput) ruleEngine.createInput(runContext);
        // engineData is replaced by the fresh input's data, so the object passed to the
        // constructor is not the one the run works on. getEngineData returns this latest object.
        engineData = (EngineData) input.getData();
        input.setParameters(forwardParameters);
        Map<String, Object> backwardMap = new HashMap<String, Object>();

        deciaEngine.nodeStarted(deciaEngine, node, engineData);
        try{
            initialAction();
            EngineOutput out = ruleEngine.execute(input);
            Object value;

            value = out.getData().get("baggageCompliance");
            // Only baggageCompliance is copied back. Values for weightCheck and sizeCheck stay in
            // the rule engine's data and do not go into backwardMap.
            backwardMap.put("baggageCompliance", value);
        } finally {
            deciaEngine.nodeEnded(deciaEngine, node, engineData);
        }
        return backwardMap;
    }

    public Node getNode() {
        return this.node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }

}
