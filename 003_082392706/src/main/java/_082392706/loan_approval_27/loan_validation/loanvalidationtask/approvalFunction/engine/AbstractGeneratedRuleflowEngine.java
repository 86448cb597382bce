/*
 * Base for the approval ruleflow engine: it fixes the main task name, builds the engine's service
 * handler at construction, and creates the input objects that carry data into a run. Each input
 * wraps an EngineDataClass, either a fresh one or one the caller supplies. The handler is created
 * inside this constructor, so a subclass override of createServiceHandler runs before the
 * subclass's own constructor body.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngineDefinition;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngineInput;
import com.ibm.rules.engine.ruleflow.runtime.RunningRuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngine;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineInvalidStateException;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;

import java.util.logging.Logger;

public abstract class AbstractGeneratedRuleflowEngine extends AbstractRuleflowEngine implements EngineServiceHandlerFactory, RunningRuleflowEngine {

    /**
     * Final and set once in the constructor, from the engineServices the superclass constructor
     * prepared.
     */
    public final EngineServiceHandler serviceHandler;

    public RuleflowEngineInput createRuleflowEngineInput() {
        return new RuleflowInputEnv(this);
    }

    public RuleflowEngineInput createRuleflowEngineInput(EngineData engineData) {
        // Wraps the caller's data without copying it and marks it not internal; any other
        // EngineData type fails the cast with ClassCastException.
        return new RuleflowInputEnv(this, (EngineDataClass) engineData, false);
    }

    public RuleflowEngineInput createRuleflowEngineInput(final RunContext ec) {
        // Builds a fresh data object from the run context, marked internal.
        return new RuleflowInputEnv(ec, this);
    }

    public void initMainTask() throws EngineInvalidStateException {
        setMainTask("Approval main flow");
    }

    public AbstractGeneratedRuleflowEngine(RuleflowEngineDefinition definition, EngineService[] services) {
        super(definition, services);
        this.serviceHandler = this.createServiceHandler(this.engineServices);
    }

    public Logger getLogger() {
        return null;
    }

    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
        EngineServiceHandler serviceHandler;
        try {
            EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
            serviceHandler = new EngineServiceHandlerImpl(engineServices);
        } catch (EngineServiceRuntimeException runtimeException) {
            // Rethrown as is so it is not wrapped twice; any other exception becomes an
            // EngineServiceRuntimeException that keeps the message and the cause.
            throw runtimeException;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
        return serviceHandler;
    }
}
