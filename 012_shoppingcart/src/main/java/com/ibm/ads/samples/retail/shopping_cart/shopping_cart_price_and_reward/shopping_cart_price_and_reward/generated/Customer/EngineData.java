/*
 * Holds the single customer value for a rule run, readable as a public field or by name through
 * get and put. The static signature declares customer as an INOUT Customer parameter and
 * getAllVars reports the same one name, so these must change together. reset nulls the value and
 * sets allowUpdate so the object can be reused.
 */
package com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.generated.Customer;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.shopping_cart_price_and_reward.B2XEngineDataClass;

import java.util.ArrayList;

public class EngineData extends B2XEngineDataClass
{
	/**
	 * Built once when the class initializes and shared by every instance through getSignature.
	 */
	public static final EngineSignature  __signature   = initSignature();
	
	public          Customer  customer  = null;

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

	/* Map like access with untyped values */
	public Object	get(String var)
	{
		// Literal-first equals keeps a null name from throwing; it falls through to
		// wrongRulesetParameter instead.
		if ("customer".equals(var))
			return customer;
		return this.wrongRulesetParameter(var);
	}

	/* Get all parameters name */
	public ArrayList<String> getAllVars()
	{
		ArrayList<String> res = new ArrayList<String>(1);
		getAllVars0(res);
		return res;
	}

	/* Update method */
	public void	update()
	{
	}

	
	/* reset method */
	public void	reset()
	{
	    customer = null;
		this.allowUpdate = true;
		return;
	}

	/* Helper methods for getAllVars() */
	protected static void	getAllVars0(ArrayList<String> res)
	{
		res.add("customer");
	}

	/* Map like access with untyped values */
	public void	put(String var, Object value)
	{
		// A value of another type fails the cast with ClassCastException before the field changes.
		if ("customer".equals(var))
		    this.customer = (Customer)value;
		else
			this.wrongRulesetParameter(var);
		return;
	}
	
	private static EngineSignature  initSignature()
	{
		EngineSignature.Parameter[]  parameters = new EngineSignature.Parameter[1];
		parameters[0] = new EngineSignatureImpl.ParameterImpl("customer", "com.ibm.ads.samples.retail.shopping_cart.data.Customer", InoutModifier.INOUT, null, null, 0);
		return new EngineSignatureImpl(parameters);
	}

}
