/*
 * Registers the CleanAddress-clean-address operation, implemented by Clean_address, with the
 * decision provider base class. The constructor then compares this decision's VERSION with the
 * engine runtime and API versions.
 */
package unnamed;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class CleanAddress$002dclean$002daddressServiceProvider extends AbstractDecisionProvider {
    /** The version of the decision that this service provider provides operations for. */
    public static final String VERSION="2.14.1";
    public CleanAddress$002dclean$002daddressServiceProvider() {
        super(1);
        // The operation name keeps the hyphens that the class name spells as $002d.
        registerDecisionOperation("CleanAddress-clean-address", Clean_address.class);
        checkVersion();
    }

    private void checkVersion() {
        String decisionVersion = CleanAddress$002dclean$002daddressServiceProvider.VERSION;
        String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
        String apiVersion = EngineAPIVersion.VERSION;
        // The base check takes the runtime version first, then the decision version, then the API
        // version.
        checkRuntimeAndApiVersion(runtimeVersion, decisionVersion, apiVersion);
    }
}
