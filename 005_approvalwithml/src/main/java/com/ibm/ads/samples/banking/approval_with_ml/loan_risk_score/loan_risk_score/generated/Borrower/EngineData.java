/*
 * Holds the single borrower variable for the Borrower node and exposes it by name through get and
 * put. Its signature declares one INOUT parameter named borrower, and any other name is passed to
 * wrongRulesetParameter.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Borrower;

import com.ibm.ads.samples.banking.approval_with_ml.data.Borrower;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData 
extends B2XEngineDataClass {

	/**
	 * Built once when the class loads, so every instance shares the same signature object.
	 */
	public static final EngineSignature __signature = initSignature();
	public EngineSignature getSignature() { return __signature; }

	public EngineData(RunContext runContext,
			EngineServices services) {
		super(runContext, services);
	}

	public EngineData(EngineServices services) {
		this(null, services);
	}

	public Object get(final String varName) {
		if ("borrower".equals(varName)) {
			return borrower;
		}
		return wrongRulesetParameter(varName);
	}

	public ArrayList<String> getAllVars() {
		// The capacity of 1 matches the single name that getAllVars3 adds.
		ArrayList<String> result = new ArrayList<>(1);
		getAllVars3(result);
		return result;
	}

	public void update() {}

	/**
	 * Clears the variable and re-enables updates through allowUpdate, an inherited flag.
	 */
	public void reset() {
		borrower = null;
		allowUpdate = true;
	}

	protected static void getAllVars3(final ArrayList<String> result) {
		result.add("borrower");
	}

	public Borrower borrower = null;
	/**
	 * Names are matched exactly and case-sensitively; the value is cast, so an object that is not
	 * a Borrower throws ClassCastException.
	 */
	public void put(String varName, Object value) {
		if ("borrower".equals(varName)) {
			borrower = (Borrower)value;
		} else {
			wrongRulesetParameter(varName);
		}
	}

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = {
		new EngineSignatureImpl.ParameterImpl("borrower", "com.ibm.ads.samples.banking.approval_with_ml.data.Borrower", InoutModifier.INOUT, null , null , 0)
		};
		EngineSignature result = new EngineSignatureImpl(parameters);
		return result;
	}
}
