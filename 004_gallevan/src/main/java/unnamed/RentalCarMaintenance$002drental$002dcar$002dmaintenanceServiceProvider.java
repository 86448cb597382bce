/*
 * Registers Gallevan with the decision runtime under a fixed operation name and, when constructed,
 * checks the running engine and API versions against VERSION.
 */
package unnamed;

import com.ibm.decision.run.impl.AbstractDecisionProvider;
import com.ibm.rules.engine.runtime.EngineAPIVersion;
import com.ibm.rules.engine.runtime.impl.EngineRuntimeVersionImpl;

public class RentalCarMaintenance$002drental$002dcar$002dmaintenanceServiceProvider extends AbstractDecisionProvider {

   public static final String VERSION = "3.1.0";

   public RentalCarMaintenance$002drental$002dcar$002dmaintenanceServiceProvider() {
      super(1);
      // Callers use this operation name to reach Gallevan; changing it breaks
      // existing callers.
      registerDecisionOperation("RentalCarMaintenance-rental-car-maintenance", Gallevan.class);
      checkVersion();
   }

   private void checkVersion() {
      // Collects the runtime and API version strings and passes both, together with this class's
      // VERSION, to the inherited check.
      String runtimeVersion = EngineRuntimeVersionImpl.getInstance().getVersion();
      String apiVersion = EngineAPIVersion.VERSION;
      this.checkRuntimeAndApiVersion(runtimeVersion, VERSION, apiVersion);

   }
}
