package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.generated.Checked$0020Baggage;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees.B2XEngineDataClass;

import java.util.ArrayList;

/**
 * Specific EngineData for the Input Data 'Checked Baggage' of the nested decision service 'Compliance and fees'.
 */
public class EngineData extends B2XEngineDataClass
{

    /**
     * engine signature for Checked Baggage
     */
    public static final EngineSignature __signature = initSignature();


    /**
     * @see com.ibm.rules.engine.runtime.EngineData#getSignature()
     */
    @Override
    public EngineSignature getSignature() 
    {
        return __signature; 
    }

    //============================================================= 
    // static methods for obtaining signature
    //============================================================= 

    /**
     * Return the signature for this EngineData.
     * 
     * @return the signature for this EngineData
     */
    private static EngineSignature initSignature() 
    {
        EngineSignature.Parameter[] params = new EngineSignature.Parameter[1]; 
        // checkedBaggage
        params[0] = new EngineSignatureImpl.ParameterImpl("checkedBaggage", "com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage", InoutModifier.INOUT, null, null, 0);
        return new EngineSignatureImpl(params); 
    }

    /**
     * Checked Baggage  (com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage)
     */
    public Baggage checkedBaggage = null;


    //============================================================= 
    // Constructors
    //============================================================= 

    /**
     * Create an engine data for Checked Baggage without a run context
     * @param engineServices the services
     */
    public EngineData(EngineServices engineServices) 
    { 
        this(null, engineServices);
    }

    /**
     * Create an engine data for Checked Baggage with the given input
     * @param runContext the runcontext
     * @param engineServices the services
     */
    public EngineData(RunContext runContext, EngineServices engineServices) 
    {
        super(runContext, engineServices);
    }

    //============================================================= 
    // imlémentation des méthodes bridge
    //============================================================= 

    /**
     * @see com.ibm.rules.engine.runtime.EngineData#get(String)
     */
    @Override
    public Object get(String parameter) 
    {
        // Only "checkedBaggage" is known; any other name goes to wrongRulesetParameter, whose
        // result is returned.
        if ("checkedBaggage".equals(parameter))
        {
            return checkedBaggage;
        }
        return wrongRulesetParameter(parameter);
    }

    /**
     * @see com.ibm.rules.engine.runtime.EngineData#getAllVars()    
     */
    public ArrayList<String> getAllVars()
    {
        // Capacity 1 matches the single parameter this data holds.
        ArrayList<String> r = new ArrayList<String>(1);
        getAllVars3(r);
        return r;
    }
    
    /**
    *   get all variables of this EngineData
    *   @param l the list of variables (parameters)
    */
    protected static void getAllVars3(ArrayList<String> l)
    {
        l.add("checkedBaggage");
    }

    /**
     * @see com.ibm.rules.engine.runtime.EngineData#put(String parameter, Object value)
     */
    @Override
    public void put(String parameter, Object value) 
    {
        if ("checkedBaggage".equals(parameter))
        {
            // The cast throws ClassCastException when the value is not a Baggage; null is
            // accepted.
            this.checkedBaggage = (Baggage) value;
            return;
        }
        // An unknown name is handed to wrongRulesetParameter and the value is dropped.
        wrongRulesetParameter(parameter);
    }

    /**
     * Nothing to update for this engine data.
     */
    @Override
    public void update()
    {
    }

    /**
     * @see com.ibm.rules.engine.runtime.EngineData#reset()
     */
    @Override
    public void reset() 
    {
        this.checkedBaggage = null;
        // Reset clears the baggage and sets allowUpdate back to true.
        this.allowUpdate = true;
    }
}
