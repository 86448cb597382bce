/*
 * Tests the baggage decisions in two ways. Compliance and the combined compliance-and-fees are run
 * by operation name through the runner. Pricing is also run by driving its engine directly, so
 * each intermediate decision variable can be checked. The sample booking has one booked Economy
 * bag and Silver status, with bags of 18 and 25 kg.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.BaggageItem;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FareClass;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Results;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.generated.com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricing.EngineDataClass;
import java.util.List;
import org.junit.jupiter.api.Test;
import runner.Runner;

class BaggageTest {

	/**
	 * Both bags are within every limit that compliance checks.
	 */
	private static final String BAGS = "{\"bag\":[{\"weight\":18.0,\"width\":50,\"height\":70,\"depth\":30},"
			+ "{\"weight\":25.0,\"width\":55,\"height\":75,\"depth\":30}]}";
	/**
	 * The second bag breaks both the weight and the width limits, so compliance reports two
	 * messages for it.
	 */
	private static final String BAD_BAGS = "{\"bag\":[{\"weight\":18.0,\"width\":50,\"height\":70,\"depth\":30},"
			+ "{\"weight\":35.0,\"width\":70,\"height\":75,\"depth\":30}]}";
	/**
	 * Closes the JSON object, so callers write only the opening brace and the baggage part.
	 */
	private static final String BOOKING = ",\"initialBooking\":{\"bags\":1,\"fareClass\":\"Economy\",\"fareCode\":\"Y\"},\"frequentFlyerStatus\":\"Silver\"}";

	private static Object run(String operation, String json) throws Exception {
		return Runner.run(operation, Runner.JSON.readTree(json));
	}

	/** Runs the pricing decision's engine and returns all its decision variables. */
	private static EngineDataClass price(FareClass fareClass, long booked, FrequentFlyerLevel status, double... weights) {
		// Every bag gets the same dimensions, so only weight changes the results.
		Baggage baggage = new Baggage();
		for (double weight : weights) {
			baggage.addTo_bag(new BaggageItem(30, 70, weight, 50));
		}
		var engine = Baggage_pricing.definition.createEngine();
		// createInput(null) yields the engine's own data object, whose fields are then set
		// directly instead of being mapped from JSON.
		EngineInput input = engine.createInput(null);
		EngineDataClass data = (EngineDataClass) input.getData();
		data.checkedBaggage = baggage;
		data.initialBooking = new Booking(booked, fareClass, "Y");
		data.frequentFlyerStatus = status;
		// The returned data holds the inputs plus each variable the rules set, such as totalWeight
		// and extraWeightFees.
		return (EngineDataClass) engine.execute(input).getData();
	}

	@Test
	void baggageComplianceListsEachItemOverALimit() throws Exception {
		Results results = (Results) run("BaggageCompliance-baggage-compliance", "{\"baggage\":" + BAD_BAGS + "}");
		assertFalse(results.isCompliant());
		// Messages come in bag order, weight before width, with bags numbered from 1.
		assertEquals(List.of("Bag 2 weighs 35.0 kg, over the 32.0 kg limit", "Bag 2 width 70.0 cm, over the 60.0 cm limit"),
				results.getMessages());
		Results ok = (Results) run("BaggageCompliance-baggage-compliance", "{\"baggage\":" + BAGS + "}");
		assertTrue(ok.isCompliant());
		assertEquals(List.of(), ok.getMessages());
	}

	@Test
	void baggagePricingAddsExtraBagAndExtraWeightFees() throws Exception {
		// 60 for the one extra bag plus 45 for 11 kg over the 32 kg allowance.
		assertEquals(105.0, run("BaggagePricing-baggage-pricing", "{\"checkedBaggage\":" + BAGS + BOOKING));
	}

	@Test
	void complianceAndFeesReturnsTheComplianceFailureFirst() throws Exception {
		Results failed = (Results) run("ComplianceAndFees-compliance-and-fees", "{\"checkedBaggage\":" + BAD_BAGS + BOOKING);
		assertFalse(failed.isCompliant());
		assertEquals(2, failed.getMessages().size());
		// Fees stay 0.0 when compliance fails, although the same booking with compliant bags costs
		// 105.
		assertEquals(0.0, failed.getFees());
		Results fees = (Results) run("ComplianceAndFees-compliance-and-fees", "{\"checkedBaggage\":" + BAGS + BOOKING);
		assertTrue(fees.isCompliant());
		assertEquals(105.0, fees.getFees());
	}

	@Test
	void pricingStepsOfTheSampleBooking() {
		EngineDataClass data = price(FareClass.economy, 1, FrequentFlyerLevel.silver, 18.0, 25.0);
		// 18 + 25 = 43 kg. Two bags against one booked gives one extra bag, and 43 - 32 = 11 kg is
		// over the Silver Economy allowance.
		assertEquals(43.0, data.totalWeight);
		assertEquals(1.0, data.extraBags);
		assertEquals(32.0, data.weightAllowance);
		assertEquals(11.0, data.extraWeight);
		assertEquals(60.0, data.extraBagFees);
		assertEquals(45.0, data.extraWeightFees);
	}

	@Test
	void weightAllowanceByFareClassStatusGroupAndBookedBags() {
		assertEquals(23.0, price(FareClass.economy, 1, FrequentFlyerLevel.none, 10).weightAllowance);
		assertEquals(40.0, price(FareClass.premiumEconomy, 1, FrequentFlyerLevel.platinum, 10).weightAllowance);
		assertEquals(40.0, price(FareClass.business, 1, FrequentFlyerLevel.bronze, 10).weightAllowance);
		assertEquals(60.0, price(FareClass.first, 1, FrequentFlyerLevel.gold, 10).weightAllowance);
		// Two booked bags double the per-bag allowance to 2 x 23 = 46, so 40 kg carries no extra
		// weight fee.
		EngineDataClass twoBooked = price(FareClass.economy, 2, FrequentFlyerLevel.none, 20, 20);
		assertEquals(46.0, twoBooked.weightAllowance);
		assertEquals(0.0, twoBooked.extraWeightFees);
	}

	@Test
	void extraBagsTableRows() {
		EngineDataClass none = price(FareClass.business, 2, FrequentFlyerLevel.gold, 10, 10);
		assertEquals(0.0, none.extraBags);
		assertEquals(0.0, none.extraBagFees);
		assertEquals(50.0, price(FareClass.premiumEconomy, 0, FrequentFlyerLevel.gold, 10).extraBagFees);
		// First class with none booked: the first extra bag costs 30 and each further one 60.
		assertEquals(30.0 + 60.0 * 2, price(FareClass.first, 0, FrequentFlyerLevel.gold, 5, 5, 5).extraBagFees);
		// Economy with one booked bag: the two extra bags cost 60 and then 90.
		assertEquals(60.0 + 90.0, price(FareClass.economy, 1, FrequentFlyerLevel.gold, 5, 5, 5).extraBagFees);
	}

	@Test
	void priceVsWeightAndStatusBands() {
		EngineDataClass within = price(FareClass.economy, 1, FrequentFlyerLevel.bronze, 23);
		// 23 kg against the 23 kg allowance counts as no excess.
		assertEquals(0.0, within.extraWeight);
		assertEquals(0.0, within.extraWeightFees);
		// 28 kg costs 30 for Bronze, but 28.5 kg costs 60 without a status, so both the weight and
		// the status choose the price band.
		assertEquals(30.0, price(FareClass.economy, 1, FrequentFlyerLevel.bronze, 28).extraWeightFees);
		assertEquals(60.0, price(FareClass.economy, 1, FrequentFlyerLevel.none, 28.5).extraWeightFees);
		// Two bags of 22 kg with one booked give 44 kg against a single bag's allowance, which
		// lands in the 200 band.
		assertEquals(200.0, price(FareClass.economy, 1, FrequentFlyerLevel.bronze, 22, 22).extraWeightFees);
		assertEquals(15.0, price(FareClass.economy, 1, FrequentFlyerLevel.gold, 37).extraWeightFees);
		assertEquals(100.0, price(FareClass.economy, 1, FrequentFlyerLevel.platinum, 28, 28).extraWeightFees);
	}
}
