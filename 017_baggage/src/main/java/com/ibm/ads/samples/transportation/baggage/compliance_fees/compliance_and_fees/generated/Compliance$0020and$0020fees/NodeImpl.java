/*
 * Describes the decision node named "Compliance and fees" to the decision engine: its kind,
 * first-hit policy, display name, rule definition, and which variables it reads and writes. The
 * constructor builds a SEQEngineDefinition from the supplied services and fills the parameter
 * arrays and display-name maps once, and the getters expose those objects afterwards.
 * createNodeInstance turns this static description into a runnable NodeInstanceImpl bound to one
 * EngineData.
 */
package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Compliance$0020and$0020fees;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* Generated class for Node
*
*/
public class NodeImpl extends AbstractNode {
  /** Node kind */
  private static NodeKind _kind;
  /** Hit policy */
  private static HitPolicy _hitPolicy;
  /** Name */
  private String _name;
  /** Comments */
  private String _comments;
  /** Engine definition */
  private EngineDefinition _definition;

  /** InputParameters input names map */
  private Map<String, String> nodeInputNamesMap;
  /** InputParameters */
  private String[] nodeInputParameters;
  /** OutputParameters */
  private String[] nodeOutputParameters;
  /** OutputParameters output names map */
  private Map<String, String> nodeOutputNamesMap;

  /**
   * Kind and hit policy are static fields that every constructor call writes, so all instances
   * share them; they always receive the same constant values. Each NodeImpl builds its own
   * SEQEngineDefinition, while that definition's rule array is static and shared.
   */
  public NodeImpl(EngineService[] services) {
    /** Node kind */
    _kind = NodeKind.Decision;
    /** Hit policy */
    _hitPolicy = HitPolicy.first;
    /** Name */
    _name = "Compliance and fees";
    /** Engine Definition */
    _definition = new SEQEngineDefinition(services);

    /** InputParameters */
    nodeInputParameters = initInputParameters();
    /** OutputParameters */
    nodeOutputParameters = initOutputParameters();
    /** InputParameters input names map */
    nodeInputNamesMap = initInputNamesMap();
    /** OutputParameters output names map */
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public NodeKind getKind() {
    return _kind;
  }

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  public String getName() {
    return _name;
  }

  public String getComments() {
    // Stays null until setComments is called, because the constructor never sets it.
    return _comments;
  }

  public void setComments(String aComments) {
    _comments = aComments;
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public List<String> getInputParameters() {
    // Returns a fixed-size view backed by the array. set writes through to this node's parameters,
    // while add and remove throw UnsupportedOperationException; the same holds for
    // getOutputParameters.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    // Holds three inputs; complianceAndFees is left out here and appears only as the output.
    String[] result = new String[3];
    result[0] = "frequentFlyerStatus";
    result[1] = "initialBooking";
    result[2] = "checkedBaggage";
    return result;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }

  public String[] initOutputParameters() {
    String[] result = new String[1];
    result[0] = "complianceAndFees";
    return result;
  }

  public Map<String, String> getInputNamesMap() {
    // Returns the live map rather than a copy, so a change made by one caller is seen by every
    // later caller.
    return nodeInputNamesMap;
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> result = new HashMap<String, String>();
    // Maps each technical input name to its readable label; the keys match the entries of
    // initInputParameters.
    result.put("frequentFlyerStatus", "Frequent Flyer Status");
    result.put("initialBooking", "Initial Booking");
    result.put("checkedBaggage", "Checked Baggage");
    return result;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> result = new HashMap<String, String>();
    result.put("complianceAndFees", "Compliance and fees");
    return result;
  }

  /** Create the NodeInstance */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Each call creates a new instance, and that instance looks this node up again by name in the
    // engine's definition.
    return new NodeInstanceImpl(engineData, deciaEngine); 
  }
}
