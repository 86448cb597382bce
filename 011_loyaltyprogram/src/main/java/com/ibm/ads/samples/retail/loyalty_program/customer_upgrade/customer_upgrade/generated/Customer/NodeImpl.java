/*
 * Describes the "Customer" node as an input-data node with a sequence hit policy whose only input
 * and only output are both named "customer". The constructor fills arrays of input and output
 * parameter names and maps from those names to "Customer", and the getters return what it stored.
 * createNodeInstance hands each run to a new NodeInstanceImpl.
 */
package com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.customer_upgrade.generated.Customer;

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

@SuppressWarnings("all")
public class NodeImpl extends AbstractNode {
  /**
   * Static, so every instance of this node reports the same kind; the hit policy below works the
   * same way.
   */
  private static NodeKind _kind = NodeKind.InputData;

  public NodeKind getKind() {
    return NodeImpl._kind;
  }

  private static HitPolicy _hitPolicy = HitPolicy.sequence;

  public HitPolicy getHitPolicy() {
    return NodeImpl._hitPolicy;
  }

  private String _name = "Customer";

  public String getName() {
    return this._name;
  }

  /**
   * Set only through setComments, and null until then.
   */
  private String _comments;

  public String getComments() {
    return this._comments;
  }

  public void setComments(final String comments) {
    this._comments = comments;
  }

  private EngineDefinition _definition;

  private Map<String, String> nodeInputNamesMap;

  private String[] nodeInputParameters;

  private String[] nodeOutputParameters;

  private Map<String, String> nodeOutputNamesMap;

  /**
   * Each init method is called once here and its result is kept; the getters return these stored
   * values rather than building them again.
   */
  public NodeImpl(final EngineService[] _allServices) {
    this.nodeInputParameters = this.initInputParameters();
    this.nodeOutputParameters = this.initOutputParameters();
    this.nodeInputNamesMap = this.initInputNamesMap();
    this.nodeOutputNamesMap = this.initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return this._definition;
  }

  public List<String> getInputParameters() {
    // Arrays.asList gives a fixed-size list backed by the array, so set on the list writes through
    // to the stored array, and add or remove throw UnsupportedOperationException.
    return Arrays.asList(this.nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] _result = new String[1];
    String _string = null;
    _string = "customer";
    _result[0] = _string;
    return _result;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> _result = new HashMap<String, String>();
    String _put = null;
    String _string = null;
    _string = "Customer";
    // Maps the parameter name "customer" to the node name "Customer"; on this new map the previous
    // value put returns is null.
    _put = _result.put("customer", _string);
    return _result;
  }

  public String[] initOutputParameters() {
    String[] _result = new String[1];
    String _string = null;
    _string = "customer";
    _result[0] = _string;
    return _result;
  }

  public Map<String, String> getInputNamesMap() {
    // Returns the stored map itself, so changes a caller makes show up in later calls.
    return this.nodeInputNamesMap;
  }

  public NodeInstance createNodeInstance(final com.ibm.rules.engine.runtime.EngineData data, final DeciaEngine engine) {
    // Builds a new instance on each call, bound to the given data and engine.
    return new NodeInstanceImpl(data, engine);
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> _result = new HashMap<String, String>();
    String _put = null;
    String _string = null;
    _string = "Customer";
    _put = _result.put("customer", _string);
    return _result;
  }

  public Map<String, String> getOutputNamesMap() {
    return this.nodeOutputNamesMap;
  }

  public List<String> getOutputParameters() {
    return Arrays.asList(this.nodeOutputParameters);
  }
}
