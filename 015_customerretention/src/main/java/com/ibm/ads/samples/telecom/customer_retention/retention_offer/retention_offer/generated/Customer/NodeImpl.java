/*
 * Describes the Customer input-data node of the decision model: its kind, hit policy, name, and
 * the parameter names it takes in and gives out. The constructor fills every field once through
 * the init methods, and the getters return those arrays and maps. createNodeInstance builds the
 * NodeInstanceImpl that runs the node. The input and output lists each hold only "customer", and
 * both name maps pair it with the label "Customer", so the same value goes in and comes out.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Customer;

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
  
  public com.ibm.rules.engine.decia.runtime.NodeKind getKind() { return _kind; } 
  public com.ibm.rules.engine.decia.runtime.HitPolicy getHitPolicy() { return _hitPolicy; } 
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

  // The ___services array is not read by this constructor.
  public NodeImpl(EngineService[] ___services) {
    		_kind = NodeKind.InputData;
		_hitPolicy = HitPolicy.sequence;
		_name = "Customer";
		// The init calls must finish here before any getter runs, because getInputParameters and
		// getOutputParameters wrap these arrays with Arrays.asList, which throws
		// NullPointerException on a null array.
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		    nodeInputNamesMap = initInputNamesMap();
		    nodeOutputNamesMap = initOutputNamesMap();
		
   }

  public com.ibm.rules.engine.runtime.internal.EngineDefinition getDefinition() {
        return _definition;
  }
  @Override
  public List<String> getInputParameters() {
    // Arrays.asList wraps the array without copying it, so the list has a fixed size and set on it
    // writes straight into nodeInputParameters.
    return Arrays.asList(nodeInputParameters);
  }
  public String[] initInputParameters() {
    String[] _inputs = new String[1];
    _inputs[0]="customer";
    
    return  _inputs;
  }
  
  
public Map<String, String> initOutputNamesMap() {
    HashMap<String, String> names = new HashMap<String, String>();
    // The key is the parameter name and the value its display label; the input map holds the same
    // single pair.
    names.put("customer", "Customer");
    return names;
  }
  public String[] initOutputParameters() {
    String[] _outputs = new String[1];
    _outputs[0]="customer";
    
    return _outputs;
  }
  @Override
  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }
  @Override
  public com.ibm.rules.engine.decia.runtime.NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine engine) {
    // Each call returns a new instance bound to the given data and engine. The instance looks this
    // node up again by the name "Customer", so that string must stay equal to _name.
    return (com.ibm.rules.engine.decia.runtime.NodeInstance) new NodeInstanceImpl(data, engine);
  }
  public Map<String, String> initInputNamesMap() {
    HashMap<String, String> names = new HashMap<String, String>();
    names.put("customer", "Customer");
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
