/*
 * Registers Loan_risk_score with the decision runtime under the operation name
 * "LoanRiskScore-Loan-risk-score" and, when constructed, checks the engine runtime and API
 * versions against the VERSION constant.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class LoanRiskScore$002dLoan$002drisk$002dscoreServiceProvider extends AbstractDecisionProvider {
  public static final String VERSION;

  static {
    VERSION = "3.1.9";
  }

  public LoanRiskScore$002dLoan$002drisk$002dscoreServiceProvider() {
    super(1);
    registerDecisionOperation("LoanRiskScore-Loan-risk-score", Loan_risk_score.class);
    // Runs after registration and passes the runtime version, this class's VERSION and the engine
    // API version to the inherited check.
    checkVersion();
  }

  private void checkVersion() {
    final String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
    final String apiVersion = EngineAPIVersion.VERSION;
    checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
  }

}
