/*
 * Describes the "Rental car maintenance" decision node. It is a Decision kind with a sequence hit
 * policy. Its inputs are maintenanceNeeded and cleaningNeeded, and its single output is
 * rentalCarMaintenance. Field initializers build the parameter arrays and the name-to-label maps
 * before the constructor body runs, and the constructor then creates the SEQEngineDefinition from
 * the given services. NodeInstanceImpl finds this node by its name and builds its rule engine from
 * getDefinition, so both must stay in step with that class. createNodeInstance returns a new
 * NodeInstanceImpl on each call.
 */
package gallevan.generated.Rental$0020car$0020maintenance;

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

// -----------------------------------------------
// Decision node
// -----------------------------------------------

public class NodeImpl extends AbstractNode {
 

    /**
     * Kind and hit policy are static, so every instance of this node reports the same values.
     */
    private static NodeKind _kind = NodeKind.Decision;
    private static HitPolicy _hitPolicy = HitPolicy.sequence;
    /**
     * NodeInstanceImpl looks the node up with this exact string, so renaming it here breaks that
     * lookup.
     */
    private String _name = "Rental car maintenance";
    private String _comments;
    private EngineDefinition _definition;
    /**
     * These initializers call instance methods during construction; the methods build only local
     * collections and read no fields, so the order of initialization does not matter.
     */
    private String[] nodeInputParameters = initInputParameters();
    private Map<String, String> nodeInputNamesMap = initInputNamesMap();
    private String[] nodeOutputParameters = initOutputParameters();
    private Map<String, String> nodeOutputNamesMap = initOutputNamesMap();
	

	    // -----------------------------------------------
        // Public
        // -----------------------------------------------


      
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
    		return _comments;
    	}
    	public void setComments(String comments) {
    		this._comments = comments;
    	}

    	public NodeImpl(EngineService[] services) {
            // The definition is built once per node, and each node instance creates its rule
            // engine from it.
            this._definition = new gallevan.generated.Rental$0020car$0020maintenance.SEQEngineDefinition(services);
    	}

        
        
        public EngineDefinition getDefinition() {
    	    return _definition;
    	}
    	
    	public List<String> getInputParameters() {
    		// Arrays.asList gives a fixed-size view backed by the field's array, so set writes
    		// through to the node while add and remove throw.
    		return Arrays.asList(nodeInputParameters);
    	}
    	public String[] initInputParameters() {
    		String[] inputParameters = new String[2];
    		inputParameters[0] = "maintenanceNeeded";
    		inputParameters[1] = "cleaningNeeded";
    		return inputParameters;
    	}  

    	public Map<String, String> initOutputNamesMap() {
    		Map<String, String> nodeNames = new HashMap<String, String>();
    		// Maps the variable name to the display label of the node's output.
    		nodeNames.put("rentalCarMaintenance", "Rental car maintenance");
    		return nodeNames;
    	}  
    	public String[] initOutputParameters() {
    		String[] outputParameters = new String[1];
    		outputParameters[0] = "rentalCarMaintenance";
    		return outputParameters;
    	}  
    	
    	public Map<String, String> getInputNamesMap() {
    		return nodeInputNamesMap;
    	}
    	
    	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData data, DeciaEngine deciaEngine) {
    		// The data must be this package's EngineData, because the instance constructor casts
    		// it.
    		return new gallevan.generated.Rental$0020car$0020maintenance.NodeInstanceImpl(data, deciaEngine); 
            
    	}   
    	public Map<String, String> initInputNamesMap() {
    		Map<String, String> nodeNames = new HashMap<String, String>();
    		// Maps each input variable name to its display label.
    		nodeNames.put("maintenanceNeeded", "Maintenance needed");
    		nodeNames.put("cleaningNeeded", "Cleaning needed");
    		return nodeNames;
    	}  

        public Map<String, String> getOutputNamesMap() {
    		return nodeOutputNamesMap;
    	}
    	
    	public List<String> getOutputParameters() {
    		return Arrays.asList(nodeOutputParameters);
    	}

}
