package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020reward;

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
 * Node "Wallet reward": registered by DecisionEngineDefinition and run last by DecisionEngine; written
 * in the shape of the "Wallet multipler" node. Its inputs are the customer, the eligible amount and
 * the wallet multiplier, its output the rewarded customer (inferred from the decision's output
 * walletReward and the nodes run before it).
 */
public class NodeImpl extends AbstractNode {
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	private String _name;
	private EngineDefinition _definition;
	private Map<String, String> nodeInputNamesMap;
	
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

		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Wallet reward";
		// Unlike the Purchase node, this decision node owns a SEQEngineDefinition, which
		// NodeInstanceImpl uses to create its rule engine.
		_definition = new SEQEngineDefinition(services);

		// customer, eligibleAmount and walletMultipler are the inputs and walletReward is the only output.
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		return Arrays.asList(nodeInputParameters);
	}

	private String[] nodeInputParameters;
	
	// Get input parameters names.
	public String[] initInputParameters() {
		String[] result = new String[3];
		result[0] = "customer";
		result[1] = "eligibleAmount";
		result[2] = "walletMultipler";
		return result;
	}
	
	// Initialize output names map
private Map<String, String> nodeOutputNamesMap;
	public Map<String, String> initOutputNamesMap() {
		Map<String, String> outputNamesMap = new HashMap<String, String>();
		// The output key must match the name that NodeInstanceImpl reads from the engine output.
		outputNamesMap.put("walletReward","Wallet reward");
		return outputNamesMap;
	}

	private String[] nodeOutputParameters;

	// Get output parameters names.
	public String[] initOutputParameters() {
		String[] result = new String[1];
		result[0] = "walletReward";
		return result;
	}

	// Get input names map.
	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	// Factory method
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData,
			DeciaEngine engine) {
		return new NodeInstanceImpl(engineData, engine);
	}

	// Initialize input names map
	
	public Map<String, String> initInputNamesMap() {
		Map<String, String> inputNamesMap = new HashMap<String, String>();
		// Each parameter name maps to its display name, which differs in case and spacing.
		inputNamesMap.put("customer","Customer");
			inputNamesMap.put("eligibleAmount","Eligible amount");
			inputNamesMap.put("walletMultipler","Wallet multipler");
		return inputNamesMap;
	}

	// Get output names map.
	public Map<String, String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

}
