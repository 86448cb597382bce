/*
 * Registers one decision operation, "Task5UsingRulePolicy-Task5-Using-rule-policy", which maps to
 * Task5_Using_rule_policy. Construction then checks the host runtime version and the engine API
 * version against the VERSION constant.
 */
package decisions.mftraining.getting_started.task4usingrulepolicy;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Runtime DecisionService configuration class.
 */
public class Task5UsingRulePolicy$002dTask5$002dUsing$002drule$002dpolicyServiceProvider extends AbstractDecisionProvider {

  
  public static final String VERSION = "2.14.1";


/**
   * Default constructor.
   */
  public Task5UsingRulePolicy$002dTask5$002dUsing$002drule$002dpolicyServiceProvider() {
    super(1);
    // Registering the decision operation
    this.registerDecisionOperation("Task5UsingRulePolicy-Task5-Using-rule-policy", Task5_Using_rule_policy.class);
  	checkVersion();

  }
  private void checkVersion() {
    String decisionHostVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
    String runtimeAPIVersion = EngineAPIVersion.VERSION;
    // Passes the host runtime version, this provider's VERSION and the API version to the
    // superclass check.
    checkRuntimeAndApiVersion(decisionHostVersion, VERSION, runtimeAPIVersion);
  }


}
