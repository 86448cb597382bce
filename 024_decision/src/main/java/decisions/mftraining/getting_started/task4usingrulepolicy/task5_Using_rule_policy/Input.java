/*
 * Carries the two operation inputs, name and weather, and converts them to and from a map keyed by
 * parameter name.
 */
package decisions.mftraining.getting_started.task4usingrulepolicy.task5_Using_rule_policy;

import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;
import decision.gettingStarted.mydata.Weather;
import java.util.HashMap;
import java.util.Map;

/**
 * Input of the decision operation, keyed by its parameter names.
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {
  public String name;
  public Weather weather;

  public void set(Map<String, Object> map) {
    // Only keys present in the map are copied, so a missing key keeps the current value while a
    // key mapped to null clears it. A value of the wrong type throws ClassCastException.
    if (map.containsKey("name"))
      name = (String) map.get("name");
    if (map.containsKey("weather"))
      weather = (Weather) map.get("weather");
  }

  public Map<String, Object> asMap() {
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("name", name);
    map.put("weather", weather);
    return map;
  }

  public void initExample() {
    name = "<name>";
    weather = new Weather(1000L, false, decision.gettingStarted.mydata.Temperature.cold);
  }

  public String toString() {
    return "name = " + name + ", " + "weather = " + weather;
  }
}
