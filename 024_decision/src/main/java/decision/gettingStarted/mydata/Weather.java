/*
 * Holds one weather reading as a Jackson-mapped bean: a rain forecast, a storm flag and a
 * temperature. The JSON keys rainForecast, stormAlert and temperature are fixed by the
 * annotations, so they stay the same even though the fields and accessors carry other names.
 */
package decision.gettingStarted.mydata;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("weather")
public class Weather {

	@JsonProperty("rainForecast")
	protected Long _rainForecast1;

	@JsonProperty("rainForecast")
	public Long getRainForecast1() {
		return _rainForecast1;
	}

	@JsonProperty("rainForecast")
	public void setRainForecast1(Long value_) {
		_rainForecast1 = value_;
	}

	@JsonProperty("stormAlert")
	protected boolean _stormAlert1;

	@JsonProperty("stormAlert")
	public boolean isStormAlert1() {
		return _stormAlert1;
	}

	@JsonProperty("stormAlert")
	public void setStormAlert1(boolean value_) {
		_stormAlert1 = value_;
	}

	@JsonProperty("temperature")
	protected Temperature _temperature;

	@JsonProperty("temperature")
	public Temperature getTemperature() {
		return _temperature;
	}

	@JsonProperty("temperature")
	public void setTemperature(Temperature value_) {
		_temperature = value_;
	}

	public Weather(Long rainForecast1,
			boolean stormAlert1,
			Temperature temperature) {
		super();
		_rainForecast1 = rainForecast1;
		_stormAlert1 = stormAlert1;
		_temperature = temperature;
	}

	/**
	 * Leaves the fields at their defaults (null, false, null), so Jackson can create the object
	 * and then fill it through the setters.
	 */
	public Weather() {
		super();
	}
}
