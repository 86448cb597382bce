/*
 * Holds the three values of a price-and-reward rule run, the customer and shoppingCart inputs and
 * the priceAndReward result, as public fields that are also reachable by name. parameterIndex
 * turns a name into a slot number, and get and put dispatch on that number, sending unknown names
 * to wrongRulesetParameter. The static signature declares all three as INOUT parameters and
 * getAllVars lists the same names, so the index, the signature and the name list must change
 * together. reset nulls every field and sets allowUpdate for reuse.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Result;
import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass
{
	public static final EngineSignature  __signature   = initSignature();
	
	public          Result  priceAndReward  = null;
	public          Customer  customer  = null;
	public          ShoppingCart  shoppingCart  = null;

	/* Signature access */
	public EngineSignature	getSignature() { return __signature; }
	
	/* Constructor */
	public EngineData(RunContext context, EngineServices services)
	{
		super(context, services);
	}

	public EngineData(EngineServices services)
	{
		this(null, services);
	}
	
	/* Accessor map */
	protected static int  parameterIndex(String var) {
		if(var != null)
		{
		// The hash code only narrows the search; equals confirms the name, so a different string
		// with a matching hash breaks out and returns -1, as does a null name.
		switch (var.hashCode()) {
		case 606175198: if ("customer".equals(var)) return 0; else break;
		case -1469216611: if ("priceAndReward".equals(var)) return 1; else break;
		case -1578046296: if ("shoppingCart".equals(var)) return 2; else break;
		}
		}
		return -1;
	}

	/* Map like access with untyped values */
	public Object	get(String var)
	{
		// Example: get("shoppingCart") gets index 2 and returns the shoppingCart field;
		// get("total") gets -1 and takes the default branch.
		switch (EngineData.parameterIndex(var))
		{
		case 0:
			return customer;
		case 1:
			return priceAndReward;
		case 2:
			return shoppingCart;

		default:
			return this.wrongRulesetParameter(var);
		}
	}

	/* Get all parameters name */
	public ArrayList<String> getAllVars()
	{
		// Slot numbers 0 to 2 are used only inside get and put; the order of this list follows
		// getAllVars1 and the signature instead.
		ArrayList<String> res = new ArrayList<String>(3);
		getAllVars1(res);
		return res;
	}

	/* Update method */
	public void	update()
	{
	}
	
	/* reset method */
	public void	reset()
	{
	    priceAndReward = null;
		shoppingCart = null;
		customer = null;
				this.allowUpdate = true;
		return;
	}

	/* Helper methods for getAllVars() */
	protected static void	getAllVars1(ArrayList<String> res)
	{
		res.add("priceAndReward");
		res.add("customer");
		res.add("shoppingCart");
	}
	
	/* Map like access with untyped values */
	public void	put(String var, Object value)
	{
		// Each cast runs before the assignment, so a value of the wrong type throws
		// ClassCastException and leaves the field unchanged.
		switch (EngineData.parameterIndex(var))
		{
		case 0:
			this.customer = (Customer)value;
			break;
		case 1:
			this.priceAndReward = (Result)value;
			break;
		case 2:
			this.shoppingCart = (ShoppingCart)value;			
			break;			
		default:
			this.wrongRulesetParameter(var);
		}
		return;
	}
	
	private static EngineSignature  initSignature()
	{
		EngineSignature.Parameter[]  parameters = new EngineSignature.Parameter[3];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("priceAndReward", "com.ibm.ads.samples.retail.shopping_cart.data.Result", InoutModifier.INOUT, null, null, 0);
		parameters[1] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.shopping_cart.data.Customer", InoutModifier.INOUT, null, null, 0);
		parameters[2] = new EngineSignatureImpl.ParameterImpl("shoppingCart", "com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
