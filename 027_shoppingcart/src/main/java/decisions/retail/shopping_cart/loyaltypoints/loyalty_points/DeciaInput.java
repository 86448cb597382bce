/*
 * Engine input wrapper for loyalty points; DecisionEngine sets isOwner true when it built the data
 * itself and false for caller-supplied data.
 */
package decisions.retail.shopping_cart.loyaltypoints.loyalty_points;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

  public DeciaInput(RunningEngine engine, EngineData data, boolean isOwner) {
    super(engine, data, isOwner);
  }

  
}
