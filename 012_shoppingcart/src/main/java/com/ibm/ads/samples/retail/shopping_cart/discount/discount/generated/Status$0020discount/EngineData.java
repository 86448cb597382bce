/*
 * Holds the engine data for the Status discount node: the in/out parameters statusDiscount, a
 * Double, and customer, a Customer, described in a two-entry signature. get and put route a name
 * through $smallStrSwitch$4 to its field, 1 for statusDiscount and 0 for customer, and send any
 * other name, including null, to wrongRulesetParameter. reset clears both fields and sets
 * allowUpdate back to true.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount.discount.generated.Status$0020discount;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

	/**
	 * Starts null, and NodeInstanceImpl sets it back to null before each rule run.
	 */
	public Double statusDiscount = null;

	public Customer customer = null;

	public final static EngineSignature __signature = initSignature();

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] list = new EngineSignature.Parameter[2];
		EngineSignatureImpl.ParameterImpl param0 = new EngineSignatureImpl.ParameterImpl(
				"statusDiscount", "java.lang.Double", InoutModifier.INOUT,
				null, null, 0);
		list[0] = param0;
		EngineSignatureImpl.ParameterImpl param1 = new EngineSignatureImpl.ParameterImpl(
				"customer", "com.ibm.ads.samples.retail.shopping_cart.data.Customer",
				InoutModifier.INOUT, null, null, 0);
		list[1] = param1;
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
		// Cases follow the indexes the helper returns, and its -1 for an unknown name falls to
		// default.
		switch ($smallStrSwitch$4(parameterName)) {
		default:
			return wrongRulesetParameter(parameterName);
		case 1:
			return statusDiscount;
		case 0:
			return customer;
		}
	}

	public void update() {
	}

	public void reset() {
		statusDiscount = null;
		customer = null;
		allowUpdate = true;
	}

	public void put(String parameterName, Object parameterValue) {
		switch ($smallStrSwitch$4(parameterName)) {
		default:
			wrongRulesetParameter(parameterName);
			break;
		case 1:
			// Only a Double or null passes this cast; an Integer, for example, throws
			// ClassCastException and is not widened.
			statusDiscount = (Double) parameterValue;
			break;
		case 0:
			customer = (Customer) parameterValue;
			break;
		}
	}

	public ArrayList<String> getAllVars() {
		ArrayList<String> vars = new ArrayList<String>(2);
		EngineData.getAllVars4(vars);
		return vars;
	}

	protected static void getAllVars4(ArrayList<String> vars) {
		vars.add("statusDiscount");
		vars.add("customer");
	}

	// Maps a parameter name to its switch index, or -1 if unknown.
	protected static int $smallStrSwitch$4(String smallStr) {
		if (smallStr != null) {
			// Each case holds the hashCode of the name tested inside it. The equals check is still
			// needed because another string can share that hash, and such a string breaks out to
			// return -1.
			switch (smallStr.hashCode()) {
			case 1080203091:
				if (smallStr.equals("statusDiscount")) {
					return 1;
				}
				break;
			case 606175198:
				if (smallStr.equals("customer")) {
					return 0;
				}
				break;
			}
		}
		return -1;
	}
}
