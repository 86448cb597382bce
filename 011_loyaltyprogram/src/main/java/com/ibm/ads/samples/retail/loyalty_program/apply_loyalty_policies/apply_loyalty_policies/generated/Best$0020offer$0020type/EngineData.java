/*
 * Holds the four in-out ruleset parameters of the "Best offer type" decision (bestOfferType,
 * order, customer and orderAmount) as public fields and exposes them by name. Both get and put
 * pass the name through slotOf, which turns it into a fixed slot index, and send unknown names to
 * wrongRulesetParameter. The static signature built by initSignature describes the same four
 * parameters to the engine. reset clears every field so an instance can be reused for another run.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.generated.Best$0020offer$0020type;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.ads.samples.retail.loyalty_program.data.OfferType;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policies.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

public class EngineData extends B2XEngineDataClass {
	/**
	 * Built once when the class loads and shared by every instance;
	 * SEQEngineDefinition.getSignature returns this same object.
	 */
	public static final EngineSignature __signature = initSignature();
	public OfferType bestOfferType = null;
	public List<Item> order = null;
	public Customer customer = null;
	public Double orderAmount = null;

	public EngineSignature getSignature() {
		return __signature;
	}

	public EngineData(final RunContext runContext, final EngineServices externalEngineServices) {
		super(runContext, externalEngineServices);
	}

	public EngineData(final EngineServices externalEngineServices) {
		this(null, externalEngineServices);
	}

	// Maps a ruleset parameter name to its slot index, or -1 if it is unknown.
	protected static int slotOf(final String name) {
		int slot= -1;
		if(name!= null) {
			// The hash only narrows the name to one candidate, and the equals check then rejects
			// any other string with the same hash. For example, "customer" gives slot 1, while a
			// different name with a colliding hash gives -1. A null name skips the switch and
			// stays -1. Slot numbers do not follow the signature order; they only have to agree
			// between get and put.
			switch(name.hashCode()) {
				case -694420942:
					slot= "bestOfferType".equals(name) ? 0 : -1;
					break;
				case 106006350:
					slot= "order".equals(name) ? 2 : -1;
					break;
				case 606175198:
					slot= "customer".equals(name) ? 1 : -1;
					break;
				case 1108709702:
					slot= "orderAmount".equals(name) ? 3 : -1;
					break;
			}
		}
		return slot;
	}

	public Object get(final String name) {
		switch(EngineData.slotOf(name)) {
			case 0:
				return bestOfferType;
			case 1:
				return customer;
			case 2:
				return order;
			case 3:
				return orderAmount;
			default:
				// Null and unknown names end here; the superclass decides what is returned or
				// thrown.
				return wrongRulesetParameter(name);
		}
	}

	public ArrayList<String> getAllVars() {
		// The capacity of 4 matches the four names that getAllVars2 adds.
		final ArrayList<String> vars= new ArrayList<String>(4);
		getAllVars2(vars);
		return vars;
	}

	protected static void getAllVars2(final ArrayList<String> vars) {
		vars.add("bestOfferType");
		vars.add("order");
		vars.add("customer");
		vars.add("orderAmount");
	}

	public void update() {
	}

	public void reset() {
		customer= null;
		bestOfferType= null;
		orderAmount= null;
		order= null;
		// Besides clearing the four parameters, this puts the inherited allowUpdate flag back to
		// true.
		allowUpdate= true;
	}

	public void put(final String name, final Object fieldValue) {
		switch(EngineData.slotOf(name)) {
			case 0:
				// Each cast is checked at run time, so a value of the wrong type throws
				// ClassCastException, while null is accepted for every slot.
				bestOfferType= (OfferType) fieldValue;
				break;
			case 1:
				customer= (Customer) fieldValue;
				break;
			case 2:
				// Only the List itself is checked here; the element type is not, so a list holding
				// non-Item objects fails only when its elements are read as Item.
				order= (List<Item>) fieldValue;
				break;
			case 3:
				orderAmount= (Double) fieldValue;
				break;
			default:
				wrongRulesetParameter(name);
		}
	}

	private static EngineSignature initSignature() {
		// The order here (orderAmount, bestOfferType, order, customer) differs from the slot
		// numbers used by get and put. All four parameters are declared INOUT.
		final EngineSignature.Parameter[] parameters= new EngineSignature.Parameter[4];
		parameters[0]= new EngineSignatureImpl.ParameterImpl("orderAmount", "java.lang.Double", InoutModifier.INOUT, null, null, 0);
		parameters[1]= new EngineSignatureImpl.ParameterImpl("bestOfferType", "com.ibm.ads.samples.retail.loyalty_program.data.OfferType", InoutModifier.INOUT, null, null, 0);
		parameters[2]= new EngineSignatureImpl.ParameterImpl("order", "java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null, 0);
		parameters[3]= new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
