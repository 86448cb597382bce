/*
 * Registers the single operation 我的决策模型-我的决策模型 with its Decision class when the provider is
 * constructed. Registration happens before the engine runtime and API versions are checked against
 * VERSION.
 */
package com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Runtime DecisionService configuration class: registers the operation 我的决策模型-我的决策模型.
 */
public class u6211u7684u51b3u7b56u6a21u578b$002du6211u7684u51b3u7b56u6a21u578bServiceProvider extends AbstractDecisionProvider {

  public static final String VERSION = "3.1.6";

  public u6211u7684u51b3u7b56u6a21u578b$002du6211u7684u51b3u7b56u6a21u578bServiceProvider() {
    super(1);
    this.registerDecisionOperation("我的决策模型-我的决策模型", U6211u7684u51b3u7b56u6a21u578b.class);
    checkRuntimeAndApiVersion(EngineRuntimeVersionImpl.getInstance().getVersion(), VERSION, EngineAPIVersion.VERSION);
  }
}
