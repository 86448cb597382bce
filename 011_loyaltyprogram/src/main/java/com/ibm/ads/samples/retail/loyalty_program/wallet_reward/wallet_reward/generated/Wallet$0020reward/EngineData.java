package com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.generated.Wallet$0020reward;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.B2XEngineDataClass;


/**
 * EngineData for node "Wallet reward", in the shape of the "Wallet multipler" node's.
 */
public class EngineData extends B2XEngineDataClass {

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
	public Customer walletReward = null;
	public Double walletMultipler = null;
	public Customer customer = null;
	public Double eligibleAmount = null;
	
	// Read access by name
	public Object get( String parameterName ) {
		Object result = null;
		// The case numbers come from stringSwitchIndex: 0 is customer, 1 is eligibleAmount, 2 is
		// walletMultipler, 3 is walletReward, and -1 goes to default.
		switch( stringSwitchIndex(parameterName) ) { 		
			case 0: // "customer"
				result = customer;
				break;
			case 1: // "eligibleAmount"
				result = eligibleAmount;
				break;
			case 2: // "walletMultipler"
				result = walletMultipler;
				break;
			case 3: // "walletReward"
				result = walletReward;
				break;
			default:
				result = wrongRulesetParameter(parameterName);
				break;
		}
		return result;			
	}

	/**
	 * This switches on hashCode first, then confirms with equals, so two names that share a hash
	 * still cannot be mistaken for each other. A null name returns -1.
	 */
	protected static int stringSwitchIndex(String s) {
		if( s != null ) {
			switch( s.hashCode() ) {
			// These constants are the String.hashCode values of the literals checked below them;
			// renaming a parameter means recomputing its constant.
			case -682602391:
				if( "walletMultipler".equals(s) ) return 2;
				break;
			case -420644593:
				if( "eligibleAmount".equals(s) ) return 1;
				break;
			case 536080520:
				if( "walletReward".equals(s) ) return 3;
				break;
			case 606175198:
				if( "customer".equals(s) ) return 0;
				break;
				
			}
		}
		return -1;
	}

	public void update() {		
	}
	
	// Reset method
    public void reset() {

		// initialisation of eligibleAmount attribute	
		eligibleAmount = null;

		// initialisation of walletReward attribute	
		walletReward = null;

		// initialisation of walletMultipler attribute	
		walletMultipler = null;

		// initialisation of customer attribute	
		customer = null;

		allowUpdate = true;
    }

	// Write access by name
	public void put( String parameterName, Object parameterValue ) {
		switch( stringSwitchIndex(parameterName) ) { 
			case 0: // "customer"
				// The casts throw ClassCastException on a value of the wrong type; a null value is
				// stored as null.
				customer = (Customer)parameterValue;
				break;
			case 1: // "eligibleAmount"
				eligibleAmount = (Double)parameterValue;
				break;
			case 2: // "walletMultipler"
				walletMultipler = (Double)parameterValue;
				break;
			case 3: // "walletReward"
				walletReward = (Customer)parameterValue;
				break;
				default:
					// An unknown name changes no field.
					wrongRulesetParameter(parameterName);
			}
	}
	
    /**
     * All four parameters are declared INOUT, even though the node lists walletReward only as an
     * output.
     */
    private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[4];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("eligibleAmount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("walletMultipler", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[3] = new EngineSignatureImpl.ParameterImpl("walletReward", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
