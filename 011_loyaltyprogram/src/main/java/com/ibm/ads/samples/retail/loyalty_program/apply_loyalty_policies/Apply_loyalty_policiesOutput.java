package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

/**
 * Holder for Decision operation 'Apply loyalty policies' defined on service 'apply_loyalty_policies' output parameters.
 *
 * Contains the output parameter 'updated customer' and the output parameter 'final price'.
 */
@GeneratedWrapperType
public class Apply_loyalty_policiesOutput {

  /**
   * Output parameter 'updated customer'.
   */
  public Customer updatedCustomer;

  /**
   * Output parameter 'final price'.
   */
  public Double finalPrice;

}
