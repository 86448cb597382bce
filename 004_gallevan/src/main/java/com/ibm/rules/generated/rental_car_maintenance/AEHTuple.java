package com.ibm.rules.generated.rental_car_maintenance;

/**
 * A condition result together with the exception its evaluation raised, if any.
 */
public class AEHTuple {
  /**
   * Both fields are final, so a tuple never changes once built; exception may be null.
   */
  public final boolean result;
  public final Exception exception;

  public AEHTuple(boolean result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }
}
