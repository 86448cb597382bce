/*
 * Stores the three parameters of the decision as public fields and maps each parameter name to a
 * fixed index, which get and put use to reach the field. The static signature lists all three as
 * INOUT, in an order that differs from those indexes, and every instance returns that one shared
 * signature. reset clears all fields and re-enables updates.
 */
package gallevan.generated.Recurrent$0020maintenance$0020needed;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


import unnamed.Car;
import unnamed.CarMaintenanceRecord;

/**
 * Parameter holder for the "Recurrent maintenance needed" decision: its two inputs and its output,
 * read and written by name through get and put.
 */
public class EngineData extends AbstractEngineData {
	// signature 
  public final static EngineSignature __signature = initSignature();

  // internal input/output vars
	public Boolean recurrentMaintenanceNeeded = null;
	public CarMaintenanceRecord carMaintenanceRecord = null;
	public Car car = null;
	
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
		// Switches on String.hashCode first, then confirms with equals, so another name that
		// shares a hash still gets -1; for example "car" gives 1 and "Car" gives -1.
		switch(name.hashCode()) {
		case 1146041698: return name.equals("recurrentMaintenanceNeeded") ? 2 : -1 ;
		case 98260: return name.equals("car") ? 1 : -1 ;
		case -1504816176: return name.equals("carMaintenanceRecord") ? 0 : -1 ;
		default: return -1;
		}
	}

	public Object get(String name) {
		switch(nameIndex(name)) {
			case 2: return recurrentMaintenanceNeeded;
			case 0: return carMaintenanceRecord;
			case 1: return car;
		}
		// Unknown and null names fall through to wrongRulesetParameter, whose result is returned
		// as the value.
		return wrongRulesetParameter(name);
	}

  @Override
  public void update() { }
  
  @Override
  public void reset() { 
  	car = null;
  	recurrentMaintenanceNeeded = null;
  	carMaintenanceRecord = null;
  	allowUpdate = true;
  }
  
  @Override
  public void put(String name, Object value) {
		switch(nameIndex(name)) {
		// The casts throw ClassCastException when the value has another type; null is stored as
		// is.
		case 2: recurrentMaintenanceNeeded = (Boolean)value; break;
		case 0: carMaintenanceRecord = (CarMaintenanceRecord)value; break;
		case 1: car = (Car)value; break;
		default: wrongRulesetParameter(name);
		}
  }
  
	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = {
			new EngineSignatureImpl.ParameterImpl("recurrentMaintenanceNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null, 0),
			new EngineSignatureImpl.ParameterImpl("carMaintenanceRecord", "CarMaintenanceRecord", InoutModifier.INOUT, null, null, 0), 
			new EngineSignatureImpl.ParameterImpl("car", "Car", InoutModifier.INOUT, null, null, 0)
		};
		return new EngineSignatureImpl(parameters);
	}
}
