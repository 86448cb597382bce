/*
 * Describes the decision node named "Cleaning needed": its kind, a sequential hit policy, one
 * input carReturnRecord and one output cleaningNeeded, each mapped to a display label. The
 * constructor fills the parameter arrays and label maps once and builds the SEQEngineDefinition
 * that later supplies the rule engine. createNodeInstance builds a new NodeInstanceImpl on each
 * call. That instance finds this node again by the same name, so the name here and the lookup
 * there must stay equal.
 */
package gallevan.generated.Cleaning$0020needed;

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

public class NodeImpl extends AbstractNode
{
  private static NodeKind _kind = NodeKind.Decision;
  private static HitPolicy _hitPolicy = HitPolicy.sequence;
  /**
   * Interned so that equal literals elsewhere share one instance. NodeInstanceImpl looks the node
   * up using this same text.
   */
  private String _name = "Cleaning needed".intern();
  private String _comments;
  private EngineDefinition _definition;
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeOutputNamesMap;

  public NodeKind getKind()
  {
    return _kind;
  }

  public HitPolicy getHitPolicy()
  {
    return _hitPolicy;
  }

  public String getName()
  {
    return _name;
  }

  public String getComments()
  {
    return this._comments;
  }

  public void setComments(String comments)
  {
    this._comments = comments;
  }

  /**
   * Fills the arrays first, then the maps, then creates the engine definition with the given
   * services, so every getter has a value once the constructor returns.
   */
  public NodeImpl(EngineService[] services) {
    this.nodeInputParameters = initInputParameters();
    this.nodeOutputParameters = initOutputParameters();
    this.nodeInputNamesMap = initInputNamesMap();
    this.nodeOutputNamesMap = initOutputNamesMap();
    this._definition = new SEQEngineDefinition(services);
  }

  public EngineDefinition getDefinition()
  {
    return this._definition;
  }

  public List<String> getInputParameters()
  {
    // Returns a fixed-size list view over the stored array. Calling set on it changes this node's
    // parameters, while add or remove throw UnsupportedOperationException.
    return Arrays.asList(this.nodeInputParameters);
  }

  public String[] initInputParameters() {
    String[] nodeInputParameters = new String[1];
    nodeInputParameters[0] = "carReturnRecord";
    return nodeInputParameters;
  }

  public Map<String, String> initOutputNamesMap() {
    Map outs = new HashMap();

    outs.put("cleaningNeeded", "Cleaning needed".intern());

    return outs;
  }

  public String[] initOutputParameters() {
    String[] nodeOutputParameters = new String[1];
    nodeOutputParameters[0] = "cleaningNeeded";
    return nodeOutputParameters;
  }

  public Map<String, String> getInputNamesMap()
  {
    return this.nodeInputNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }

  public Map<String, String> initInputNamesMap() {
    Map ins = new HashMap();

    ins.put("carReturnRecord", "Car Return Record".intern());

    return ins;
  }

  public Map<String, String> getOutputNamesMap() {
    return this.nodeOutputNamesMap;
  }

  public List<String> getOutputParameters()
  {
    return Arrays.asList(this.nodeOutputParameters);
  }
}
