package com.ibm.rules.generated.rental_car_maintenance;

/**
 * A rule condition that may throw.
 */
@FunctionalInterface
public interface BoolSupplier {
  /**
   * Declares Exception, so a condition may throw checked exceptions, unlike
   * java.util.function.BooleanSupplier.
   */
  boolean get() throws Exception;
}
