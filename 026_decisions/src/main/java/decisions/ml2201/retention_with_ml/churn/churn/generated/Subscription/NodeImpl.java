/*
 * Describes the "Subscription" node of the decision model as an InputData node with a sequence hit
 * policy, whose one input and one output are both the parameter "subscription". The constructor
 * calls the four init methods to build the parameter arrays and the name maps, and the getters
 * return them. Both maps link the parameter "subscription" to the node name "Subscription". The
 * engine calls createNodeInstance for the NodeInstanceImpl that runs this node against an
 * EngineData.
 */
package decisions.ml2201.retention_with_ml.churn.churn.generated.Subscription;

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
  /**
   * This field and the hit policy are static and shared by every NodeImpl in this package, and
   * each construction assigns the same values again.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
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
    return _comments;
  }

  public void setComments(String comments)
  {
    _comments = comments;
  }

  @SuppressWarnings("synthetic-access")
  public NodeImpl(EngineService[] services)
  {
    super();
    _kind = NodeKind.InputData;
    _hitPolicy = HitPolicy.sequence;
    _name = "Subscription";

    // The order of these calls does not matter, since each init method creates a fresh array or
    // map without reading any field.
    nodeInputParameters = initInputParameters();
    nodeOutputParameters =  initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public EngineDefinition getDefinition()
  {
    return _definition;
  }

  public List<String> getInputParameters()
  {
    // Arrays.asList gives a fixed-size view of the array, not a copy, so a set on the list changes
    // this node's input array.
    return Arrays.asList(nodeInputParameters);
  }

  public String[] initInputParameters()
  {
    String[] inputParameters = new String[1];

    inputParameters[0] = "subscription";

    return inputParameters;
  }

  public Map<String, String> initOutputNamesMap()
  {
    Map tempOutputNamesMap = new HashMap();

    // The parameter name is the key and the node name the value, so the output is published as
    // "Subscription".
    tempOutputNamesMap.put("subscription", "Subscription");

    return tempOutputNamesMap;
  }

  public String[] initOutputParameters()
  {
    String[] outputParameters = new String[1];

    outputParameters[0] = "subscription";

    return outputParameters;
  }

  @Override
  public Map<String, String> getInputNamesMap()
  {
    return nodeInputNamesMap;
  }

  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(engineData, deciaEngine);
  }

  public Map<String, String> initInputNamesMap()
  {
    Map tempInputNamesMap = new HashMap();

    tempInputNamesMap.put("subscription", "Subscription");

    return tempInputNamesMap;
  }

  public Map<String, String> getOutputNamesMap()
  {
    return nodeOutputNamesMap;
  }

  public List<String> getOutputParameters()
  {
    return Arrays.asList(nodeOutputParameters);
  }
}
