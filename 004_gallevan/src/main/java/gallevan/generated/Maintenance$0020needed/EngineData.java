/*
 * Holds the three Boolean parameters of one decision run and reaches them by name through a small
 * index. nameIndex turns a name into 0, 1 or 2, or -1, and get and put switch on that index. reset
 * clears every field and re-enables updates. The static signature declares all three as INOUT
 * Booleans.
 */
package gallevan.generated.Maintenance$0020needed;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;



/**
 * Parameter holder for the "Maintenance needed" decision: its two inputs and its output, read and
 * written by name through get and put.
 */
public class EngineData extends AbstractEngineData {
	// signature 
  public final static EngineSignature __signature = initSignature();

  // internal input/output vars
	public Boolean maintenanceNeeded = null;
	/**
	 * All three fields start as null, which stands for "not supplied".
	 */
	public Boolean recurrentMaintenanceNeeded = null;
	public Boolean unplannedMaintenanceNeeded = null;
	
  public EngineData(RunContext runContext,  EngineServices services) {
	  super(runContext, services);
  }

  public EngineData(EngineServices services) {
  	this(null, services);
  }

  @Override
  public EngineSignature getSignature() {
		return __signature;
	}

	// Maps a ruleset parameter name to its index, or -1 if unknown
	protected static int nameIndex(String name) {
		if (name == null) return -1;
		// The hashCode switch narrows a name to at most one candidate, and equals then rejects
		// other strings that share its hash. For example, "maintenanceNeeded" gives 2, and any
		// unknown name gives -1.
		switch(name.hashCode()) {
		case -1432630104: return name.equals("maintenanceNeeded") ? 2 : -1 ;
		case -1624015139: return name.equals("unplannedMaintenanceNeeded") ? 1 : -1 ;
		case 1146041698: return name.equals("recurrentMaintenanceNeeded") ? 0 : -1 ;
		default: return -1;
		}
	}

	public Object get(String name) {
		switch(nameIndex(name)) {
			case 2: return maintenanceNeeded;
			case 0: return recurrentMaintenanceNeeded;
			case 1: return unplannedMaintenanceNeeded;
		}
		// Null or unknown names fall through to wrongRulesetParameter, and its result is returned
		// in their place.
		return wrongRulesetParameter(name);
	}

  @Override
  public void update() { }
  
  @Override
  public void reset() { 
  	unplannedMaintenanceNeeded = null;
  	maintenanceNeeded = null;
  	recurrentMaintenanceNeeded = null;
  	// reset also sets the inherited allowUpdate flag back to true.
  	allowUpdate = true;
  }
  
  @Override
  public void put(String name, Object value) {
		switch(nameIndex(name)) {
		// A non-Boolean value fails the cast with ClassCastException, while null is accepted and
		// clears the field.
		case 2: maintenanceNeeded = (Boolean)value; break;
		case 0: recurrentMaintenanceNeeded = (Boolean)value; break;
		case 1: unplannedMaintenanceNeeded = (Boolean)value; break;
		default: wrongRulesetParameter(name);
		}
  }
  
	private static EngineSignature initSignature() {
		// Declaring every parameter INOUT lets each be both supplied by the caller and read back
		// after the run.
		EngineSignature.Parameter[] parameters = {
			new EngineSignatureImpl.ParameterImpl("maintenanceNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0),
			new EngineSignatureImpl.ParameterImpl("unplannedMaintenanceNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0), 
			new EngineSignatureImpl.ParameterImpl("recurrentMaintenanceNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0)
		};
		return new EngineSignatureImpl(parameters);
	}
}
