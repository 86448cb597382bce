/*
 * Runs the English advice operations by name through the runner with a JSON request built from a
 * name and three weather values. The returned sentence or null is compared, pinning the rain
 * bands, storm precedence, Task5's cold-only rule and the need for a name.
 */
package decision.gettingStarted.mymodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import runner.Runner;

/** The English weather-advice decisions, run from the runner (002 rules, 008 engine base, 024 decisions). */
class DailyAdviceTest {

	static final String DAILY = "DailyAdvice-daily-advice";
	static final String TASK5 = "Task5UsingRulePolicy-Task5-Using-rule-policy";

	/**
	 * A null name becomes the JSON literal null; rain is written unquoted, so null rain is also
	 * null and numbers stay numbers; temperature is always quoted.
	 */
	static Object run(String operation, String name, Object rain, boolean storm, String temperature) throws Exception {
		String json = String.format("{\"name\":%s,\"weather\":{\"rainForecast\":%s,\"stormAlert\":%s,\"temperature\":\"%s\"}}",
				name == null ? "null" : "\"" + name + "\"", rain, storm, temperature);
		return Runner.run(operation, Runner.JSON.readTree(json));
	}

	@Test
	void dailyAdvice() throws Exception {
		assertEquals("Hello Alice! Cold day! Take a coat.", run(DAILY, "Alice", 10, false, "cold"));
	}

	@Test
	void task5UsingRulePolicy() throws Exception {
		assertEquals("Hello Bob! Cold day! Take a coat.", run(TASK5, "Bob", 10, false, "cold"));
	}

	@Test
	void rainBandsAreHalfOpenAndOnlyTheDryBandLooksAtTemperature() throws Exception {
		assertEquals("Hello A! Warm day! Enjoy.", run(DAILY, "A", 0, false, "warm"));
		assertEquals("Hello A! Hot day! Grab some water.", run(DAILY, "A", 19, false, "hot"));
		// At 20 the advice turns cloudy although it is still hot, so 19 is the last rain value
		// that reads the temperature.
		assertEquals("Hello A! Cloudy day! Think of an umbrella.", run(DAILY, "A", 20, false, "hot"));
		assertEquals("Hello A! Rainy day! Take an umbrella.", run(DAILY, "A", 80, false, "cold"));
		// Rain of 100, or no rain value, gives no advice.
		assertNull(run(DAILY, "A", 100, false, "cold"));
		assertNull(run(DAILY, "A", null, false, "cold"));
	}

	@Test
	void stormAlertWinsAsTheFirstAdvice() throws Exception {
		// Rain 85 alone would be rainy, yet the storm advice is returned.
		assertEquals("Hello A! It would be wise to stay home. There is a storm alert.", run(DAILY, "A", 85, true, "cold"));
		assertEquals("Hello A! Stay home! There is a storm alert.", run(TASK5, "A", 10, true, "cold"));
	}

	@Test
	void task5AdvisesOnColdDaysOnly() throws Exception {
		// A warm dry day gets nothing from Task5, while rain at 80 is still advised.
		assertNull(run(TASK5, "A", 10, false, "warm"));
		assertEquals("Hello A! Rainy day! Take an umbrella.", run(TASK5, "A", 80, false, "warm"));
	}

	@Test
	void noGreetingWithoutAName() throws Exception {
		// Without a name there is no answer, even where the weather would give advice.
		assertNull(run(DAILY, null, 10, false, "cold"));
	}
}
