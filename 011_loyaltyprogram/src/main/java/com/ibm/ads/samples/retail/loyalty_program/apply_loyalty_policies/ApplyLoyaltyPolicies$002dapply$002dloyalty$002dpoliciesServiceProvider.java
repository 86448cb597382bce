package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Provider of implementation for Decision operations attached to service 'apply_loyalty_policies'.
 */
public class ApplyLoyaltyPolicies$002dapply$002dloyalty$002dpoliciesServiceProvider extends AbstractDecisionProvider {

  /**
   * Version of the generated code, checked against the engine runtime and API versions.
   */
  public static final String VERSION = "3.4.0.01";

  /**
   * Default constructor.
   */
  public ApplyLoyaltyPolicies$002dapply$002dloyalty$002dpoliciesServiceProvider() {
    // The operation name registered here must match the name the engine is built with in
    // DecisionEngine, so both strings change together.
    super(1);
    registerDecisionOperation("ApplyLoyaltyPolicies-apply-loyalty-policies", Apply_loyalty_policies.class);
    // Check that versions of engine API and engine runtime are compatible
    // with the version of this generated code.
    checkVersion();
  }

  /**
   * Check that versions of engine API and engine runtime are compatible
   * with the version of this generated code.
   */
  private void checkVersion() {
    // The runtime version comes from a singleton instance while the API version is a static
    // constant; both are compared against VERSION, and a mismatch is reported by the inherited
    // check.
    String instanceMethodVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
    String staticFieldVersion = EngineAPIVersion.VERSION;
    checkRuntimeAndApiVersion(instanceMethodVersion, VERSION, staticFieldVersion);
  }

}
