/*
 * Holds the three named values the price-and-reward rule engine reads and writes: customer,
 * shopping cart and result. The engine reaches them by name. fieldIndex turns a name into a slot
 * number that get and put both switch on, getAllVars lists the names, and reset clears all three
 * between runs. The signature is built once when the class loads and declares every parameter as
 * in-out.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

public class EngineData extends AbstractEngineData {

	/**
	 * Built once at class load and shared by every instance through getSignature.
	 */
	public static final EngineSignature __signature = initSignature();

	public EngineSignature getSignature() {
		return __signature;
	}

	public com.ibm.ads.samples.retail.shopping_cart.data.Result priceAndReward = null;

	public com.ibm.ads.samples.retail.shopping_cart.data.Customer customer = null;

	public com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart shoppingCart = null;

	public EngineData(RunContext runContext, EngineServices services) {
		super(runContext, services);
	}

	/**
	 * Delegates to the two-argument constructor with no run context.
	 */
	public EngineData(EngineServices services) {
		this((RunContext) null, services);
	}

	/**
	 * Maps a name to its slot: customer 0, priceAndReward 1, shoppingCart 2, and -1 for null or
	 * any other name. Each case label is the String.hashCode of the name it tests, and the equals
	 * check keeps a different string with the same hash from matching. For example, "Customer"
	 * hashes to none of the labels and ends at -1.
	 */
	protected static int fieldIndex(java.lang.String var) {
		switch (var != null ? var.hashCode() : -1) {
		case -1469216611:
			if (!"priceAndReward".equals(var)) {
				break;
			}
			return 1;
		case 606175198:
			if (!"customer".equals(var)) {
				break;
			}
			return 0;
		case -1578046296:
			if (!"shoppingCart".equals(var)) {
				break;
			}
			return 2;
		}
		return -1;
	}

	@Override
	public java.lang.Object get(java.lang.String var) {
		switch (fieldIndex(var)) {
		case 1:
			return priceAndReward;
		case 0:
			return customer;
		case 2:
			return shoppingCart;
		}
		// An unknown name is handed to wrongRulesetParameter, and whatever that returns is
		// returned.
		return wrongRulesetParameter(var);
	}

	protected static void fillAllVars(java.util.ArrayList<java.lang.String> vars) {
		vars.add("priceAndReward");

		vars.add("customer");

		vars.add("shoppingCart");
	}

	public java.util.ArrayList<java.lang.String> getAllVars() {
		java.util.ArrayList<java.lang.String> vars = new java.util.ArrayList<java.lang.String>(3);
		fillAllVars(vars);
		return vars;
	}

	public void update() {
	}

	/**
	 * Clears all three values so a reused instance starts empty, then re-enables updates.
	 */
	public void reset() {
		priceAndReward = null;

		customer = null;

		shoppingCart = null;

		super.allowUpdate = true;
	}

	/**
	 * The cast throws ClassCastException if the value is not of the slot's type; an unknown name
	 * goes to wrongRulesetParameter, whose result is ignored.
	 */
	@Override
	public void put(java.lang.String var, java.lang.Object value) {
		switch (fieldIndex(var)) {
		case 1:
			priceAndReward = (com.ibm.ads.samples.retail.shopping_cart.data.Result) value;
			break;
		case 0:
			customer = (com.ibm.ads.samples.retail.shopping_cart.data.Customer) value;
			break;
		case 2:
			shoppingCart = (com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart) value;
			break;
		default:
			wrongRulesetParameter(var);
		}
	}

	/**
	 * Parameters are listed as customer, shoppingCart, priceAndReward, an order that differs from
	 * the fieldIndex numbering.
	 */
	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[] {
				new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.shopping_cart.data.Customer",
						InoutModifier.INOUT, null, null, 0),
				new EngineSignatureImpl.ParameterImpl("shoppingCart", "com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart",
						InoutModifier.INOUT, null, null, 0),
				new EngineSignatureImpl.ParameterImpl("priceAndReward", "com.ibm.ads.samples.retail.shopping_cart.data.Result",
						InoutModifier.INOUT, null, null, 0), };
		return new EngineSignatureImpl(parameters);
	}
}
