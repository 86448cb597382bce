/*
 * Holds the single Double parameter "purchase" for one run and exposes it to the decision engine
 * by name as well as by field. get and put route the name "purchase" to the field and hand any
 * other name to wrongRulesetParameter. The static signature declares that same parameter as an
 * in-out Double, and reset returns the field to null.
 */
package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Purchase;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass {

	/**
	 * Built once when the class loads, so every instance returns the same signature object.
	 */
	public final static EngineSignature __signature = initSignature();
	public EngineSignature getSignature() {
		return __signature;
	}
	
	public EngineData(RunContext ctx, EngineServices srv) {
		super(ctx, srv);
	}

	public EngineData(EngineServices srv) {
		this((RunContext)null, srv);			
	}

	// attributes fields 
	public Double purchase = null;
	
	// Read access by name
	public Object get( String parameterName ) {
		
		if( "purchase".equals(parameterName) ) {
			return purchase;
		} else {
			// Names are compared exactly, so "Purchase" with a capital letter also lands here.
			return wrongRulesetParameter(parameterName);
		}
	}
	

	public ArrayList<String> getAllVars() {
		ArrayList<String> a = new ArrayList<String>(1);
		getAllVars0(a);
		return a;
	}
	
	public void update() {		
	}
	
	// Reset method
    public void reset() {

		// initialisation of purchase attribute	
		purchase = null;

		allowUpdate = true;
    }

	// Static variable filling (can be used for static code)
	protected static void getAllVars0(ArrayList<String> result) {
		result.add("purchase");
	}
	
	// Write access by name
	public void put( String parameterName, Object parameterValue ) {
		
		if( "purchase".equals(parameterName) ) {
			// A value that is not a Double fails the cast with ClassCastException, while null is
			// stored as is.
			purchase = (Double)parameterValue;
		} else {
			wrongRulesetParameter(parameterName);
		}
	}
	
    private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("purchase", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
