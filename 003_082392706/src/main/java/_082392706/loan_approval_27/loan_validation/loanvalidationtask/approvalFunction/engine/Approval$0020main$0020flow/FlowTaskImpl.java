package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Approval$0020main$0020flow;

import com.ibm.rules.engine.ruleflow.runtime.TaskKind;
import com.ibm.rules.engine.ruleflow.runtime.impl.EnumSetHelper;
import com.ibm.rules.engine.ruleflow.runtime.task.FlowTask;

import java.util.EnumSet;

/**
 * Base class for implementing the engine representation for Ruleflow task.
 * Extended by gen class representation.
 */
public abstract class FlowTaskImpl extends TaskImpl implements FlowTask {
	/**
	 * One shared set marks every flow task as FLOWTASK; getKind hands out this same object to all
	 * callers, so a caller that changes it changes it for every task.
	 */
	private static final EnumSet<TaskKind> _kind = EnumSetHelper.of(TaskKind.FLOWTASK);

	public EnumSet<TaskKind> getKind() {
		return _kind;
	}

	/**
	 * The name passed up is the display name that the ruleflow definition looks tasks up by.
	 */
	public FlowTaskImpl(String name) {
		super(name);
	}
}
