package com.ibm.ads.samples.retail.loyalty_program.wallet_reward;

import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.DecisionEngineDefinition;
import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.engine.runtime.internal.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.EngineDataClass;

/**
 * Wallet reward Decision.
 * <p> 
 * Implements the WalletReward-wallet-reward decision operation.
 */
public class Wallet_reward implements Decision {

	/**
	 * Shared by all instances and built with no services.
	 */
	static final EngineDefinition definition = new DecisionEngineDefinition(new EngineService[0]);

	/**
	 * Each Wallet_reward object creates its own engine from the shared definition, and both static
	 * run methods create a new object on every call.
	 */
	private final Engine engine = definition.createEngine();

	/**
	 * Executes Wallet reward Ruleapp as a decision operation with a given run context and input parameters.
	 * <p>
	 * @param purchase The purchase amount
	 * @param customer The customer as a customer data object
	 * @param runContext A given run context for this decision
	 * @return Wallet reward The reward as a customer data object.
	 */
    public static com.ibm.ads.samples.retail.loyalty_program.data.Customer run(RunContext runContext, Double purchase, com.ibm.ads.samples.retail.loyalty_program.data.Customer customer) {
        // Copies the arguments into an Input without checking them, so null values reach the
        // engine unchanged.
        com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.Input input = new com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.Input();
        input.purchase = purchase;
        
        input.customer = customer;
        
        return new Wallet_reward().run(input, runContext);
    }
	
	/**
	 * Executes Wallet reward Ruleapp as a decision operation without a run context and with given input parameters.
	 * <p>
	 * @param purchase The purchase amount
	 * @param customer The customer as a customer data object
	 * @return Wallet reward The reward as a customer data object.
	 */
    public static com.ibm.ads.samples.retail.loyalty_program.data.Customer run(Double purchase, com.ibm.ads.samples.retail.loyalty_program.data.Customer customer) {
        com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.Input input = new com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.Input();
        input.purchase = purchase;
        
        input.customer = customer;
        
        // A null run context is passed through to createInput.
        return new Wallet_reward().run(input, null);
    }
	
	public Customer run(com.ibm.ads.samples.retail.loyalty_program.wallet_reward.wallet_reward.Input input, RunContext runContext) {
        // The engine data is owned by this input and created with the given run context.
        EngineInput engineInput = engine.createInput(runContext);
		EngineDataClass engineData = (EngineDataClass)engineInput.getData();
		engineData.purchase = input.purchase;
		engineData.customer = input.customer;



		// The result is whatever the rules stored in walletReward, and it is null if no rule set
		// it.
		EngineOutput output = engine.execute(engineInput);
		return ((EngineDataClass) output.getData()).walletReward;

	}
}
