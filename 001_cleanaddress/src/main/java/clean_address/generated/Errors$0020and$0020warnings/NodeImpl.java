/*
 * Describes the decision node to the decision engine: its kind, sequential hit policy, name, seven
 * input ids with display labels, one output id, and the rule definition that runs it. The
 * constructor sets every field, the getters return them, and createNodeInstance builds the object
 * that executes the node's rules for each run.
 */
package clean_address.generated.Errors$0020and$0020warnings;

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

/**
 * Describes the "Errors and warnings" decision node: it reads preprocessing, ZIP, stateAndZIP, street, city, state, POBox and writes errorsAndWarnings.
 */
public class NodeImpl
    extends AbstractNode
{
    /**
     * Static, so every instance of this class shares it, and each constructor reassigns it to the
     * same value.
     */
    private static NodeKind _kind;

    private static HitPolicy _hitPolicy;

    private String _name;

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

    public NodeImpl(EngineService[] services) {
        super();
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        _name = "Errors and warnings";
        // Constructing the definition builds its rule lookup and service handler, so an
        // EngineServiceRuntimeException from there propagates out of this constructor.
        _definition = new SEQEngineDefinition(services);
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    public EngineDefinition getDefinition() {
        return _definition;
    }

    public List<String> getInputParameters() {
        // Fixed-size view over the internal array; set writes through to it, and add or remove
        // throw UnsupportedOperationException.
        return Arrays.asList(nodeInputParameters);
    }

    public String[] initInputParameters() {
        // Seven ids, in the same order as the matching signature entries in EngineData; the output
        // errorsAndWarnings is not among them.
        String[] parameters = new String[7];
        parameters[0] = "preprocessing";
        parameters[1] = "ZIP";
        parameters[2] = "stateAndZIP";
        parameters[3] = "street";
        parameters[4] = "city";
        parameters[5] = "state";
        parameters[6] = "POBox";
        return parameters;
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("errorsAndWarnings", "Errors and warnings");
        return map;
    }

    public String[] initOutputParameters() {
        String[] parameters = new String[1];
        parameters[0] = "errorsAndWarnings";
        return parameters;
    }

    public Map<String, String> getInputNamesMap() {
        // Returns the internal map, not a copy, so changes made by a caller show in later calls.
        return nodeInputNamesMap;
    }

    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData _engineData, DeciaEngine _deciaEngine) {
        // The new instance looks the node up by the literal name "Errors and warnings", the same
        // string assigned to _name in the constructor, so the two must stay equal.
        return new NodeInstanceImpl(_engineData, _deciaEngine);
    }

    public Map<String, String> initInputNamesMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("preprocessing", "Preprocessing");
        map.put("ZIP", "ZIP");
        map.put("stateAndZIP", "State and ZIP");
        map.put("street", "Street");
        map.put("city", "City");
        map.put("state", "State");
        map.put("POBox", "PO Box");
        return map;
    }

    public Map<String, String> getOutputNamesMap() {
        return nodeOutputNamesMap;
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(nodeOutputParameters);
    }
}
