/*
 * Holds the single carMaintenanceRecord value of a run. put and get route the key
 * "carMaintenanceRecord" to a typed field and pass any other key to the inherited
 * wrongRulesetParameter. The static signature declares that name as an INOUT parameter, and
 * getAllVars reports it, so the same string must appear in each of these places. reset empties the
 * field and sets allowUpdate back to true for reuse.
 */
package gallevan.generated.Car$0020maintenance$0020record;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.CarMaintenanceRecord;

public class EngineData extends AbstractEngineData {
	/**
	 * Created once at class loading and shared by all instances.
	 */
	public static final EngineSignature __signature = _initSignature();
	/**
	 * Null until put stores a record. reset makes it null again.
	 */
	public CarMaintenanceRecord carMaintenanceRecord = null;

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
		if ("carMaintenanceRecord".equals(path))
			return carMaintenanceRecord;
		else
			return wrongRulesetParameter(path);
	}

	public ArrayList<String> getAllVars() {
		ArrayList<String> paths = new ArrayList<String>(1);
		getAllVars0(paths);
		return paths;
	}

	public void update() {
	}

	public void reset() {
		carMaintenanceRecord = null;
		this.allowUpdate = true;
	}

	protected static void getAllVars0(ArrayList<String> paths) {
		paths.add("carMaintenanceRecord");
	}

	/**
	 * A value that is not a CarMaintenanceRecord fails the cast with ClassCastException. null
	 * simply clears the field.
	 */
	public void put(String path, Object value) {
		if ("carMaintenanceRecord".equals(path))
			carMaintenanceRecord = (CarMaintenanceRecord) value;
		else
			wrongRulesetParameter(path);
	}

	private static EngineSignature _initSignature() {
		EngineSignature.Parameter[] parameters;
		EngineSignatureImpl.ParameterImpl parameter;
		parameters = new EngineSignature.Parameter[1];
		// One parameter, "carMaintenanceRecord" of type CarMaintenanceRecord, marked as both input
		// and output.
		parameter = new EngineSignatureImpl.ParameterImpl("carMaintenanceRecord", "CarMaintenanceRecord", InoutModifier.INOUT, null, null, 0);
		parameters[0] = parameter;
		EngineSignatureImpl signature = new EngineSignatureImpl(parameters);
		return signature;
	}

}
