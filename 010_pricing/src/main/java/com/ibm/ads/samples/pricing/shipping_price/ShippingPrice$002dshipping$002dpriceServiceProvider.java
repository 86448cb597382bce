/*
 * Registers the shipping price decision under the operation name "ShippingPrice-shipping-price",
 * bound to Shipping_price. It then checks the engine runtime and API versions against this class's
 * VERSION constant.
 */
package com.ibm.ads.samples.pricing.shipping_price;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class ShippingPrice$002dshipping$002dpriceServiceProvider extends AbstractDecisionProvider {

  public static final String VERSION ="3.4.0.01";

  public ShippingPrice$002dshipping$002dpriceServiceProvider() {
  	super(1);
    // This operation name is the same string DecisionEngine passes to its superclass as the engine
    // name.
    this.registerDecisionOperation("ShippingPrice-shipping-price",Shipping_price.class);
        this.checkVersion();
  }

  private void checkVersion() {
    EngineRuntimeVersionImpl runtimeVersionInstance = EngineRuntimeVersionImpl.getInstance();
    String runtimeVersion = runtimeVersionInstance.getVersion();
    // The API version comes from a library constant, while the runtime version is read from the
    // loaded runtime singleton.
    String apiVersion = EngineAPIVersion.VERSION;
    this.checkRuntimeAndApiVersion(runtimeVersion,ShippingPrice$002dshipping$002dpriceServiceProvider.VERSION,apiVersion);
  }
}
