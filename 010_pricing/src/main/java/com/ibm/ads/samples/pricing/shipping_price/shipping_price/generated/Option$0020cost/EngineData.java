/*
 * Holds the three parameters of the Option cost decision (method, shipment and the resulting
 * optionCost) and lets the rule engine read and write them by name. get and put both route a name
 * through indexOfName, whose indices 0, 1 and 2 (method, optionCost, shipment) follow the
 * parameter order of the static signature built by initSignature. Names that match none of the
 * three go to wrongRulesetParameter. reset clears all three values and sets allowUpdate back to
 * true, so the same object can serve another run.
 */
package com.ibm.ads.samples.pricing.shipping_price.shipping_price.generated.Option$0020cost;

import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.ads.samples.pricing.data.Shipment;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.pricing.shipping_price.shipping_price.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * Data model for Option cost.
 *
 */
@SuppressWarnings("all")
public class EngineData extends B2XEngineDataClass {

	/**
	 * Shared by every instance and returned by SEQEngineDefinition.getSignature; the static
	 * initializer at the end of the class assigns it once.
	 */
	public static final EngineSignature __signature;

	public Double optionCost = null;
	public Shipment shipment = null;
	public Method method = null;

	public EngineSignature getSignature() {
		return EngineData.__signature;
	}

	public EngineData(RunContext runContext, EngineServices services) {
		super(runContext, services);
	}

	public EngineData(EngineServices services) {
		this(null, services);
	}

	/**
	 * Appends the names in declaration order, not index order; getAllVars sizes its list for
	 * exactly these three.
	 */
	protected static void getAllVars6(ArrayList<String> allVars) {
		allVars.add("optionCost");
		allVars.add("shipment");
		allVars.add("method");
	}

	public ArrayList<String> getAllVars() {
		ArrayList<String> allVars = new ArrayList<String>(3);
		EngineData.getAllVars6(allVars);
		return allVars;
	}

	public void update() {
	}

	public Object get(String varName) {
		switch (indexOfName(varName)) {
		case 0: {
			return this.method;
		}
		case 1: {
			return this.optionCost;
		}
		case 2: {
			return this.shipment;
		}
		default: {
			return wrongRulesetParameter(varName);
		}
		}
	}

	public void put(String varName, Object value) {
		switch (indexOfName(varName)) {
		case 0: {
			this.method = (Method) value;
			break;
		}
		case 1: {
			// A value of another type throws ClassCastException here; a null value is accepted and
			// clears the field.
			this.optionCost = (Double) value;
			break;
		}
		case 2: {
			this.shipment = (Shipment) value;
			break;
		}
		default: {
			wrongRulesetParameter(varName);
		}
		}
	}

	public void reset() {
		this.optionCost = null;
		this.shipment = null;
		this.method = null;
		this.allowUpdate = true;
	}

	/**
	 * Maps a ruleset parameter name to its index, or -1 if unknown.
	 */
	protected static int indexOfName(String varName) {
		// A null name skips the switch and falls through to -1, which get and put treat as an
		// unknown parameter.
		if (varName != null) {
			switch (varName.hashCode()) {
			case -1077554975: {
				// A hash match alone only picks a candidate; equals confirms the name, so a
				// different string with the same hash gets -1 rather than a wrong slot.
				int result = (varName.equals("method") ? 0 : -1);
				return result;
			}
			case -516329062: {
				int result = (varName.equals("shipment") ? 2 : -1);
				return result;
			}
			case 1373071842: {
				int result = (varName.equals("optionCost") ? 1 : -1);
				return result;
			}
			}
		}
		return -1;
	}

	@SuppressWarnings("all")
	private static EngineSignature initSignature() {
		// The order here must agree with indexOfName: method is 0, optionCost is 1 and shipment is
		// 2. Each parameter is INOUT.
		EngineSignature.Parameter __params[] = new EngineSignature.Parameter[3];
		__params[0] = new EngineSignatureImpl.ParameterImpl("method", "com.ibm.ads.samples.pricing.data.Method", InoutModifier.INOUT, null, null, 0);
		__params[1] = new EngineSignatureImpl.ParameterImpl("optionCost", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		__params[2] = new EngineSignatureImpl.ParameterImpl("shipment", "com.ibm.ads.samples.pricing.data.Shipment", InoutModifier.INOUT, null, null, 0);
		EngineSignature result = new EngineSignatureImpl(__params);
		return result;
	}

	static {
		__signature = initSignature();
	}

}
