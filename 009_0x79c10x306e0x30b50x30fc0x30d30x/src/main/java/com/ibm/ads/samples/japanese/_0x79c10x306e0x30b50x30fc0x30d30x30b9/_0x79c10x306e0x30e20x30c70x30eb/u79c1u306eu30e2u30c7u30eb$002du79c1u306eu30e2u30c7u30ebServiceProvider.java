/*
 * On construction, registers the operation name 私のモデル-私のモデル against its main class. It then checks
 * the engine runtime version against the VERSION constant and the engine API version.
 */
package com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

/**
 * Runtime DecisionService configuration class: registers the operation 私のモデル-私のモデル.
 */
public class u79c1u306eu30e2u30c7u30eb$002du79c1u306eu30e2u30c7u30ebServiceProvider extends AbstractDecisionProvider {

  public static final String VERSION = "3.1.6";

  public u79c1u306eu30e2u30c7u30eb$002du79c1u306eu30e2u30c7u30ebServiceProvider() {
    super(1);
    this.registerDecisionOperation("私のモデル-私のモデル", U79c1u306eu30e2u30c7u30eb.class);
    // Runs after registration, so the operation is already registered when the check is made.
    checkRuntimeAndApiVersion(EngineRuntimeVersionImpl.getInstance().getVersion(), VERSION, EngineAPIVersion.VERSION);
  }
}
