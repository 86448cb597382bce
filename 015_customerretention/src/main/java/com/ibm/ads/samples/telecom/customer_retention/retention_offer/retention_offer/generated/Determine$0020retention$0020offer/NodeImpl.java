/*
 * Describes the Determine retention offer decision node: its kind, sequence hit policy, name, the
 * rule-engine definition it runs, and the names it reads and writes. The constructor sets all of
 * these once. It builds a SEQEngineDefinition from the services it is given and fills the
 * parameter arrays and name maps through the init methods. The inputs are rankedRetentionOffers
 * and retentionMonthlyBudget, the single output is determineRetentionOffer, and the name maps pair
 * each of them with a display label. createNodeInstance returns the NodeInstanceImpl that executes
 * the rules.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Determine$0020retention$0020offer;

import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.internal.DeciaEngine;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "unused", "all"})
public class NodeImpl extends AbstractNode {

  // Static, so it is shared by every NodeImpl of this class; each constructor call writes the same
  // values again.
  private static com.ibm.rules.engine.decia.runtime.NodeKind _kind;
  private static com.ibm.rules.engine.decia.runtime.HitPolicy _hitPolicy;
  

  public com.ibm.rules.engine.decia.runtime.NodeKind getKind() {
    return _kind;
  }

  public com.ibm.rules.engine.decia.runtime.HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  private String _name;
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
  private com.ibm.rules.engine.runtime.internal.EngineDefinition _definition;
  
  
  
  private Map<String, String> nodeInputNamesMap;
  
  
  
  private String[] nodeInputParameters;
  
  private String[] nodeOutputParameters;
  
  private Map<String, String> nodeOutputNamesMap;

  public NodeImpl(EngineService[] ___services) {
    		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Determine retention offer";
		// NodeInstanceImpl calls getDefinition().createEngine on this object, so a node instance
		// can only be built once this constructor has run.
		_definition = new com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Determine$0020retention$0020offer.SEQEngineDefinition(___services); 
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		    // Both maps must be filled before getInputNamesMap or getOutputNamesMap is called,
		    // because those getters return the fields as they are.
		    nodeInputNamesMap = initInputNamesMap();
		    nodeOutputNamesMap = initOutputNamesMap();
		
   }

  public com.ibm.rules.engine.runtime.internal.EngineDefinition getDefinition() {
        return _definition;
  }
  @Override
  public List<String> getInputParameters() {
    // Arrays.asList wraps the array without copying it, so the returned list has a fixed size and
    // writes through to nodeInputParameters.
    return Arrays.asList(nodeInputParameters);
  }
  public String[] initInputParameters() {
    // Size 2 matches the two names below. determineRetentionOffer is not an input;
    // NodeInstanceImpl sets it to null before the rules run.
    String[] _inputs = new String[2];
    _inputs[0]="rankedRetentionOffers";
    _inputs[1]="retentionMonthlyBudget";
    
    return  _inputs;
  }
  
  
public Map<String, String> initOutputNamesMap() {
    HashMap<String, String> names = new HashMap<String, String>();
names.put("determineRetentionOffer", "Determine retention offer");
    return names;
  }
  public String[] initOutputParameters() {
    String[] _outputs = new String[1];
    _outputs[0]="determineRetentionOffer";
    
    return _outputs;
  }
  @Override
  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }
  @Override
  public com.ibm.rules.engine.decia.runtime.NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    // Each call returns a new instance. The instance finds this node by the name "Determine
    // retention offer", so that string must stay equal to _name.
    return (com.ibm.rules.engine.decia.runtime.NodeInstance) new NodeInstanceImpl(data, engine);
  }
  public Map<String, String> initInputNamesMap() {
    HashMap<String, String> names = new HashMap<String, String>();
// Keys must match the names in initInputParameters; the values are display labels.
names.put("rankedRetentionOffers", "Ranked retention offers");
names.put("retentionMonthlyBudget", "Retention monthly budget");
    return names;
  }
  @Override
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }
  @Override
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }

  
}
