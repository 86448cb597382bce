/*
 * Holds the three string parameters of the Daily advice ruleset (name, weatherAdvice and
 * dailyAdvice) and lets the engine read and write them by name through get and put. The static
 * signature declares all three as INOUT strings, and getAllVars reports the same names. Adding or
 * renaming a parameter means changing the field, both switches, getAllVars1 and initSignature
 * together, or lookups and the signature disagree.
 */
package decision.gettingStarted.mymodel.daily_advice.generated.Daily$0020advice;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

/**
 * Generated ruleset parameter.
 */
public class EngineData
extends AbstractEngineData {

	/**
	 * Signature describing the ruleset parameters.
	 */
	public static final EngineSignature __signature = initSignature();

	public String dailyAdvice = null;

	public String name = null;

	public String weatherAdvice = null;

	public EngineSignature getSignature() {
		return __signature;
	}

	public EngineData(RunContext runContext, EngineServices engineServices) {
		super(runContext, engineServices);
	}

	public EngineData(EngineServices engineServices) {
		this(null, engineServices);
	}

	public Object get(String param) {
		Object result_;
		// a null name falls through to the default branch
		switch (param == null ? "" : param) {
		case "dailyAdvice":
			result_ = dailyAdvice;
			break;
		case "name":
			result_ = name;
			break;
		case "weatherAdvice":
			result_ = weatherAdvice;
			break;
		// An unknown name is passed to wrongRulesetParameter, and whatever that returns becomes
		// the result.
		default:
			result_ = wrongRulesetParameter(param);
		}
		return result_;
	}

	protected static void getAllVars1(ArrayList<String> arrayList) {
		arrayList.add("dailyAdvice");
		arrayList.add("name");
		arrayList.add("weatherAdvice");
	}

	public ArrayList<String> getAllVars() {
		// The capacity of 3 matches the three names that getAllVars1 adds.
		ArrayList<String> arrayList = new ArrayList<String>(3);
		getAllVars1(arrayList);
		return arrayList;
	}

	public void update() {
	}

	/**
	 * Clears all three parameters to null and sets the inherited allowUpdate flag back to true.
	 */
	public void reset() {
		name = null;
		weatherAdvice = null;
		dailyAdvice = null;
		allowUpdate = true;
	}

	public void put(String param, Object value) {
		// a null name falls through to the default branch
		switch (param == null ? "" : param) {
		case "dailyAdvice":
			dailyAdvice = (String) value;
			break;
		case "name":
			name = (String) value;
			break;
		case "weatherAdvice":
			weatherAdvice = (String) value;
			break;
		default:
			// For an unknown name, the value is stored nowhere.
			wrongRulesetParameter(param);
		}
	}

	private static EngineSignature initSignature() {
		// The signature lists the parameters as name, weatherAdvice, dailyAdvice, not in the
		// alphabetical order that get, put and getAllVars use.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[]{
			new EngineSignatureImpl.ParameterImpl("name", "java.lang.String", InoutModifier.INOUT, null, null, 0),
			new EngineSignatureImpl.ParameterImpl("weatherAdvice", "java.lang.String", InoutModifier.INOUT, null, null, 0),
			new EngineSignatureImpl.ParameterImpl("dailyAdvice", "java.lang.String", InoutModifier.INOUT, null, null, 0)
		};
		return new EngineSignatureImpl(parameters);
	}
}
