/*
 * Registers the decision operation "WalletReward-wallet-reward", served by Wallet_reward, with the
 * provider base class. It then checks the engine runtime and API versions against VERSION.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class WalletReward$002dwallet$002drewardServiceProvider extends AbstractDecisionProvider {

	/**
	 * The expected version, passed to checkRuntimeAndApiVersion together with the running engine
	 * version and the API version.
	 */
	public static final String VERSION = "3.4.0.01";

	public WalletReward$002dwallet$002drewardServiceProvider() {
		super(1);
		registerDecisionOperation("WalletReward-wallet-reward", Wallet_reward.class);
		checkVersion();
	}

	private void checkVersion() {
		String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
		String externalizationVersion = EngineAPIVersion.VERSION;
		checkRuntimeAndApiVersion(runtimeVersion, VERSION, externalizationVersion);
	}

}
