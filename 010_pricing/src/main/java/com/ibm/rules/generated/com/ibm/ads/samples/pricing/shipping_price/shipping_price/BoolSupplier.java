package com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price;

/**
 * A rule condition that may throw.
 */
@FunctionalInterface
public interface BoolSupplier {
  /**
   * May throw a checked exception, unlike java.util.function.BooleanSupplier.
   */
  boolean get() throws Exception;
}
