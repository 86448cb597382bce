/*
 * Holds the single loan value that passes through the Loan node, read and written by name with get
 * and put. A signature is built once when the class loads and declares that value as an in-out
 * parameter of type Loan. getAllVars lists the same name, so the signature, get, put and
 * getAllVars must all change together when a parameter is added. reset empties the holder so it
 * can be reused.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Loan;

import com.ibm.ads.samples.banking.approval_with_ml.data.Loan;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.B2XEngineDataClass;

import java.util.ArrayList;

/** 
* EngineData for input data node "Loan".
 */
public class EngineData extends B2XEngineDataClass {

	/**
	 * Shared by every instance; getSignature returns this one object instead of building a new one
	 * on each call.
	 */
	public static final EngineSignature __signature;
	static {
		__signature = initSignature();
	}

	/** input and output **/
    public Loan loan = null;

	/**
	 * @see com.ibm.rules.engine.runtime.EngineData#getSignature()
	 */
	public EngineSignature getSignature() {
		return __signature;
	}

	/**
	 * Constructor
	 * @param context The runContext
	 * @param services The engine service
	 */
	public EngineData(RunContext context, EngineServices services) {
		super(context, services);
	}

	/**
	 * Constructor
	 * @param services The engine service
	 */
	public EngineData(EngineServices services) {
		this(null, services);
	}

	/**
	 * @see com.ibm.rules.engine.runtime.EngineData#get(java.lang.String)
	 */
	public Object get(String parameterName) {
		// The name must match exactly and is case-sensitive, so "Loan" does not match; a null name
		// falls through without error because equals is called on the literal.
		if ("loan".equals(parameterName)) {
			return loan;
		}
		return wrongRulesetParameter(parameterName);
	}

	public ArrayList<String> getAllVars() {
		// Capacity 1 matches the one name that getAllVars0 adds.
		ArrayList<String> tmp = new ArrayList<String>(1);
			getAllVars0(tmp);
		return tmp;
	}

	/**
	 * @see com.ibm.rules.engine.runtime.EngineData#update()
	 */
	public void update() {
		;
	}

	/**
	 * @see com.ibm.rules.engine.runtime.EngineData#reset()
	 */
	public void reset() {
		// Dropping the reference and re-enabling the inherited allowUpdate flag lets the instance
		// be used for another run.
		this.loan = null;
		this.allowUpdate = true;
	}

	protected static void getAllVars0(ArrayList<String> varNames) {
		varNames.add("loan");
	}

	/**
	 * @see com.ibm.rules.engine.runtime.EngineData#put(java.lang.String, java.lang.Object)
	 */
	public void put(String parameterName, Object value) {
		if ("loan".equals(parameterName)) {
			// The cast throws ClassCastException when value is not a Loan; a null value is
			// accepted and clears the field.
			this.loan = (Loan)value;
		} else {
			wrongRulesetParameter(parameterName);
		}
	}

	private static EngineSignature initSignature() {
		final int NB_PARAMS = 1;
		EngineSignature.Parameter[] params = new EngineSignature.Parameter[NB_PARAMS];
		params[0] = new EngineSignatureImpl.ParameterImpl("loan", "com.ibm.ads.samples.banking.approval_with_ml.data.Loan", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(params);
	}
}
