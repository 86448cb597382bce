/*
 * Carries the two decision inputs, name and weather, and converts them to and from a map keyed by
 * the parameter names. It can also fill itself with a sample value for trying the decision out.
 */
package decision.gettingStarted.mymodel.daily_advice;

import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import decision.gettingStarted.mydata.Temperature;
import decision.gettingStarted.mydata.Weather;

import java.util.HashMap;
import java.util.Map;

@GeneratedWrapperType
public class Input implements ConvenientInput {

	public String name;
	public Weather weather;

	/**
	 * A field is overwritten only when its key is present. A present key mapped to null clears the
	 * field, and a value of the wrong type fails the cast with ClassCastException.
	 */
	public void set(Map<String, Object> map) {
		if (map.containsKey("name"))
			name = (String) map.get("name");
		if (map.containsKey("weather"))
			weather = (Weather) map.get("weather");
	}

	public Map<String, Object> asMap() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("name", name);
		map.put("weather", weather);
		return map;
	}

	public Weather createExampleOfWeather0() {
		// Weather
		Weather weather = new Weather();
		{
			// Weather.rainForecast
			{
				weather.setRainForecast1((long) 1000);
			}
			// Weather.stormAlert
			{
				weather.setStormAlert1(( (boolean) false));
			}
			// Weather.temperature
			{
				weather.setTemperature(Temperature.cold);
			}
		}
		return weather;
	}

	public void initExample() {
		name = "<name>";
		// The sample weather has a rain forecast of 1000, no storm alert and a cold temperature.
		weather = createExampleOfWeather0();
	}

	public String toString() {
		return "name = " + name + ", weather = " + weather;
	}
}
