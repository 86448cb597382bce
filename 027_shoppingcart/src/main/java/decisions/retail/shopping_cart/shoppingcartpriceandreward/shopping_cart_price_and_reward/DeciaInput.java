/*
 * Engine input for this decision that passes the engine, its data and the local-data flag
 * unchanged to the base class.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

	public DeciaInput(RunningEngine engine, EngineData engineData,
			boolean localData) {
		super(engine, engineData, localData);
	}

}
