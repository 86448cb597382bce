/*
 * Describes the "Subscription" node to the decision engine: its kind (input data), its hit policy,
 * its name and the parameter names it reads and writes. The constructor fills every field once
 * through the init methods. The getters hand out those same objects, and createNodeInstance
 * creates the NodeInstanceImpl that runs the node. Inputs and outputs are the same single
 * parameter, "subscription", and both name maps pair it with the node name "Subscription".
 */
package decisions.ml2201.retention_with_ml.lifetimevalue.lifetime_Value.generated.Subscription;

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

public class NodeImpl
    extends AbstractNode
{

    /**
     * These are static, so all instances share them, and each constructor call assigns the same
     * values again.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name;
    private String _comments;
    private EngineDefinition _definition;
    private Map<String,String> nodeInputNamesMap;
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String,String> nodeOutputNamesMap;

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

    public EngineDefinition getDefinition() {
        return _definition;
    }

    @SuppressWarnings({
        "rawtypes" ,
        "unchecked"
    })
    public NodeImpl(EngineService[] services) {
        super();
        _kind = NodeKind.InputData;
        _hitPolicy = HitPolicy.sequence;
        _name = "Subscription";
        nodeInputParameters = (String[]) initInputParameters();
        nodeOutputParameters = (String[]) initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    /**
     * Arrays.asList is a fixed-size view over the stored array, so add or remove throws, while set
     * writes into this node's array.
     */
    public List<String> getInputParameters() {
        return Arrays.asList(nodeInputParameters);
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }

    /**
     * Returns the stored map, not a copy, so a caller's changes are seen by later callers.
     */
    public Map<String,String> getInputNamesMap() {
        return nodeInputNamesMap;
    }

    public Map<String,String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    /**
     * Each call makes a new instance bound to the given engine data and engine; the node keeps no
     * reference to it.
     */
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData mainEngineData, DeciaEngine deciaEngine) {
        return new NodeInstanceImpl(mainEngineData, deciaEngine);
    }

    /**
     * Each call builds a new array; only the one the constructor stored is seen through
     * getInputParameters.
     */
    public String[] initInputParameters() {
        String[] __internals = new String[]{"subscription"};
        return __internals;
    }

    public String[] initOutputParameters() {
        String[] __internals = new String[]{"subscription"};
        return __internals;
    }

    @SuppressWarnings({
        "rawtypes" ,
        "unchecked"
    })
    public Map<String,String> initInputNamesMap() {
        Map m = new HashMap();
        Object s = m.put("subscription", "Subscription");
        return m;
    }

    @SuppressWarnings({
        "rawtypes" ,
        "unchecked"
    })
    public Map<String,String> initOutputNamesMap() {
        Map m = new HashMap();
        Object s = m.put("subscription", "Subscription");
        return m;
    }

}
