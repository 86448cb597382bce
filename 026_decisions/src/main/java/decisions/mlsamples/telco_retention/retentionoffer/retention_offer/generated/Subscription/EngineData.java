/*
 * Holds the one ruleset parameter, "subscription", for a rule-engine run, and describes it through
 * a static signature that marks it as both input and output. Callers write the value with put and
 * read it with get. Both match the parameter name by exact string comparison and hand any other
 * name to the inherited wrongRulesetParameter. reset clears the value so the same object can serve
 * another run, and getAllVars lists the single parameter name.
 */
package decisions.mlsamples.telco_retention.retentionoffer.retention_offer.generated.Subscription;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import decisions.mlsamples.telco_retention.data.Subscription;

import java.util.ArrayList;

public class EngineData extends AbstractEngineData {
    @Override
    public void update() {
    }
    @Override
    public void reset() {
        // Clearing the field and reopening updates returns the object to its state before any put.
        this.subscription = null;
        super.allowUpdate = true;
    }
    public EngineData(EngineServices engineServices) {
        this(null, engineServices);
    }
    public EngineData(RunContext runContext, EngineServices engineServices) {
        super(runContext, engineServices);

    }
    
	/**
	 * Built once when the class loads and shared by every instance, so getSignature hands back the
	 * same object each time.
	 */
	public static final EngineSignature __signature = initSignature();
	
    private static EngineSignature initSignature() {
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
        
        // The type is named by its fully qualified class string, and INOUT lets the value written
        // before the run be read back after it.
        parameters[0] = new EngineSignatureImpl.ParameterImpl("subscription", "decisions.mlsamples.telco_retention.data.Subscription", InoutModifier.INOUT, (String) null, (String) null, 0);
        
        return new EngineSignatureImpl(parameters);
    }
    
	@Override
    public EngineSignature getSignature() {
        return __signature;
    }
    
    protected static void getAllVars2(ArrayList<String> _vl) {
        _vl.add("subscription");
    }

    public ArrayList<String> getAllVars() {
        ArrayList<String> _vl = new ArrayList<String>(1);
        getAllVars2(_vl);
        return _vl;
    }
    
	public decisions.mlsamples.telco_retention.data.Subscription subscription = null;

    
    
    
    public void put(String _p, Object _v) {
        if ("subscription"
                .equals(_p)) {
            // The cast throws ClassCastException when _v is not a Subscription, while a null _v is
            // simply stored.
            this.subscription = ((decisions.mlsamples.telco_retention.data.Subscription) _v);
        } else {
            this.wrongRulesetParameter(_p);
        }
    }

    public Object get(String _p) {
        Object _v = null;
        if ("subscription"
                .equals(_p)) {
            _v = this.subscription;
        } else {
            _v = this.wrongRulesetParameter(_p);
        }
        return _v;
    }
   
}
