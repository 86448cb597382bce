/*
 * Registers one decision operation, "CustomerUpgrade-customer-upgrade", bound to the
 * Customer_upgrade class, with the provider base class. It then checks the loaded engine runtime
 * and API versions against the VERSION constant this provider expects.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class CustomerUpgrade$002dcustomer$002dupgradeServiceProvider extends AbstractDecisionProvider {
  public static final String VERSION = "3.4.0.01";

  public CustomerUpgrade$002dcustomer$002dupgradeServiceProvider() {
    super(1);
    this.registerDecisionOperation("CustomerUpgrade-customer-upgrade",
        Customer_upgrade.class);
    this.checkVersion();
  }

  private void checkVersion() {
    String version = EngineRuntimeVersionImpl.getInstance().getVersion();
    String api = EngineAPIVersion.VERSION;
    // Passes the running engine version, the expected VERSION and the API version together; what a
    // mismatch leads to is decided by the base class.
    this.checkRuntimeAndApiVersion(version, VERSION, api);
  }
}
