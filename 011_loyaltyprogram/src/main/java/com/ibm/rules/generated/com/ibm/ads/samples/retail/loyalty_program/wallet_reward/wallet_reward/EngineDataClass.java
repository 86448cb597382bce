/*
 * Holds the five variables of a decision run as nullable public fields. The engine reads and
 * writes them by name through get and put, and the static signature lists the same five names as
 * INOUT parameters. reset clears every field so one instance can serve another run. The name
 * switches, the fields and the signature must be kept in step whenever a variable is added or
 * renamed.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;


/**
 * Engine data for decision Wallet reward: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Built once when the class loads and shared by every instance, so getSignature never rebuilds
     * it.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    /**
     * Each variable starts null and stays null until put sets it or reset clears it again.
     */
    public Double purchase = null;
    public Customer customer = null;
    public Double eligibleAmount = null;
    public Double walletMultipler = null;
    public Customer walletReward = null;

    public Object get(String name) {
        // A null name is mapped to the empty string because switching on a null String throws; it
        // then reaches the default branch, which still receives the original null name.
        switch (name == null ? "" : name) {
            case "purchase":
                return purchase;
            case "customer":
                return customer;
            case "eligibleAmount":
                return eligibleAmount;
            case "walletMultipler":
                return walletMultipler;
            case "walletReward":
                return walletReward;
            default:
                return wrongRulesetParameter(name);
        }
    }

    public void update() {
    }

    /**
     * Besides clearing the fields, reset sets the inherited allowUpdate flag back to true.
     */
    public void reset() {
        this.purchase = null;
        this.customer = null;
        this.eligibleAmount = null;
        this.walletMultipler = null;
        this.walletReward = null;
        allowUpdate = true;
    }

    /**
     * Casts the value to the field's declared type, so a value of the wrong type throws
     * ClassCastException; null is accepted for every field, and an unknown or null name goes to
     * wrongRulesetParameter.
     */
    public void put(String name, Object value) {
        switch (name == null ? "" : name) {
            case "purchase":
                this.purchase = (Double)value;
                break;
            case "customer":
                this.customer = (Customer)value;
                break;
            case "eligibleAmount":
                this.eligibleAmount = (Double)value;
                break;
            case "walletMultipler":
                this.walletMultipler = (Double)value;
                break;
            case "walletReward":
                this.walletReward = (Customer)value;
                break;
            default:
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		// Array size and entry order follow the five fields; each type name string must match the
		// Java type of the field with the same name.
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[5];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("purchase", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("eligibleAmount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[3] = new EngineSignatureImpl.ParameterImpl("walletMultipler", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[4] = new EngineSignatureImpl.ParameterImpl("walletReward", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
