/*
 * Holds the three variables of the rental car maintenance ruleset (a CarStatus and two Booleans)
 * and gives access to them by name. get and put both go through nameIndex, which maps a name to
 * slot 0, 1 or 2 by switching on its hash code and then confirming with equals, so another string
 * with the same hash still yields -1. Names that are null or unknown go to wrongRulesetParameter.
 * reset puts every variable back to null and sets allowUpdate so the inherited update cycle can
 * run again.
 */
package gallevan.generated.Rental$0020car$0020maintenance;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.CarStatus;

// ----------------------------------------------------
// EngineData class: memory structure of engine
// Contains variables
// ----------------------------------------------------

public class EngineData
    extends AbstractEngineData
{


    // Public signature representation (parameters)
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
    	return __signature;
    }

    
    
    // Variables
    public Boolean cleaningNeeded;
    public Boolean maintenanceNeeded;
    public CarStatus rentalCarMaintenance;

    
    // Constructor
    public EngineData(RunContext context, EngineServices services) {
        super(context, services);

// All three variables start unset; reset repeats the same three assignments.
rentalCarMaintenance = null;
maintenanceNeeded = null;
cleaningNeeded = null;
	    
    }
    public EngineData(EngineServices services) {
        // Used when no RunContext is available, so null is passed on to the main constructor.
        this(null, services);
    }



    // Add var names to list
    protected static void addVarNames(ArrayList<String> list) {
    // This list order is independent of the nameIndex slots, which are fixed by the switch below.
    list.add("rentalCarMaintenance");
			list.add("maintenanceNeeded");
			list.add("cleaningNeeded");
		
    }


    // Variable access from variable name
    // (variable name hashing optimization)
    public Object get(String name) {
        Object result;
        // For example, get("maintenanceNeeded") gets 1 from nameIndex and returns the
        // maintenanceNeeded field.
        switch (nameIndex(name)) {
            case 2:
                result =  rentalCarMaintenance; break;
            case 1:
                result =  maintenanceNeeded; break;
            case 0:
                result =  cleaningNeeded; break;
		    default:
			result =  wrongRulesetParameter(name);
		    }
	    return result;
	    }


    // Name hashing
    protected static int nameIndex(String name) {
        // A null name is kept away from hashCode and falls through to -1, the value get and put
        // treat as an unknown name.
        if (name != null) {
        switch (name.hashCode()) {
        case -1432630104: //maintenanceNeeded
					if (name.equals("maintenanceNeeded")) return 1;
					break;
		case -1448761842: //cleaningNeeded
					if (name.equals("cleaningNeeded")) return 0;
					break;
		case 250423523: //rentalCarMaintenance
					if (name.equals("rentalCarMaintenance")) return 2;
					break;
		default: 
			break;
		}
	}
	return -1;
}




    public ArrayList<String> getAllVars() {
        // The capacity of 3 matches the three names addVarNames adds.
        ArrayList<String> vect = new ArrayList<String>(3);
        addVarNames(vect);
        return vect;
    }

    // Initialize engine data
    public void update() {
        // no initialization by default
        return;
    }


    // Reset initialization to allow multiple executions of update()
    public void reset() {
rentalCarMaintenance = null;
maintenanceNeeded = null;
cleaningNeeded = null;
// Re-enables the inherited update step after the variables are cleared.
super.allowUpdate = true;
    }




    // Set value of variable
    public void put(String name, Object value) {
        switch (nameIndex(name)) {
            case 2:
                // The casts throw ClassCastException when the value has another type; a null value
                // is accepted for every slot.
                rentalCarMaintenance = (CarStatus) value; break;
            case 1:
                maintenanceNeeded = (Boolean) value; break;
            case 0:
                cleaningNeeded = (Boolean) value; break;
		    default:
				wrongRulesetParameter(name); break;
		    }
	 }

    // Engine signature initialization
   	 private static EngineSignature initSignature() {
        // The three parameters are all INOUT, in an order separate from the nameIndex slots.
        EngineSignature.Parameter[] signature = new EngineSignature.Parameter[3];		
        signature[0] = new EngineSignatureImpl.ParameterImpl("rentalCarMaintenance", "CarStatus", InoutModifier.INOUT, null, null,  0);
		signature[1] = new EngineSignatureImpl.ParameterImpl("cleaningNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null,  0);
		signature[2] = new EngineSignatureImpl.ParameterImpl("maintenanceNeeded", "java.lang.Boolean", InoutModifier.INOUT, null, null,  0);
	
        return new EngineSignatureImpl(signature);
    }
}
