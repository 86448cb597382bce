/*
 * Holds the two values of the ML model invocation node: inputMapping, the Input it receives, and
 * MLModelInvocation, the Output it produces. get and put both pass the name to parameterIndex,
 * which turns each known name into a fixed slot number, so both methods switch on one integer. The
 * static signature declares both values as in-out parameters with their full type names, and
 * getAllVars reports the same two names. All of these places must list the same names.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.ML$0020model$0020invocation;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.B2XEngineDataClass;

import java.util.ArrayList;

import y9dx18706.banking.approval_with_ml.loanriskscore.Input;
import y9dx18706.banking.approval_with_ml.loanriskscore.Output;

/** 
* EngineData for decision node "ML model invocation".
 */
public class EngineData extends B2XEngineDataClass {

	/**
	 * Built once when the class loads and shared; getSignature returns this same object every
	 * time.
	 */
	public static final EngineSignature __signature;
	static {
		__signature = initSignature();
	}

	/** output **/
    public Output MLModelInvocation = null;

	/** input **/
    public Input inputMapping = null;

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
	 * The null check is needed because a switch on a null String throws NullPointerException; null
	 * and unknown names both give -1. For example, "inputMapping" gives 1, while "inputmapping"
	 * gives -1.
	 */
	private static int parameterIndex(String parameterName) {
		if (parameterName != null) {
			switch (parameterName) {
				case "MLModelInvocation":
					return 0;
				case "inputMapping":
					return 1;
			}
		}
		return -1;
	}

	/**
	 * @see com.ibm.rules.engine.runtime.EngineData#get(java.lang.String)
	 */
	public Object get(String parameterName) {
		switch (parameterIndex(parameterName)) {
			case 0:
				return MLModelInvocation;
			case 1:
				return inputMapping;
			default:
				// Any name other than the two known ones, including null, is passed to
				// wrongRulesetParameter.
				return wrongRulesetParameter(parameterName);
		}
	}

	public ArrayList<String> getAllVars() {
		// Capacity 2 matches the two names that getAllVars4 adds.
		ArrayList<String> tmp = new ArrayList<String>(2);
			getAllVars4(tmp);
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
		// Clearing both fields and setting the inherited allowUpdate flag back to true prepares
		// the holder for another run.
		this.inputMapping = null;
		this.MLModelInvocation = null;
		this.allowUpdate = true;
	}

	/**
	 * @see com.ibm.rules.engine.runtime.EngineData#put(java.lang.String, java.lang.Object)
	 */
	public void put(String parameterName, Object value) {
		switch (parameterIndex(parameterName)) {
			case 0:
				// Each cast throws ClassCastException if the value has a different type; a null
				// value clears the field.
				this.MLModelInvocation = (Output)value;
				break;
			case 1:
				this.inputMapping = (Input)value;
				break;
			default:
				wrongRulesetParameter(parameterName);
				break;
		}
	}

	protected static void getAllVars4(ArrayList<String> varNames) {
		varNames.add("MLModelInvocation");
		varNames.add("inputMapping");
	}

	private static EngineSignature initSignature() {
		final int NB_PARAMS = 2;
		EngineSignature.Parameter[] params = new EngineSignature.Parameter[NB_PARAMS];
		// These positions differ from parameterIndex, where MLModelInvocation is 0 and
		// inputMapping is 1, so these array indexes must not be used as slot numbers.
		params[0] = new EngineSignatureImpl.ParameterImpl("inputMapping", "y9dx18706.banking.approval_with_ml.loanriskscore.Input", InoutModifier.INOUT, null, null, 0);
		params[1] = new EngineSignatureImpl.ParameterImpl("MLModelInvocation", "y9dx18706.banking.approval_with_ml.loanriskscore.Output", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(params);
	}
}
