/*
 * Holds the two parameters of the Output mapping decision node, the model result that is read as
 * input and the RiskProbabilities that is written as output, as public fields. The rule engine
 * reads these fields directly or looks them up by name. Lookup by name through get and put goes
 * through nameIndex, whose indexes 0 and 1 match the slot order built in initSignature. reset
 * clears both fields between runs, and one static signature declares each parameter as INOUT.
 */
package com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.generated.Output$0020mapping;

import com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.banking.approval_with_ml.loan_risk_score.loan_risk_score.B2XEngineDataClass;

import java.util.ArrayList;

import y9dx18706.banking.approval_with_ml.loanriskscore.Output;

public class EngineData extends B2XEngineDataClass {

 public RiskProbabilities outputMapping;
	public Output MLModelInvocation;

 
 	/**
 	 * Built once when the class loads and returned by every getSignature call, so all instances
 	 * share one signature object.
 	 */
 	public static final EngineSignature __signature = initSignature();

 @Override
	public void update() {
	}

 @Override
 public EngineSignature getSignature() {
		return __signature;
	}

	public EngineData(RunContext runContext, EngineServices services) {
		super(runContext, services);
		outputMapping = null;
		MLModelInvocation = null;
	}

	public EngineData(EngineServices services) {
		this(null, services);
	}
	
	/**
	 * Maps a parameter name to its slot and returns -1 for null or unknown names. Each case pairs
	 * a hash value with an equals check, so another string that shares that hash still gets -1.
	 */
	protected static int nameIndex(String name) {
		int index = -1;
		if (name != null) {
			switch (name.hashCode()) {
				case -1321818995: { if(("outputMapping").equals(name)) index = 1; break; }
				case 331582714: { if(("MLModelInvocation").equals(name)) index = 0; break; }
			}
		}
		return index;
	}

 @Override
 public Object get(String attributeName) {
		switch(nameIndex(attributeName)) {
			case 1: return outputMapping;
			case 0: return MLModelInvocation;
			// Any name that nameIndex rejects, including null, is passed to wrongRulesetParameter,
			// and its result is returned.
			default: return wrongRulesetParameter(attributeName);
		}
	}

 	public ArrayList<String> getAllVars() {
		ArrayList<String> list = new ArrayList<String>(2);
		getAllVars2(list);
		return list;
	}

	protected static void getAllVars2(ArrayList<String> list) {
		list.add("outputMapping");
		list.add("MLModelInvocation");
	}

 @Override
	public void reset() {
		outputMapping = null;
		MLModelInvocation = null;
		allowUpdate = true;
	}

 @Override
 public void put(String attributeName, Object attributeValue) {
		switch(nameIndex(attributeName)) {
			// The casts throw ClassCastException if the value is not of the field's type. A null
			// value passes the cast and clears the field.
			case 1: outputMapping = (RiskProbabilities) attributeValue; break;
			case 0: MLModelInvocation = (Output) attributeValue; break;
			default: wrongRulesetParameter(attributeName);
		}
	}

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] paramsSignatureArray = new EngineSignature.Parameter[2];
		paramsSignatureArray[0] = new EngineSignatureImpl.ParameterImpl("MLModelInvocation", "y9dx18706.banking.approval_with_ml.loanriskscore.Output", 
		    InoutModifier.INOUT, null, null, 0);
		paramsSignatureArray[1] = new EngineSignatureImpl.ParameterImpl("outputMapping", "com.ibm.ads.samples.banking.approval_with_ml.data.RiskProbabilities", 
		    InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(paramsSignatureArray);
	}

}
