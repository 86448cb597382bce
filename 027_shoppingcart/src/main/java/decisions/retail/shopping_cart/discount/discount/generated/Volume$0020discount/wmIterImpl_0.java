package decisions.retail.shopping_cart.discount.discount.generated.Volume$0020discount;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

@SuppressWarnings("all")
public class wmIterImpl_0 extends WorkingMemoryIterator {
	
	/**
	 * Constructor.
	 * @param engineData the engine data.
	 * @param workingMemory the working memory to iterate on.
	 * @param classHash the class hash of the facts to iterate on.
	 */
	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> workingMemory, int classHash) {
		super(engineData, workingMemory, classHash);
	}
	
	/**
	 * Always returns false, so no fact hash is treated as assignable when iterating.
	 */
	@Override
	public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int factHash) {
		return false;
	}
}
