/*
 * Carries the two results of a decision run, insurance and approval, which are copied straight
 * from the engine's data after execution.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model;

import com.ibm.ads.samples.banking.approval_with_ml.data.Approval;
import com.ibm.ads.samples.banking.approval_with_ml.data.Insurance;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

@GeneratedWrapperType
public class Approval_with_ML_decision_modelOutput {
  public Insurance insurance;
  public Approval approval;
}
