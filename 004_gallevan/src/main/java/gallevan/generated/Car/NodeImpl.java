/*
 * Describes the Car decision node: an input data node with a sequence hit policy that reads and
 * writes one parameter, car, mapped to the type name Car in both directions. The constructor fills
 * the parameter arrays and name maps once, and the getters return them. createNodeInstance returns
 * a new instance that performs the actual run.
 */
package gallevan.generated.Car;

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
     * Static, so each constructor call sets the kind and hit policy for the whole class, shared by
     * all instances.
     */
    private static NodeKind _kind;

    private static HitPolicy _hitPolicy;

    private String _name;

    private String _comments;

    private EngineDefinition _definition;

    private Map<String, String> nodeInputNamesMap;

    private String[] nodeInputParameters;

    private Map<String, String> nodeOutputNamesMap;

    private String[] nodeOutputParameters;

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

    public void setComments(String s) {
        _comments = s;
    }

    /**
     * The services argument is accepted but not stored by this constructor.
     */
    public NodeImpl(EngineService[] services) {
        super();
        _kind = NodeKind.InputData;
        _hitPolicy = HitPolicy.sequence;
        _name = "Car";
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    public EngineDefinition getDefinition() {
        return _definition;
    }

    public List<String> getInputParameters() {
        // Arrays.asList gives a fixed-size view backed by the array, so adding fails and set
        // writes through into the array.
        return Arrays.asList(nodeInputParameters);
    }

    public String[] initInputParameters() {
        String[] parameters = new String[1];
        parameters[0] = "car";
        return parameters;
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> map = new HashMap<String, String>();
        // The key is the parameter name and the value its type name, matching the signature
        // declared in EngineData.
        String b = map.put("car", "Car");
        return map;
    }

    public String[] initOutputParameters() {
        String[] parameters = new String[1];
        parameters[0] = "car";
        return parameters;
    }

    public Map<String, String> getInputNamesMap() {
        return nodeInputNamesMap;
    }

    /**
     * Each call returns a new instance bound to the given engine data and engine; that instance
     * finds this node by name rather than receiving it.
     */
    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData _engineData, DeciaEngine _deciaEngine) {
        return new gallevan.generated.Car.NodeInstanceImpl(_engineData, _deciaEngine);
    }

    public Map<String, String> initInputNamesMap() {
        Map<String, String> map = new HashMap<String, String>();
        String b = map.put("car", "Car");
        return map;
    }

    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }
}
