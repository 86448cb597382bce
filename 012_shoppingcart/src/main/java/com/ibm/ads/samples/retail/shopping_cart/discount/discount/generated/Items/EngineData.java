/*
 * Holds the single in/out parameter "items", a list of Item objects, as the Items node's engine
 * data, and describes it in a one-entry signature. Values enter and leave by name through put and
 * get, and any other name goes to wrongRulesetParameter. reset clears the list and sets
 * allowUpdate back to true so the object can be reused.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Items;

import com.ibm.ads.samples.retail.shopping_cart.data.Item;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

public class EngineData extends B2XEngineDataClass {

	public List<Item> items = null;

	/**
	 * Built once when the class loads and shared by every instance, since getSignature returns
	 * this same object.
	 */
	public final static EngineSignature __signature = initSignature();

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] list = new EngineSignature.Parameter[1];
		EngineSignatureImpl.ParameterImpl param0 = new EngineSignatureImpl.ParameterImpl(
				"items", "java.util.List<com.ibm.ads.samples.retail.shopping_cart.data.Item>",
				InoutModifier.INOUT, null, null, 0);
		list[0] = param0;
		EngineSignatureImpl res = new EngineSignatureImpl(list);
		return res;
	}

	public EngineSignature getSignature() {
		return EngineData.__signature;
	}

	public EngineData(RunContext runContext, EngineServices engineServices) {
		super(runContext, engineServices);
	}

	public EngineData(EngineServices engineServices) {
		this(null, engineServices);
	}

	public Object get(String parameterName) {
		if ("items".equals(parameterName)) {
			return items;
		} else {
			return wrongRulesetParameter(parameterName);
		}
	}

	public void update() {
	}

	public void reset() {
		items = null;
		allowUpdate = true;
	}

	public void put(String parameterName, Object parameterValue) {
		if ("items".equals(parameterName)) {
			// A non-List value throws ClassCastException here, but a List holding other element
			// types passes because generic types are erased.
			items = (List<Item>) parameterValue;
		} else {
			wrongRulesetParameter(parameterName);
		}
	}

	public ArrayList<String> getAllVars() {
		// Sized for the one name that getAllVars0 appends.
		ArrayList<String> vars = new ArrayList<String>(1);
		EngineData.getAllVars0(vars);
		return vars;
	}

	protected static void getAllVars0(ArrayList<String> vars) {
		vars.add("items");
	}
}
