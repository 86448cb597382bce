/*
 * Holds one in-out engine parameter, prévisionMétéo, of type Prue9visionMue9tue9orologique. The
 * rule engine reads and writes it by name through get and put, lists it with getAllVars and checks
 * it against a static signature. get and put pass any other name to wrongRulesetParameter.
 */
package com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo.generated.Prue9vision$0020mue9tue9o;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import com.ibm.ads.samples.french.conseil_du_jour.donnees.Prue9visionMue9tue9orologique;

public class EngineData extends AbstractEngineData {
	public final static EngineSignature __signature = initSignature();

	public EngineSignature getSignature() {
		return __signature;
	}
	public Prue9visionMue9tue9orologique prévisionMétéo = null;


	public EngineData(RunContext context, EngineServices engineServices) {
		super(context, engineServices);
	}
	public EngineData(EngineServices engineServices) {
		this(null, engineServices);
	}

	public Object get(String name) {
		// The key is written with Unicode escapes, which Java reads as the same characters as the
		// field name. Lookup is an exact, case-sensitive string match.
		if ("pr\u00e9visionM\u00e9t\u00e9o".equals(name)) {
			return prévisionMétéo;
		} else {
			return wrongRulesetParameter(name);
		}
	}
	
	public ArrayList<String> getAllVars() {
		ArrayList<String> result = new ArrayList<String>(1);
		getAllVars2(result);
		return result;
	}

	public void update() {
	}
	public void reset() {
		prévisionMétéo = null;
		allowUpdate = true;
	}
	protected static void getAllVars2(ArrayList<String> result) {
		result.add("pr\u00e9visionM\u00e9t\u00e9o");
	}

	public void put(String name, Object value) {
		if ("pr\u00e9visionM\u00e9t\u00e9o".equals(name)) {
			// A value of any other class throws ClassCastException, and null clears the field.
			prévisionMétéo = (Prue9visionMue9tue9orologique) value;
		} else {
			wrongRulesetParameter(name);
		}
	}
	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] params = new EngineSignature.Parameter[1];
		// The name and type must agree with the field and with the keys used in get and put.
		params[0] = new EngineSignatureImpl.ParameterImpl("pr\u00e9visionM\u00e9t\u00e9o", "com.ibm.ads.samples.french.conseil_du_jour.donnees.Pr\u00e9visionM\u00e9t\u00e9orologique",  InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(params);
	}
}
