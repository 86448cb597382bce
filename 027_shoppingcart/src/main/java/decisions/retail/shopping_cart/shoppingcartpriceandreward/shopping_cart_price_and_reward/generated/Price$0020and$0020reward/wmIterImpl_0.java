/*
 * Working-memory iterator over a collection from a start index, for this ruleset's engine data.
 */
package decisions.retail.shopping_cart.shoppingcartpriceandreward.shopping_cart_price_and_reward.generated.Price$0020and$0020reward;

public class wmIterImpl_0 extends com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator{
    public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, java.util.Collection<java.lang.Object> col, int start) {
        super(data, col, start);
    }
    @Override
    public boolean checkAssignable(com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory callback, int tid) {
        // Returns false for every engine and type id.
        return false;
    }
}
