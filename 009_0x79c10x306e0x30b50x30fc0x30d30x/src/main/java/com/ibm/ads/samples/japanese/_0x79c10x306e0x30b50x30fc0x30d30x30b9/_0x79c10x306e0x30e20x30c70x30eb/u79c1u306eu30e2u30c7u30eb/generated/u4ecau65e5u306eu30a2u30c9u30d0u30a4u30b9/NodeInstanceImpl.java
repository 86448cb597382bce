/*
 * Runs the single decision node that computes 今日のアドバイス and returns that value in a map. The
 * constructor finds the node in the decision engine's definition and builds a rule engine from it.
 * Each run takes fresh EngineData from a new rule input, clears the output, executes the rules,
 * and falls back to a fixed message if the rules left the output null. Observer callbacks on the
 * decision engine bracket both the node run and the default-value step.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb.generated.u4ecau65e5u306eu30a2u30c9u30d0u30a4u30b9;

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
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {

    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        // run replaces this engineData with the new input's own data, so this value is seen only
        // through getEngineData before the first run.
        this.engineData = ((EngineData) engineData);
        this.deciaEngine = ((AbstractDeciaEngine) deciaEngine);
        node = this.deciaEngine.getDefinition().getNode("今日のアドバイス");
        ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
    }

    protected void finalAction() {
        try {
            if (engineData.今日のアドバイス == null) {
                ((DeciaObserverManager) deciaEngine).defaultValueStarted(deciaEngine, node, engineData);
                try {
                    engineData.今日のアドバイス = "申し訳ありません。応答するための情報が不足しています。";
                } catch (Exception e) {
                    ((DeciaObserverManager) deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
                    if (e instanceof EngineException)
                        throw e;
                    throw new EngineExecutionException(e, new Location[0]);
                } finally {
                    ((DeciaObserverManager) deciaEngine).defaultValueEnded(deciaEngine, node, engineData);
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked EngineException leave this method even though it declares
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    protected void initialAction() {
        // This runs after setParameters, so any incoming value for this parameter is discarded,
        // and a null after execution means the rules did not set it.
        engineData.put("今日のアドバイス", null);
    }

    public Map<String, Object> run(Map<String, Object> parameters, RunContext ruleContext) throws EngineException {
        RuleEngineInput ruleInput = (RuleEngineInput) ruleEngine.createInput(ruleContext);
        this.engineData = ((EngineData) ruleInput.getData());
        this.engineData.engine = this.deciaEngine;
        ruleInput.setParameters(parameters);

        Map<String, Object> nodeOutput = new HashMap();
        ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
        try {
            initialAction();
            EngineOutput output = ruleEngine.execute(ruleInput);

            finalAction();

            nodeOutput.put("今日のアドバイス", output.getData().get("今日のアドバイス"));
        }
        catch(Exception e) {
            // If handleNodeException returns instead of throwing, run returns an empty map.
            deciaEngine.handleNodeException(e, node);
        }
        finally {
            ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);
        }

        return nodeOutput;
    }

    public Node getNode() {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts a checked throwable here; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
