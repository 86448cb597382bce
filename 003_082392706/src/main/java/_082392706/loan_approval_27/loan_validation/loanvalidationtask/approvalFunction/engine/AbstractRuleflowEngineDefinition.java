/*
 * Base ruleflow definition that keeps its tasks by name in a map and builds the definition's
 * service handler during construction. The map is created before the handler, so service setup,
 * which receives this definition, already finds an empty map. Subclasses fill the map afterwards.
 * Lookups use the exact task name as the key.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngineDefinition;
import com.ibm.rules.engine.ruleflow.runtime.Task;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of EngineDefinition class
 */
public abstract class AbstractRuleflowEngineDefinition extends AbstractEngineDefinition implements RuleflowEngineDefinition, EngineServiceHandlerFactory {

    /**
     * Keyed by the full task name, such as "Approval main flow>task_1"; getTask returns null for a
     * name that is not a key.
     */
    protected Map<String, Task> tasks;
    public final EngineServiceHandler serviceHandler;

    public List<Task> getTasks() {
        // A copy, so callers cannot change the map through it; its order follows HashMap
        // iteration, not the order in which tasks were added.
        return new ArrayList<Task>(this.tasks.values());
    }

    public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
        EngineServiceHandler serviceHandler;
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
            serviceHandler = new EngineServiceHandlerImpl(engineServices);
        } catch (EngineServiceRuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
        return serviceHandler;
    }

    public AbstractRuleflowEngineDefinition(EngineService[] services) {
        super(true, services);

        this.tasks = new HashMap<>();
        // Passes this definition as the service set; a subclass override of createServiceHandler
        // runs here, before the subclass constructor body.
        this.serviceHandler = this.createServiceHandler(this);
    }

    /**
     * Definition of the rule engine that executes the rules in the ruleflow.
     */
    protected RuleEngineDefinition reteEngineDefinition;

    /**
     * Null until a subclass assigns the field.
     */
    public RuleEngineDefinition getReteEngineDefinition() {
        return reteEngineDefinition;
    }

    public Task getTask(String taskName) {
        return tasks.get(taskName);
    }
}
