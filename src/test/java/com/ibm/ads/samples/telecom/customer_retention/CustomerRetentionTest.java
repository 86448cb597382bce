/*
 * Tests the telecom churn, lifetime value and retention offer decisions by operation name through
 * the runner. Each is fed a JSON customer and subscription assembled by the helpers. The offer
 * cases show churn and lifetime value combining into a monthly budget that selects the offer.
 */
package com.ibm.ads.samples.telecom.customer_retention;

import static org.junit.jupiter.api.Assertions.assertEquals;

import decisions.mlsamples.telco_retention.data.Offer;
import org.junit.jupiter.api.Test;
import runner.Runner;

class CustomerRetentionTest {

	private static Object run(String operation, String customer, String subscription) throws Exception {
		return Runner.run(operation, Runner.JSON.readTree("{\"customer\":" + customer + ",\"subscription\":" + subscription + "}"));
	}

	/**
	 * Builds the customer JSON by string concatenation, so the doubles appear with a decimal
	 * point, for example 17.0.
	 */
	private static Object churn(double age, String maritalStatus, double income, double usage) throws Exception {
		return run("Churn-Churn", "{\"age\":" + age + ",\"maritalStatus\":\"" + maritalStatus + "\",\"estimatedIncome\":" + income + "}",
				"{\"usage\":" + usage + "}");
	}

	private static String offer(String customer, String subscription) throws Exception {
		return ((Offer) run("RetentionOffer-Retention-offer", customer, subscription)).getMessage();
	}

	@Test
	void churnOfAMarriedUrbanCustomer() throws Exception {
		// band 0.6, less 0.1 for married
		assertEquals(0.5, run("Churn-Churn", "{\"age\":30,\"maritalStatus\":\"Married\",\"estimatedIncome\":50000,\"location\":\"urban\"}",
				"{\"usage\":150}"));
	}

	@Test
	void churnTableBandsByAgeAndUsage() throws Exception {
		// Each pair checks both sides of an age band's usage split: under 18 it is at 100, 18 to
		// 23 at 110, 24 to 34 at 120, and 35 to 54 at 130. For 55 and over only usage 500 is
		// checked.
		assertEquals(0.7, churn(17, "Single", 30000, 50));
		assertEquals(0.9, churn(17, "Single", 30000, 100));
		assertEquals(0.65, churn(18, "Single", 30000, 109));
		assertEquals(0.85, churn(23, "Single", 30000, 110));
		assertEquals(0.4, churn(24, "Single", 30000, 119));
		assertEquals(0.6, churn(34, "Single", 30000, 120));
		assertEquals(0.35, churn(35, "Divorced", 30000, 129));
		assertEquals(0.55, churn(54, "Divorced", 30000, 130));
		assertEquals(0.3, churn(55, "Divorced", 30000, 500));
	}

	@Test
	void churnAdjustedForMarriageAndRevenue() throws Exception {
		// Income above 100000 takes off 0.1; exactly 100000 does not.
		assertEquals(0.6 - 0.1, churn(30, "Single", 100001, 150));
		assertEquals(0.6, churn(30, "Single", 100000, 150));
		// Age 60 gives 0.3, less 0.1 for married and 0.1 for income. Double arithmetic makes the
		// result slightly below 0.1.
		assertEquals(0.09999999999999998, churn(60, "Married", 120000, 20));
	}

	@Test
	void lifetimeValueIsTheMonthlyChargeOverTwoYears() throws Exception {
		// Gold is 50 a month and Basic 20, each over 24 months.
		assertEquals(1200.0, run("LifetimeValue-Lifetime-Value", "{\"age\":30}", "{\"ratePlan\":\"Gold\"}"));
		assertEquals(480.0, run("LifetimeValue-Lifetime-Value", "{\"age\":30}", "{\"ratePlan\":\"Basic\"}"));
	}

	/**
	 * The budgets in the comments below equal churn x lifetime value x (1 - location factor) / 12.
	 * For example, 0.5 x 1200 x 0.9 / 12 = 45.
	 */
	@Test
	void retentionOfferIsTheFirstRankedOfferWithinTheMonthlyBudget() throws Exception {
		// churn 0.5, lifetime value 1200, urban 0.1: budget 45, the first offer fits
		assertEquals("Free upgrade to the next rate plan",
				offer("{\"age\":30,\"maritalStatus\":\"Married\",\"estimatedIncome\":50000,\"location\":\"urban\"}",
						"{\"usage\":150,\"ratePlan\":\"Gold\"}"));
	}

	@Test
	void offersBelowTheBudgetAndWithoutUpgradeForPremium() throws Exception {
		// This JSON is left open after location, so each case appends its own location value and
		// the closing brace.
		String richSenior = "{\"age\":60,\"maritalStatus\":\"Married\",\"estimatedIncome\":120000,\"location\":";
		// churn 0.1, 1680, suburban 0.15: budget 11.9; a Premium subscription has no upgrade
		assertEquals("20% off the monthly charge", offer(richSenior + "\"suburban\"}", "{\"usage\":20,\"ratePlan\":\"Premium\"}"));
		// churn 0.1, 480, country 0.3: budget 2.8
		assertEquals("Extra data allowance", offer(richSenior + "\"country\"}", "{\"usage\":20,\"ratePlan\":\"Basic\"}"));
	}
}
