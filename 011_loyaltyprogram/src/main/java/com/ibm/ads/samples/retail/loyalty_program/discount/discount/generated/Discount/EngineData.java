/*
 * Holds the three parameters of the Discount decision (the customer, the order items and the
 * computed discount) as named slots that the rule engine reads and writes by string key. get and
 * put route each key through indexOfKey, whose numbers match the positions in the static signature
 * (customer 0, discount 1, order 2). Unknown keys go to wrongRulesetParameter. reset clears all
 * three slots and sets allowUpdate again, so the object can serve another run.
 */
package com.ibm.ads.samples.retail.loyalty_program.discount.discount.generated.Discount;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.discount.discount.B2XEngineDataClass;

import java.util.ArrayList;
import java.util.List;

public class EngineData extends B2XEngineDataClass {
	/**
	 * Built once in the static block and shared by every instance;
	 * SEQEngineDefinition.getSignature returns this same object.
	 */
	public static final EngineSignature __signature;

	public List<Item> order;
	public Customer customer;
	public Double discount;

	@Override
	public EngineSignature getSignature() {
		return __signature;
	}

	/**
	 * All three slots start as null; the run context may be null, as the one-argument constructor
	 * passes it.
	 */
	public EngineData(RunContext rc, EngineServices engineServices) {
		super(rc, engineServices);
		discount = null;
		customer = null;
		order = null;
	}

	public EngineData(EngineServices engineServices) {
		this(null, engineServices);
	}

	@Override
	public void update() {
	}

	@Override
	public void reset() {
		discount = null;
		order = null;
		customer = null;
		allowUpdate = true;
	}

	/**
	 * Returns the slot index for a name, or -1 for null or any other name; for example "discount"
	 * gives 1, the same position as signatureParams[1].
	 */
	protected static int indexOfKey(String name) {
		if (name == null) {
			return -1;
		}
		switch (name) {
		case "order":
			return 2;
		case "customer":
			return 0;
		case "discount":
			return 1;
		}
		return -1;
	}

	@Override
	public Object get(String key) {
		switch (indexOfKey(key)) {
		case 2:
			return order;
		case 0:
			return customer;
		case 1:
			return discount;
		default:
			return wrongRulesetParameter(key);
		}
	}

	/**
	 * The casts are unchecked, so a value of the wrong type for its key fails with
	 * ClassCastException at the cast or later on use.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void put(String key, Object value) {
		switch (indexOfKey(key)) {
		case 2:
			order = (List<Item>) value;
			return;
		case 0:
			customer = (Customer) value;
			return;
		case 1:
			discount = (Double) value;
			return;
		default:
			wrongRulesetParameter(key);
		}
	}

	/**
	 * Adds the names in the order discount, customer, order, which is not the index order used by
	 * indexOfKey.
	 */
	protected static void addAllVars(ArrayList<String> allVars) {
		allVars.add("discount");
		allVars.add("customer");
		allVars.add("order");
	}

	public ArrayList<String> getAllVars() {
		ArrayList<String> res = new ArrayList<>(3);
		addAllVars(res);

		return res;
	}

	static {
		// Every parameter is declared INOUT with its full type name, and its array position is the
		// index indexOfKey returns for that name.
		EngineSignature.Parameter[] signatureParams = new EngineSignature.Parameter[3];

		signatureParams[0] = new EngineSignatureImpl.ParameterImpl("customer",
				"com.ibm.ads.samples.retail.loyalty_program.data.Customer", InoutModifier.INOUT, null, null, 0);

		signatureParams[1] = new EngineSignatureImpl.ParameterImpl("discount", "java.lang.Double", InoutModifier.INOUT,
				null, null, 0);

		signatureParams[2] = new EngineSignatureImpl.ParameterImpl("order",
				"java.util.List<com.ibm.ads.samples.retail.loyalty_program.data.Item>", InoutModifier.INOUT, null, null,
				0);

		__signature = new EngineSignatureImpl(signatureParams);
	}
}
