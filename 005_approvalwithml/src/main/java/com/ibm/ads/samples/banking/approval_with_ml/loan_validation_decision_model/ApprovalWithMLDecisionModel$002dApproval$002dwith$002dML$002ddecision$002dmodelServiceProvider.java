/*
 * Registers this model's one decision operation with the decision runtime. At construction it also
 * checks that the engine runtime and API versions fit the version constant declared here.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class ApprovalWithMLDecisionModel$002dApproval$002dwith$002dML$002ddecision$002dmodelServiceProvider extends AbstractDecisionProvider
{
   public static final String VERSION = "3.1.9";

   public ApprovalWithMLDecisionModel$002dApproval$002dwith$002dML$002ddecision$002dmodelServiceProvider() {
      super(1);
      registerDecisionOperation("ApprovalWithMLDecisionModel-Approval-with-ML-decision-model", Approval_with_ML_decision_model.class);
      // The check runs after registration, so any mismatch handling in checkRuntimeAndApiVersion
      // happens while the provider is being constructed.
      this.checkVersion();
   }

   private void checkVersion() {
      String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
      String apiVersion = EngineAPIVersion.VERSION;
      this.checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
   }
}
