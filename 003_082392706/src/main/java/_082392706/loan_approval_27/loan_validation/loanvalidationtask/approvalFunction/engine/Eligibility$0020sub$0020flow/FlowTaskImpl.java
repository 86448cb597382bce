/*
 * Marks a task as a flow task: getKind returns one static set holding FLOWTASK, shared by every
 * instance, and the constructor only passes the name on to TaskImpl.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engine.Eligibility$0020sub$0020flow;

import com.ibm.rules.engine.ruleflow.runtime.TaskKind;
import com.ibm.rules.engine.ruleflow.runtime.impl.EnumSetHelper;
import com.ibm.rules.engine.ruleflow.runtime.task.FlowTask;

import java.util.EnumSet;

public abstract class FlowTaskImpl
  extends TaskImpl
  implements FlowTask
{
  private static final EnumSet<TaskKind> _kind = EnumSetHelper.of(TaskKind.FLOWTASK);
  
  public EnumSet<TaskKind> getKind()
  {
    return _kind;
  }
  
  public FlowTaskImpl(String name)
  {
    super(name);
  }
}
