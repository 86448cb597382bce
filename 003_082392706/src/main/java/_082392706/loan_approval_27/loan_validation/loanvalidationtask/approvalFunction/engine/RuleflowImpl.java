/*
 * Engine for the approval ruleflow that binds itself to its definition and selects the main flow
 * as its starting task when it is built. Its service handler is created during the base
 * constructor, through the override below, before the definition is set here.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import com.ibm.rules.engine.ruleflow.runtime.impl.AbstractRuleflowEngine;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineInvalidStateException;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;

public class RuleflowImpl extends AbstractGeneratedRuleflowEngine {

    public RuleflowImpl(AbstractRuleflowEngineDefinition definition, EngineService[] services) {
        super(definition, services);
        ((AbstractRuleflowEngine) this).setDefinition(definition);
        try {
            // The checked EngineInvalidStateException is rethrown unchecked, so a rejected main
            // task name makes construction fail with a RuntimeException.
            setMainTask("Approval main flow");
        } catch (EngineInvalidStateException invalidState) {
            throw new RuntimeException(invalidState);
        }
    }

    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
        EngineServiceHandler serviceHandler;
        try {
            // Engine-side setup, where the definition uses initServicesInDefinition instead.
            EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
            serviceHandler = new EngineServiceHandlerImpl(engineServices);
        } catch (EngineServiceRuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
        return serviceHandler;
    }
}
