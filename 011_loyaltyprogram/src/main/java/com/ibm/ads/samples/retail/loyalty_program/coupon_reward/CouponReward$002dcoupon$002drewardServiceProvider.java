/*
 * Registers the coupon reward decision under a single operation name, then checks version
 * compatibility, both inside the constructor.
 */
package com.ibm.ads.samples.retail.loyalty_program.coupon_reward;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class CouponReward$002dcoupon$002drewardServiceProvider extends AbstractDecisionProvider {

	public static final String VERSION = "3.4.0.01";

	public CouponReward$002dcoupon$002drewardServiceProvider() {
		super(1);
		// Maps the operation name to Coupon_reward. DecisionEngine passes this same string to its
		// superclass as the engine name.
		registerDecisionOperation("CouponReward-coupon-reward", Coupon_reward.class);
		checkVersion();
	}

    private void checkVersion() {
        String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
        String apiVersion = EngineAPIVersion.VERSION;
        // Hands the running engine's version, this class's VERSION and the engine API version to
        // the inherited check.
        checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);
    }

}
