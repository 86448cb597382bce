/*
 * Result of one sequential run: the engine data is fixed in the constructor, while the working
 * memory and fired-rule count are filled in through setters.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.fastpath;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward.EngineData;

import java.util.Collection;

  public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
  private EngineData _engineData;
  private StandardWorkingMemory objects;
  private int _firedRuleCount;

  public EngineData getData() {
    return this._engineData;
  }
  
  public Collection<Object>  getWorkingMemory()   {
    // Throws NullPointerException until setWorkingMemory has been called.
    return this.objects.getWorkingMemory();
  }

  public int getExecutedRuleInstanceCount() {
    return this._firedRuleCount;
  }

  public String getStopMessage() {
    // Returns the fixed text "stop", and isStopped below is always false, whatever the run did.
    return "stop";
  }
  
  public boolean isStopped() {
    return false;
  }
  
  public SeqEngineOutputImpl(EngineData engineData) {
    this._engineData = engineData;
  }

  public void setFiredRuleCount(int count) {
    this._firedRuleCount = count;
  }
  
  public void setWorkingMemory(StandardWorkingMemory objects) {
    this.objects = objects;
  }
  
}
