/*
 * Describes the Loyalty factor decision node: its kind, its sequence hit policy, its name, and the
 * data parameters it reads and writes. The constructor builds a SEQEngineDefinition from the given
 * services and fills the parameter arrays and name maps once, and the getters return them.
 * createNodeInstance pairs per-run data with an engine to produce a NodeInstanceImpl.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points.generated.Loyalty$0020factor;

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
   * Kind and hit policy are static, so every instance reports the same values.
   */
  private static NodeKind _kind = NodeKind.Decision;
  @Override
  public NodeKind getKind() {
    return _kind;
  }

  private static com.ibm.rules.engine.decia.runtime.HitPolicy _hitPolicy = HitPolicy.sequence;
  @Override
  public com.ibm.rules.engine.decia.runtime.HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  private String _name = "Loyalty factor";
  @Override
  public String getName() {
    return _name;
  }

  private String _comments;
  public String getComments() {
    return _comments;
  }

  public void setComments(String comments) {
    _comments = comments;
  }

  private EngineDefinition _definition;

  public NodeImpl(EngineService[] services) {
    super();
    // The node's own definition; NodeInstanceImpl calls createEngine on it to get the rule engine
    // that computes loyaltyFactor.
    _definition = new SEQEngineDefinition(services);
    // These fields are filled once here; the getters below return them without rebuilding.
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  @Override
  public EngineDefinition getDefinition() {
    return _definition;
  }

  private String[] nodeInputParameters;
  @Override
  public List<String> getInputParameters() {
    // Arrays.asList returns a fixed-size view backed by the array, so callers cannot add or remove
    // entries.
    return Arrays.asList(nodeInputParameters);
  }  

  public String[] initInputParameters() {
    String[] inputParameters = new String[1];
    inputParameters[0] = "status";
    return inputParameters;
  }

  private String[] nodeOutputParameters;
  @Override
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }  

  public String[] initOutputParameters() {
    String[] outputParameters = new String[1];
    outputParameters[0] = "loyaltyFactor";
    return outputParameters;
  }

  private Map<String, String> nodeInputNamesMap;
  @Override
  public Map<String, String> getInputNamesMap() {
    // Returns the stored map itself, not a copy.
    return nodeInputNamesMap;
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> inputNamesMap = new HashMap<String, String>();
    // Maps the data field status to the name Status, the same name the definition gives the Status
    // node.
    inputNamesMap.put("status", "Status");
    return inputNamesMap;
  }

  private Map<String, String> nodeOutputNamesMap;
  @Override
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> outputNamesMap = new HashMap<String, String>();
    // Maps loyaltyFactor to this node's own name.
    outputNamesMap.put("loyaltyFactor", "Loyalty factor");
    return outputNamesMap;
  }

  @Override
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData rulesetData, DeciaEngine deciaEngine) {
    return new NodeInstanceImpl(rulesetData, deciaEngine);
  }
}
