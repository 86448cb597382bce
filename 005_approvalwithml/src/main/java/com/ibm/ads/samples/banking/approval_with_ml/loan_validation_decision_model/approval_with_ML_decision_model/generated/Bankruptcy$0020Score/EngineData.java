/*
 * Holds the three values the bankruptcy-score step reads and writes: the score, the borrower and
 * the current date. Callers reach them by name through get and put, which turn the name into a
 * fixed index with indexOfField and then touch the matching field. The static signature lists the
 * same three names in the same index order, and each is declared as both input and output. reset
 * clears all three between uses.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.generated.Bankruptcy$0020Score;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_validation_decision_model.approval_with_ML_decision_model.B2XEngineDataClass;

import java.time.LocalDate;
import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass
{
  /**
   * Built once when the class loads and shared by every instance, so getSignature never rebuilds
   * it.
   */
  public static final EngineSignature __signature = initSignature();
  
  public EngineSignature getSignature() {
    return __signature;
  }
  
  public EngineData(RunContext context, EngineServices services) {
    super(context, services);
  }
  
  /**
   * Leaves the run context null for callers that have only engine services.
   */
  public EngineData(EngineServices services) {
    this(null, services);
  }
  
  // Maps a parameter name to its field index, or -1 if the name is unknown.
  protected static int indexOfField(String name) { int index = -1;switch (name == null ? -1 : name.hashCode()) {case -633746791:  index = (name.equals("bankruptcyScore") ? 0 : -1);break; case 601235430:  index = (name.equals("currentTime") ? 2 : -1);break; case 2097810786:  index = (name.equals("borrower") ? 1 : -1); }return index;
  }
  






  public Object get(String name)
  {
    Object value;
    // An unknown or null name gets index -1 and falls to the default branch.
    switch (indexOfField(name)) {
    case 0:  value = this.bankruptcyScore; break;
    case 1:  value = this.borrower; break;
    case 2:  value = this.currentTime; break;
    default:  value = wrongRulesetParameter(name);
    }
    return value;
  }
  
  public Double bankruptcyScore = null;
  public Borrower borrower = null;
  public LocalDate currentTime = null;
  
  /**
   * The capacity of 3 matches the three names that addAllVars appends.
   */
  public ArrayList<String> getAllVars()
  {
    ArrayList<String> allVars = new ArrayList(3);
    addAllVars(allVars);
    return allVars;
  }
  
  public void update() {}
  
  /**
   * Besides clearing the values, this sets the inherited allowUpdate flag back to true.
   */
  public void reset()
  {
    this.bankruptcyScore = null;
    this.borrower = null;
    this.currentTime = null;
    this.allowUpdate = true;
  }
  
  protected static void addAllVars(ArrayList<String> allVars) {
    allVars.add("bankruptcyScore");
    allVars.add("borrower");
    allVars.add("currentTime");
  }
  



  /**
   * Values are cast to the field's type, so passing the wrong type throws ClassCastException; a
   * null value simply clears the field.
   */
  public void put(String name, Object value)
  {
    switch (indexOfField(name)) {
    case 0:  this.bankruptcyScore = ((Double)value); break;
    case 1:  this.borrower = ((Borrower)value); break;
    case 2:  this.currentTime = ((LocalDate)value); break;
    default:  wrongRulesetParameter(name);
    }
    
  }
  
  /**
   * Parameter order here, 0 to 2, must match the indices that indexOfField returns.
   */
  private static EngineSignature initSignature()
  {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("bankruptcyScore", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, null, null, 0);
    parameters[2] = new EngineSignatureImpl.ParameterImpl("currentTime", "java.time.LocalDate", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
