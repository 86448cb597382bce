/*
 * Holds the six variables of the Retention offer decision as typed fields, from customer and
 * subscription through operation cost, ranked offers and monthly budget to the chosen offer. get
 * and put dispatch on the same names, initSignature declares them with their Java types and INOUT
 * direction, and getAllVars lists them in signature order. The names are plain strings repeated in
 * each member, so the compiler cannot check that they agree. reset clears every field and sets
 * allowUpdate back to true, so one instance can be reused for another run.
 */
package com.ibm.rules.generated.com.ibm.ads.samples.telecom.customer_retention.retention_offer.retention_offer;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import decisions.mlsamples.telco_retention.data.CustomerRecord;
import decisions.mlsamples.telco_retention.data.Offer;
import decisions.mlsamples.telco_retention.data.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine data for decision Retention offer: one field per decision variable, that is every input and
 * output parameter of its nodes. The decision engine reads a node's inputs from it and writes the
 * node's outputs back by name.
 */
public class EngineDataClass extends B2XEngineDataClass {

    /**
     * Created once at class load and shared by every instance through getSignature.
     */
    public static final EngineSignature __signature = initSignature();

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineDataClass(RunContext context, EngineServices services) {
        super(context, services);
    }

    public EngineDataClass(EngineServices services) {
        // Creates data with no run context; the services are passed on unchanged.
        this((RunContext)null, services);
    }

    public CustomerRecord customer = null;
    public Subscription subscription = null;
    public Double operationCost = null;
    public List<Offer> rankedRetentionOffers = null;
    public Double retentionMonthlyBudget = null;
    public Offer determineRetentionOffer = null;

    public Object get(String name) {
        // A null name becomes the empty string, which no case matches, so it goes to the default
        // branch rather than throwing the NullPointerException of a switch on a null String.
        switch (name == null ? "" : name) {
            case "customer":
                return customer;
            case "subscription":
                return subscription;
            case "operationCost":
                return operationCost;
            case "rankedRetentionOffers":
                return rankedRetentionOffers;
            case "retentionMonthlyBudget":
                return retentionMonthlyBudget;
            case "determineRetentionOffer":
                return determineRetentionOffer;
            default:
                return wrongRulesetParameter(name);
        }
    }

    public ArrayList<String> getAllVars() {
        // Capacity 6, one slot per variable, added in signature order.
        ArrayList<String> res = new ArrayList<String>(6);
        res.add("customer");
        res.add("subscription");
        res.add("operationCost");
        res.add("rankedRetentionOffers");
        res.add("retentionMonthlyBudget");
        res.add("determineRetentionOffer");
        return res;
    }

    public void update() {
    }

    /**
     * Every field is set back to null so a reused instance carries no value from the previous run
     * into the next.
     */
    public void reset() {
        this.customer = null;
        this.subscription = null;
        this.operationCost = null;
        this.rankedRetentionOffers = null;
        this.retentionMonthlyBudget = null;
        this.determineRetentionOffer = null;
        allowUpdate = true;
    }

    public void put(String name, Object value) {
        // Same null-name handling as get; for a known name, a value of the wrong type throws
        // ClassCastException and leaves the field unchanged.
        switch (name == null ? "" : name) {
            case "customer":
                this.customer = (CustomerRecord)value;
                break;
            case "subscription":
                this.subscription = (Subscription)value;
                break;
            case "operationCost":
                this.operationCost = (Double)value;
                break;
            case "rankedRetentionOffers":
                // This cast is unchecked: only the List type is tested here, so a list holding
                // other elements is accepted and fails later where an element is read as an Offer.
                this.rankedRetentionOffers = (List<Offer>)value;
                break;
            case "retentionMonthlyBudget":
                this.retentionMonthlyBudget = (Double)value;
                break;
            case "determineRetentionOffer":
                this.determineRetentionOffer = (Offer)value;
                break;
            default:
                wrongRulesetParameter(name);
        }
    }

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[6];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("customer", "decisions.mlsamples.telco_retention.data.CustomerRecord", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("subscription", "decisions.mlsamples.telco_retention.data.Subscription", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("operationCost", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		// The type is written as the generic string for a List of Offer, matching the declared
		// type of the field.
		parameters[3] = new EngineSignatureImpl.ParameterImpl("rankedRetentionOffers", "java.util.List<decisions.mlsamples.telco_retention.data.Offer>", InoutModifier.INOUT, null, null, 0);
		parameters[4] = new EngineSignatureImpl.ParameterImpl("retentionMonthlyBudget", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[5] = new EngineSignatureImpl.ParameterImpl("determineRetentionOffer", "decisions.mlsamples.telco_retention.data.Offer", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
