/*
 * Holds the two ruleset parameters, totalWeight and checkedBaggage, as public fields and exposes
 * them to the rule engine by name. get and put route a name to a branch through indexOfName, and
 * any unknown name goes to wrongRulesetParameter. The static signature declares both parameters as
 * INOUT. reset clears both fields and re-enables updates before the object is reused.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.generated.Total$0020weight;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.B2XEngineDataClass;

import java.util.ArrayList;

@SuppressWarnings("all")
public class EngineData extends B2XEngineDataClass { 
	/**
	 * Built once at class load and shared by every instance; SEQEngineDefinition returns this same
	 * object from its getSignature.
	 */
	public static final EngineSignature __signature = initSignature(); 
	public EngineSignature getSignature() { return __signature; }

	// Ruleset parameters
	public java.lang.Double totalWeight = null;
	public com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage checkedBaggage = null;
	
	

	public EngineData(RunContext context, EngineServices engineServices) {
		super(context, engineServices);
	}

	public EngineData(EngineServices engineServices) {
		this((RunContext) null, engineServices);
	}

	/**
	 * Switches on the name's hashCode, then confirms with equals, so a different name with the
	 * same hash still returns -1. A null name takes the -1 branch without being dereferenced. The
	 * indices 0 and 1 only pick branches in get and put; they are not the positions used in the
	 * signature or in getAllVars.
	 */
	protected static int indexOfName(String name) {
		switch (name!=null ? name.hashCode() : -1) {
		case 1475064217:
			if (name.equals("checkedBaggage")) {
				return 0;
			}
			break;
		case -635140388:
			if (name.equals("totalWeight")) {
				return 1;
			}
			break;
		}
		return -1;
	}

	@Override
	public Object get(String name) {
		switch (indexOfName(name)) {
		case 0:
			return this.checkedBaggage;
		case 1:
			return this.totalWeight;
		default:
			return wrongRulesetParameter(name);
		}
	}

	protected static void addAllVars(ArrayList<String> varNames) {
		varNames.add("totalWeight");
		varNames.add("checkedBaggage");
	}

	public ArrayList<String> getAllVars() {
		ArrayList<String> varNames = new ArrayList<String>(2);
		addAllVars(varNames);
		return varNames;
	}

	public void update() {
	}

	public void reset() {
		this.checkedBaggage = null;
		this.totalWeight = null;
		allowUpdate = true;
	}

	@Override
	public void put(String name, Object value) {
		switch (indexOfName(name)) {
		case 0:
			// The cast is unchecked, so a value of another type raises ClassCastException; null is
			// accepted and stored as is.
			this.checkedBaggage = (com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage) value;
			break;
		case 1:
			this.totalWeight = (java.lang.Double) value;
			break;
		default:
			wrongRulesetParameter(name);
		}
	}

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("totalWeight", "java.lang.Double", InoutModifier.INOUT, null,
				null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("checkedBaggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null,
				null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
