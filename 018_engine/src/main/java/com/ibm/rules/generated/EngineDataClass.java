package com.ibm.rules.generated;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.Auto;
import unnamed.Siniestro;
import unnamed.Taller;

/**
 * Holds the ruleset parameters of the rete rule set com.ibm.brl.generated.engine: the claim, the
 * garage and the car it reads, and the review zone and settlement type its rules set.
 */
public class EngineDataClass extends AbstractEngineData {

  /**
   * The signature of the Engine Data.
   */
  public static final com.ibm.rules.engine.runtime.EngineSignature __signature = initSignature();

  /**
   * The signatureGenerator of the Engine Data.
   */
  @Override
  public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
    return __signature;
  }

  public Siniestro Siniestro = null;
  public Taller Taller = null;
  public Auto Auto = null;
  /**
   * These outputs are primitives, so they read 0 and false until the rules set them. An unset
   * value cannot be told from a set 0 or false.
   */
  public int zona_revision = 0;
  public boolean tipo_liquidación = false;

  /**
   * Create a new instance.
   */
  public EngineDataClass(RunContext runContext, EngineServices services) {
    super(runContext, services);
  }

  /**
   * Create a new instance.
   */
  public EngineDataClass(EngineServices services) {
    this( (RunContext)null, services );
  }

  /**
   * Get value by parameter name.
   */
  public Object get(String name) {
    // String.valueOf turns a null name into "null", which matches no case and reaches
    // wrongRulesetParameter.
    switch (String.valueOf(name)) {
    case "Siniestro": return Siniestro;
    case "Taller": return Taller;
    case "Auto": return Auto;
    // Primitives come back boxed as Integer and Boolean.
    case "zona_revision": return zona_revision;
    case "tipo_liquidación": return tipo_liquidación;
    default: return wrongRulesetParameter(name);
    }
  }

  /**
   * Set value by parameter name.
   */
  public void put(String name, Object value) {
    switch (String.valueOf(name)) {
    case "Siniestro": Siniestro = (Siniestro)value; break;
    case "Taller": Taller = (Taller)value; break;
    case "Auto": Auto = (Auto)value; break;
    // Unboxing: a null value throws NullPointerException, and a value that is not an Integer or
    // Boolean throws ClassCastException.
    case "zona_revision": zona_revision = (Integer)value; break;
    case "tipo_liquidación": tipo_liquidación = (Boolean)value; break;
    default: wrongRulesetParameter(name);
    }
  }

  /**
   * Get all the variable names of the rule project.
   */
  public ArrayList<String> getAllVars() {
    ArrayList<String> list = new ArrayList<String>(5);
    list.add("Siniestro");
    list.add("Taller");
    list.add("Auto");
    list.add("zona_revision");
    list.add("tipo_liquidación");
    return list;
  }

  /**
   * update the object to synchronize.
   */
  public void update() {

  }

  /**
   * reset all the ruleset parameters.
   */
  public void reset() {
    Siniestro = null;
    Taller = null;
    Auto = null;
    zona_revision = 0;
    tipo_liquidación = false;
    // Outputs return to 0 and false, matching their field initialisers.
    this.allowUpdate = true;
  }

  /**
   * Init the signatureGenerator of the Engine Data.
   */
  private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
    EngineSignature.Parameter[] signatureParameters = new EngineSignature.Parameter[5];
    // The order argument is the array position, 0 to 4, matching getAllVars.
    signatureParameters[0] = parameter("Siniestro", "unnamed.Siniestro", 0);
    signatureParameters[1] = parameter("Taller", "unnamed.Taller", 1);
    signatureParameters[2] = parameter("Auto", "unnamed.Auto", 2);
    signatureParameters[3] = parameter("zona_revision", "int", 3);
    signatureParameters[4] = parameter("tipo_liquidación", "boolean", 4);
    return new EngineSignatureImpl(signatureParameters);
  }

  private static EngineSignature.Parameter parameter(String name, String classname, int order) {
    return new EngineSignatureImpl.ParameterImpl(name, classname, InoutModifier.INOUT, (String)null, (String)null, order);
  }
}
