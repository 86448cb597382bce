/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.impl.RunContextImpl;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineException;
import com.ibm.rules.engine.util.EngineExecutionException;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a decision model: the generated engine calls runNode for each node in dependency order;
 * each node reads its inputs from the decision data by parameter name and writes its outputs back.
 */
public abstract class AbstractDeciaEngine extends DeciaObserverManager<DeciaEngine> implements DeciaEngine, EngineServiceHandlerFactory {
    private final String operationName;
    private final AbstractDeciaEngineDefinition definition;
    private final EngineService[] services;
    private final EngineServicesImpl engineServices;

    protected AbstractDeciaEngine(String operationName, AbstractDeciaEngineDefinition definition, EngineService... services) {
        this.operationName = operationName;
        this.definition = definition;
        this.services = services;
        this.engineServices = new EngineServicesImpl(definition, services);
        createServiceHandler(engineServices);
    }

    public abstract AbstractDeciaEngineInput createInput();

    public abstract EngineInput createInput(EngineData data);

    public abstract EngineInput createInput(RunContext runContext);

    public abstract void runNodes(DeciaEngineInput input);

    public AbstractDeciaEngineDefinition getDefinition() {
        return definition;
    }

    public EngineService[] getServices() {
        return services;
    }

    public <T> T getService(Class<T> kind) {
        return engineServices.getService(kind);
    }

    public void note(String message) {
        note(this, message);
    }

    public EngineOutput<EngineData> execute(EngineInput input) {
        DeciaEngineInput deciaInput = (DeciaEngineInput) input;
        EngineData data = deciaInput.getData();
        RunContextImpl context = data.getRunContext() instanceof RunContextImpl ? (RunContextImpl) data.getRunContext() : null;
        if (context != null) {
            context.incrementEngineDepth();
        }
        executionStarted(this, input);
        try {
            runNodes(deciaInput);
        } finally {
            if (context != null) {
                context.decrementEngineDepth();
            }
            executionEnded(this, input);
        }
        return () -> data;
    }

    /** Runs one node on the decision data; its instance gets its own node data (null here). */
    public void runNode(String name, DeciaEngineInput input) {
        Node node = definition.getNode(name);
        if (node == null) {
            throw new EngineExecutionException(new IllegalArgumentException(operationName + " has no node " + name));
        }
        EngineData data = input.getData();
        Map<String, Object> inputs = new HashMap<>();
        for (String parameter : node.getInputParameters()) {
            inputs.put(parameter, data.get(parameter));
        }
        Map<String, Object> outputs = node.createNodeInstance(null, this).run(inputs, data.getRunContext());
        outputs.forEach(data::put);
    }

    public void handleNodeException(Exception exception, Node node) {
        if (exception instanceof EngineException) {
            throw (EngineException) exception;
        }
        throw new EngineExecutionException(exception);
    }
}
