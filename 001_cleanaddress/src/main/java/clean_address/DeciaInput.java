/*
 * Concrete input for DecisionEngine that hands the running engine, its engine data and the
 * observer flag unchanged to AbstractDeciaEngineInput.
 */
package clean_address;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {

    public DeciaInput(RunningEngine engine, EngineData engineData, boolean putObserverOnEngineData) {
        super(engine, engineData, putObserverOnEngineData);
    }
}
