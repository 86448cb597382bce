/*
 * Runs the discount decision. The static run methods wrap the items and customer in an Input. The
 * instance run copies them into the engine's data object, executes the engine and returns the
 * computed discount. All instances share one definition, but each builds its own engine.
 */
package com.ibm.ads.samples.retail.shopping_cart.discount;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Item;
import com.ibm.ads.samples.retail.shopping_cart.discount.discount.DecisionEngineDefinition;
import com.ibm.ads.samples.retail.shopping_cart.discount.discount.Input;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.shopping_cart.discount.discount.EngineDataClass;

import java.util.List;

public class Discount implements Decision{
	/**
	 * Built once when the class loads. Building it creates every rule node, so runs don't repeat
	 * that work.
	 */
	static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);

	private final Engine engine = definition.createEngine();

	public static Double run(RunContext context_, List<Item> items, Customer customer) {
		Input input = new Input();
		input.items = items;
		input.customer = customer;
		return new Discount().run(input, context_);
	}

	/**
	 * Each call builds a new Discount, and so a new engine, and passes a null run context.
	 */
	public static Double run(List<Item> items, Customer customer) {
		Input input = new Input();
		input.items = items;
		input.customer = customer;
		return new Discount().run(input, null);
	}

	public Double run(Input input, RunContext context_) {
		EngineInput engineInput = engine.createInput(context_);
		EngineDataClass data = (EngineDataClass)engineInput.getData();
		data.items = input.items;
		data.customer = input.customer;
		// The discount is read from the data object that execute returns, not from the one filled
		// above.
		return ((EngineDataClass)engine.execute(engineInput).getData()).discount;
	}
}
