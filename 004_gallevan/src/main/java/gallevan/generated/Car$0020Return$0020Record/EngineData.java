/*
 * Holds the single carReturnRecord value of a run. get and put map the key "carReturnRecord" onto
 * a typed field and pass any other key to the inherited wrongRulesetParameter. The static
 * signature declares that same name as an INOUT parameter, and getAllVars lists it, so the string
 * must be identical in every one of these places. reset clears the field so the object can be
 * reused.
 */
package gallevan.generated.Car$0020Return$0020Record;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.CarReturnRecord;

public class EngineData extends AbstractEngineData {
	/**
	 * Built once when the class loads and shared by every instance.
	 */
	public static final EngineSignature __signature = _initSignature();
	/**
	 * Starts null and stays null until put stores a record. reset sets it back to null.
	 */
	public CarReturnRecord carReturnRecord = null;

	@Override
	public EngineSignature getSignature() {
		return __signature;
	}

	public EngineData(RunContext runContext, EngineServices services) {
		super(runContext, services);
	}

	public EngineData(EngineServices services) {
		this(null, services);
	}

	public Object get(String path) {
		if ("carReturnRecord".equals(path))
			return carReturnRecord;
		else
			return wrongRulesetParameter(path);
	}

	public ArrayList<String> getAllVars() {
		ArrayList<String> paths = new ArrayList<String>(1);
		getAllVars3(paths);
		return paths;
	}

	public void update() {
	}

	public void reset() {
		carReturnRecord = null;
		this.allowUpdate = true;
	}

	protected static void getAllVars3(ArrayList<String> paths) {
		paths.add("carReturnRecord");
	}

	/**
	 * A value of any other type fails the cast with ClassCastException. A null value just clears
	 * the field.
	 */
	public void put(String path, Object value) {
		if ("carReturnRecord".equals(path))
			carReturnRecord = (CarReturnRecord) value;
		else
			wrongRulesetParameter(path);
	}

	private static EngineSignature _initSignature() {
		EngineSignature.Parameter[] parameters;
		EngineSignatureImpl.ParameterImpl parameter;
		parameters = new EngineSignature.Parameter[1];
		// Declares the one parameter, named "carReturnRecord" and typed CarReturnRecord, as both
		// read and written.
		parameter = new EngineSignatureImpl.ParameterImpl("carReturnRecord", "CarReturnRecord", InoutModifier.INOUT, null, null, 0);
		parameters[0] = parameter;
		EngineSignatureImpl signature = new EngineSignatureImpl(parameters);
		return signature;
	}

}
