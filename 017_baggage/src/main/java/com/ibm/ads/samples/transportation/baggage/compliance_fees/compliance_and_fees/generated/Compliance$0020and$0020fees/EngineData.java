/*
 * Holds the four named values one rule run reads and writes (a booking, a baggage item, a frequent
 * flyer level and a results object) and lets the engine reach them by string name. Every name
 * lookup goes through indexOfVariable, which maps a name to a slot number that get and put switch
 * on. getAllVars and the static signature list the same four names, each in its own order. The
 * signature is built once when the class loads and marks all four as in-out parameters.
 * NodeInstanceImpl uses the aggregate field to collect a Results value during a run and copies it
 * into complianceAndFees afterwards.
 */
package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Compliance$0020and$0020fees;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.aggregate.First;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.B2XEngineDataClass;

/**
* Generated class for engine data
*
*/
public class EngineData extends B2XEngineDataClass {
  /**
   * Built once at class load and shared by every instance and by SEQEngineDefinition.getSignature,
   * so the parameter list cannot differ between runs.
   */
  public final static com.ibm.rules.engine.runtime.EngineSignature __signature = initSignature(); 
  @Override
  public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
    return __signature; 
  }
  
  /** Parameters, scalar variables and collection variables */ 
  public Results complianceAndFees = null;
  /**
   * Each variable starts null and is then set through put or by the engine, and reset clears it
   * again.
   */
  public FrequentFlyerLevel frequentFlyerStatus = null;

  public Booking initialBooking = null;

  public Baggage checkedBaggage = null;


  /** Decia aggregate variables */
  public First<Results> __deciaAggregateVar;


  /** Constructor 
    *
    * @param context
    * @param services
    */
  public EngineData(RunContext context, EngineServices services) {
    // Keeps no state of its own, so the four variables stay null until they are assigned.
    super(context, services);
  }

  /** Constructor 
    * @param services
    */
  public EngineData(EngineServices services) {
    // Used where no run context exists; the context passed on is null.
    this(null, services);
  }
  /** Update 
    */
  @Override
  public void update() {
  }
  /** Index of a variable by name, or -1 if unknown 
    * @param name
    */
  protected static int indexOfVariable(String name) {
    // Returns -1 for a null name, a name whose hash matches no case, or a name that shares a
    // listed hash but fails the equals check, so slots 0 to 3 come back only for the exact four
    // names. For example, "checkedBaggage" gives 0, while "CheckedBaggage" gives -1 because String
    // hashing and equals are case-sensitive.
    int i = -1;
    if (name != null) {
      int h = name.hashCode();
      switch (h) {
      // These slot numbers are used only by get and put and do not follow the order in
      // initSignature or getAllVars.
      case 1508004981:
        i = "initialBooking".equals(name) ? 3 : -1;
        break;
      case -29236028:
        i = "frequentFlyerStatus".equals(name) ? 2 : -1;
        break;
      case 1475064217:
        i = "checkedBaggage".equals(name) ? 0 : -1;
        break;
      case -1093094519:
        i = "complianceAndFees".equals(name) ? 1 : -1;
        break;      
      }
    }
    return i;
  
  }
  /** Get 
    * @param value
    */
  @Override
  public Object get(String value) {
    Object ofValue = null;  
    // An unknown or null name falls to wrongRulesetParameter, and whatever that call returns is
    // passed back to the caller.
    switch (indexOfVariable(value)) {
      case 3 : ofValue = initialBooking;
        break;
      case 2 : ofValue = frequentFlyerStatus;
        break;
      case 0 : ofValue = checkedBaggage;
        break;
      case 1 : ofValue = complianceAndFees;
        break;
      default :  ofValue = wrongRulesetParameter(value);
        break;
    }
    return ofValue;
  }
  /** Get all variable names for this data 
    * @param allVars
    */
  protected static void getAllVars1(java.util.ArrayList<String> allVars) {
      // Appends rather than replaces, so a caller's list keeps its existing entries and gains the
      // four names after them.
      allVars.add("complianceAndFees");
      allVars.add("frequentFlyerStatus");
      allVars.add("initialBooking");
      allVars.add("checkedBaggage");
  }
  /** Get all variable names for this data 
    */
  public java.util.ArrayList<String> getAllVars() {
    // A capacity of 4 matches the four names added, so the list never has to grow here.
    java.util.ArrayList<String> allVars = new java.util.ArrayList<String>(4);
    getAllVars1(allVars);
    return allVars;
  }
  
  @Override
  public void reset() {
    // Clears only the four variables; the aggregate holder is left alone, because NodeInstanceImpl
    // replaces it at the start of each node run.
    this.initialBooking = null;
    this.checkedBaggage = null;
    this.frequentFlyerStatus = null;
    this.complianceAndFees = null;
    allowUpdate = true;
  }
  /** Put 
    * @param key
    * @param o
    */
  @Override
  public void put(String key, Object o) {
      // A value of the wrong type for its slot fails with ClassCastException, and null is accepted
      // for any slot. An unknown key changes no field and is handed to wrongRulesetParameter.
      switch (indexOfVariable(key)) {
      case 3 : this.initialBooking = (Booking) o;
           break;
      case 2 : this.frequentFlyerStatus = (FrequentFlyerLevel) o;
           break;
      case 0 : this.checkedBaggage = (Baggage) o;
           break;
      case 1 : this.complianceAndFees = (Results) o;
           break;
      default : wrongRulesetParameter(key);
      }
  }

  private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
    int i = 0;
    // All four are declared INOUT, so each can be passed in and also read back after the run.
    EngineSignature.Parameter complianceAndFeesdef = new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("complianceAndFees", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results", InoutModifier.INOUT, null,null,0);
    EngineSignature.Parameter frequentFlyerStatusdef = new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("frequentFlyerStatus", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel", InoutModifier.INOUT, null,null,0);
    EngineSignature.Parameter checkedBaggagedef = new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("checkedBaggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null,null,0);
    EngineSignature.Parameter initialBookingdef = new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl("initialBooking", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking", InoutModifier.INOUT, null,null,0);
    EngineSignature.Parameter[] paramDef = new EngineSignature.Parameter[4];
    /** vars and params */ 

    i =0 ;  
    // This array order (results, level, baggage, booking) sets the signature's parameter order,
    // independent of the slot numbers in indexOfVariable.
    paramDef[i++] = complianceAndFeesdef;
    paramDef[i++] = frequentFlyerStatusdef;
    paramDef[i++] = checkedBaggagedef;
    paramDef[i++] = initialBookingdef;

    com.ibm.rules.engine.runtime.EngineSignature signature = (com.ibm.rules.engine.runtime.EngineSignature) new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl(paramDef);
    return signature;
  }
   

}
