/*
 * Describes the "Retention monthly budget" decision node to the decision runtime: its kind, its
 * hit policy, its rule engine definition, and the names and display labels of its inputs and
 * output. createNodeInstance gives each run a NodeInstanceImpl, which finds this node by the same
 * name and builds its engine from getDefinition.
 */
package com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer.generated.Retention$0020monthly$0020budget;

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
	 * Static, so _kind and _hitPolicy are shared by all NodeImpl objects; each constructor writes
	 * the same values into them.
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

	@Override
	public NodeKind getKind() {
		return _kind;
	}

	@Override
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
		_comments = comments;
	}

	public NodeImpl(EngineService[] services) {
		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Retention monthly budget";
		// Each node builds its own definition from the services it was given.
		_definition = new SEQEngineDefinition(services);
		nodeInputParameters = initInputParameters();
		nodeOutputParameters = initOutputParameters();
		nodeInputNamesMap = initInputNamesMap();
		nodeOutputNamesMap = initOutputNamesMap();
	}

	@Override
	public EngineDefinition getDefinition() {
		return _definition;
	}

	@Override
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData,
			DeciaEngine deciaEngine) {
		return new NodeInstanceImpl(engineData, deciaEngine);
	}

	/**
	 * These names must match the names EngineData.get and put accept, or they fall through
	 * to wrongRulesetParameter.
	 */
	public String[] initInputParameters() {
		// Length 3 matches the inputs. retentionMonthlyBudget is left out and appears only as the
		// output.
		String[] tab = new String[3];
		tab[0] = "customer";
		tab[1] = "subscription";
		tab[2] = "operationCost";
		return tab;
	}

	/**
	 * retentionMonthlyBudget is the only output. NodeInstanceImpl.run reads just this one name back from the
	 * engine output.
	 */
	public String[] initOutputParameters() {
		String[] tab = new String[1];
		tab[0] = "retentionMonthlyBudget";
		return tab;
	}

	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view over the array: set writes through to it, and add
		// or remove throws.
		return Arrays.asList(nodeInputParameters);
	}

	public Map<String, String> initInputNamesMap() {
		Map<String, String> map = new HashMap<String, String>();
		// Maps each input name to its display label; the keys are the same three names as
		// initInputParameters.
		map.put("customer", "Customer");
		map.put("subscription", "Subscription");
		map.put("operationCost", "Operation cost");
		return map;
	}

	public Map<String, String> getInputNamesMap() {
		return this.nodeInputNamesMap;
	}

	public Map<String, String> initOutputNamesMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("retentionMonthlyBudget", "Retention monthly budget");
		return map;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

	public Map<String, String> getOutputNamesMap() {
		return this.nodeOutputNamesMap;
	}
}
