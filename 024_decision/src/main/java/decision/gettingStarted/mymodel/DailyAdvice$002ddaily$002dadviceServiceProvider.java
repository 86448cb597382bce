/*
 * Registers the Daily_advice decision with the decision runtime under the operation name
 * DailyAdvice-daily-advice. Once that is done, the constructor passes the engine runtime version,
 * the engine API version and the VERSION constant to the base class's checkRuntimeAndApiVersion.
 */
package decision.gettingStarted.mymodel;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class DailyAdvice$002ddaily$002dadviceServiceProvider extends AbstractDecisionProvider {

    public static final String VERSION = "2.14.1";

    public DailyAdvice$002ddaily$002dadviceServiceProvider() {
        super(1);
        // Decision Operations
        this.registerDecisionOperation("DailyAdvice-daily-advice", Daily_advice.class);
        checkVersion();
    }

    private void checkVersion() {
        String engineRuntimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
        String engineAPIVersion = EngineAPIVersion.VERSION;
        String decisionServerVersion = VERSION;
        checkRuntimeAndApiVersion(engineRuntimeVersion, decisionServerVersion, engineAPIVersion);
    }
}
