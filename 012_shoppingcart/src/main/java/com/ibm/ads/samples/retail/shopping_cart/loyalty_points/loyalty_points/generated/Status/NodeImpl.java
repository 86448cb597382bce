/*
 * Describes a graph node named "Status" of kind InputData with the sequence hit policy. Its single
 * input and single output parameter is "status", mapped both ways to the name "Status". The
 * constructor fills the parameter arrays and name maps once, and the getters return those same
 * objects. createNodeInstance yields the object that reads the status value during a run. The kind
 * and hit policy are static fields, so every instance of this class shares them.
 */
package com.ibm.ads.samples.retail.shopping_cart.loyalty_points.loyalty_points.generated.Status;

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

public class NodeImpl extends AbstractNode {
  /**
   * Static, so it is null until the first constructor runs and is then the same for every
   * instance.
   */
  private static NodeKind _kind;

  private static HitPolicy _hitPolicy;

  private String _name;

  private String _comments;

  private EngineDefinition _definition;

  /**
   * Maps a parameter name to its node name, here "status" to "Status".
   */
  private Map<String, String> nodeInputNamesMap;

  private String[] nodeInputParameters;

  private String[] nodeOutputParameters;

  private Map<String, String> nodeOutputNamesMap;

  /**
   * @return The kind of Node.
   */
  public NodeKind getKind() {
    return _kind;
  }

  /**
   * @return The hit policy for traversing input data.
   */
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  /**
   * @return The name of this Node.
   */
  public String getName() {
    return _name;
  }

  /**
   * @return The comments.
   */
  public String getComments() {
    return _comments;
  }

  /**
   * Set The comments.
   *
   * @param comments
   *          .
   */
  public void setComments(final String comments) {
    _comments = comments;
  }

  /**
   * None of the init calls reads a field, and each returns a new object, so their order here is
   * free.
   */
  public NodeImpl(EngineService[] services) {

    _kind = NodeKind.InputData;

    _hitPolicy = HitPolicy.sequence;

    _name = "Status";

    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();

  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

  public List<String> getInputParameters() {
    // This is a fixed-size view backed by the array: set changes the node's parameters, and add or
    // remove throw UnsupportedOperationException.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] result = new String[1];
    result[0] = "status";
    return result;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> result = new HashMap<String, String>();
    // put returns the earlier mapping for the key, which is null on a freshly created map.
    String Private = (String) result.put("status", "Status");
    return result;
  }

  public String[] initOutputParameters() {
    String[] result = new String[1];
    result[0] = "status";
    return result;
  }

  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  /**
   * The new instance looks its node up by "Status", which must stay equal to _name.
   */
  public NodeInstance createNodeInstance(
      com.ibm.rules.engine.runtime.EngineData ep, DeciaEngine en) {
    return new NodeInstanceImpl(ep, en);
  }

  /**
   * Built apart from the output map, so the two are distinct objects with the same entry.
   */
  public Map<String, String> initInputNamesMap() {
    Map<String, String> result = new HashMap<String, String>();
    String Private = (String) result.put("status", "Status");
    return result;
  }

  /**
   * Returns the stored map itself, so caller edits change this node's state.
   */
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }

}
