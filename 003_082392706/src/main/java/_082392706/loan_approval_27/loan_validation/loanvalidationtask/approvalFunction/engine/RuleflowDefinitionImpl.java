/*
 * Concrete definition of the loan approval ruleflow. Its constructor first lets the base class
 * create the task map and the service handler, then registers ten tasks. These are the main flow
 * with its tasks 1, 3, 4, 5 and 6, and the eligibility sub flow with its tasks 1, 3 and 4. Engines
 * are made from it on demand, each with a new service set, and each engine starts at the task
 * stored under "Approval main flow". Task names are plain strings shared with RuleflowImpl and
 * getMainTask, so renaming a key means changing every place it appears.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine;

import _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow.TaskDefinition;

import com.ibm.rules.engine.ruleflow.runtime.RuleflowEngine;
import com.ibm.rules.engine.ruleflow.runtime.Task;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.approval$0020function.EngineDataClass;
import com.ibm.rules.generated.approval$0020function.EngineServiceHandlerImpl;

public class RuleflowDefinitionImpl extends AbstractRuleflowEngineDefinition {

    public EngineSignature getSignature() {
        // The signature comes from the static field of EngineDataClass, not from this instance.
        return EngineDataClass.__signature;
    }

    public RuleflowDefinitionImpl(EngineService[] services) {
        super(services);
        // init the rules
        createRules_0();
    }

    public RuleflowEngine createEngine(EngineService[] servicesArg) {
        // Each call builds a new service set that combines this definition with the extra
        // services, and hands its full service array to the engine.
        EngineServicesImpl engineServices = new EngineServicesImpl(this, servicesArg);
        return new RuleflowImpl(this, engineServices.getAllServices());
    }

    public RuleflowEngine createEngine() {
        // Equivalent to passing an empty array of extra services.
        return this.createEngine(new EngineService[0]);
    }

    /**
     * Overrides the base method with the same definition-side setup; it runs during the base
     * constructor, before createRules_0.
     */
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

    // registers every task of the main flow and the eligibility sub flow
    private void createRules_0() {

        Task task = null;

        // Read once, so every task built with services receives the same array.
        EngineService[] services = getAllServices();

        TaskDefinition definition_1 = new TaskDefinition();
        // The flow entry itself; tasks inside a flow use keys of the form "flow name>task id".
        task = tasks.put("Approval main flow", definition_1);

        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_1.TaskDefinition definition_2 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_1.TaskDefinition(services);
        task = tasks.put("Approval main flow>task_1", definition_2);
        // Tasks built with services get their rule group right after they are built; the two flow
        // entries and main tasks 3 and 5 are built without services and get no group here.
        definition_2.initRuleGroup();

        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_3.TaskDefinition definition_3 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_3.TaskDefinition();
        task = tasks.put("Approval main flow>task_3", definition_3);

        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_4.TaskDefinition definition_4 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_4.TaskDefinition(services);
        task = tasks.put("Approval main flow>task_4", definition_4);
        definition_4.initRuleGroup();

        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_5.TaskDefinition definition_5 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_5.TaskDefinition();
        task = tasks.put("Approval main flow>task_5", definition_5);

        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_6.TaskDefinition definition_6 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow$003etask_6.TaskDefinition(services);
        task = tasks.put("Approval main flow>task_6", definition_6);
        definition_6.initRuleGroup();

        // The sub flow gets its own top-level key beside the main flow, so getTask finds it as
        // "Eligibility sub flow".
        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow.TaskDefinition definition_7 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow.TaskDefinition();
        task = tasks.put("Eligibility sub flow", definition_7);

        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_1.TaskDefinition definition_8 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_1.TaskDefinition(services);
        task = tasks.put("Eligibility sub flow>task_1", definition_8);
        definition_8.initRuleGroup();

        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_3.TaskDefinition definition_9 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_3.TaskDefinition(services);
        task = tasks.put("Eligibility sub flow>task_3", definition_9);
        definition_9.initRuleGroup();

        _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_4.TaskDefinition definition_10 = new _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow$003etask_4.TaskDefinition(services);
        task = tasks.put("Eligibility sub flow>task_4", definition_10);
        definition_10.initRuleGroup();
    }

    public Task getMainTask() {
        // Returns null if no entry exists under this key; the key must match the one registered in
        // createRules_0 and the one RuleflowImpl sets as its main task.
        return (Task) this.getTask("Approval main flow");
    }
}
