/*
 * Holds the single ruleset parameter order, a list of Item, for one engine run. Callers read and
 * write it by name through get and put, which accept only the key "order". getAllVars lists that
 * one name, and the static signature declares it as INOUT, so the same list is both taken in and
 * handed back.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Order;

import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

public class EngineData extends B2XEngineDataClass {

	public static final EngineSignature __signature = initSignature();

	public EngineSignature getSignature() {
		return __signature;
	}

	public List<Item> order = null;

	public EngineData(RunContext aContext, EngineServices aServices) {
		super(aContext, aServices);
	}

	public EngineData(EngineServices aServices) {
		this(null, aServices);
	}

	public Object get(String name) {
		if ("order".equals(name)) {
			return order;
		} else {
			// Any other name goes to wrongRulesetParameter, and put does the same, so a misspelled
			// key never touches order.
			return wrongRulesetParameter(name);
		}
	}

	public ArrayList<String> getAllVars() {
		ArrayList<String> vars = new ArrayList<String>(1);
		getAllVars2(vars);
		return vars;
	}

	protected static void getAllVars2(ArrayList<String> vars) {
		vars.add("order");
	}

	public void update() {
	}

	public void reset() {
		order = null;
		allowUpdate = true;
	}

	public void put(String name, Object val) {
		if ("order".equals(name)) {
			// At runtime the cast checks only that val is a List; the element types are not
			// checked here.
			order = (List<Item>) val;
		} else {
			wrongRulesetParameter(name);
		}
	}

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] params = new EngineSignature.Parameter[1];
		// order parameter initialization
		params[0] = new EngineSignatureImpl.ParameterImpl("order",
				"java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null,
				0);
		return new EngineSignatureImpl(params);
	}

}
