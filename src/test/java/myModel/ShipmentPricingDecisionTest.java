/*
 * Compares the shipment pricing decision, run directly in both its DMN and ODM class shapes, with
 * the price Runner gives for the same input as JSON. It also checks conversions between the two
 * shapes. The engine observer passed through IEngineRunOptions records the run's events in order.
 */
package myModel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.rules.dmn.runtime.IEngineRunOptions;
import com.ibm.rules.engine.observer.Observer;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowObserver;
import com.ibm.rules.engine.ruleflow.runtime.Task;
import com.ibm.rules.engine.runtime.RunningEngine;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import org.junit.jupiter.api.Test;
import runner.Runner;

class ShipmentPricingDecisionTest {

	/**
	 * Runs the registered operation on a parsed JSON tree; both price tests use the result as
	 * their reference.
	 */
	private static Object shippingPrice(String json) throws Exception {
		return Runner.run("ShippingPrice-shipping-price", Runner.JSON.readTree(json));
	}

	@Test
	void modelRunGivesTheShippingPriceAndNotifiesTheEngineObserver() throws Exception {
		List<String> events = new ArrayList<>();
		// Each callback appends to events, so the test can check the order start, task, end.
		RuleflowObserver observer = new RuleflowObserver() {
			public void executionStarted(RunningEngine engine) {
				events.add("started");
			}

			public void taskStarted(RunningEngine engine, Task task) {
				events.add("task " + task.getName());
			}

			public void executionEnded(RunningEngine engine) {
				events.add("ended");
			}
		};
		IEngineRunOptions options = new IEngineRunOptions() {
			public Observer getEngineObserver() {
				return observer;
			}

			public Observer getNoteObserver() {
				return null;
			}
		};
		// The JSON below carries the same values as these objects field by field, so both paths
		// must give an equal Double.
		Double price = ShipmentPricingDecision.run(new Shipment(Dimension.Pack2, 3.5), CustomerStatus.Gold,
				new Method(true, Pickup.Pickup, Transport.Ground), 350.0, options);
		assertEquals(shippingPrice("{\"distance\":350.0,\"shipment\":{\"size\":\"Pack2\",\"weight\":3.5},"
				+ "\"method\":{\"nextDay\":true,\"pickup\":\"Pickup\",\"transport\":\"Ground\"},\"customer\":\"Gold\"}"), price);
		// Exactly one task, ShipmentPricing, runs between start and end.
		assertEquals(List.of("started", "task ShipmentPricing", "ended"), events);
	}

	@Test
	void odmRunConvertsItsArgumentsAndGivesTheSamePrice() throws Exception {
		// The arguments are of the myModel.odm classes, yet the price must equal the JSON run of
		// the same values.
		Double price = myModel.odm.ShipmentPricingDecision.run(new myModel.odm.Shipment(Dimension.Letter, 0.2),
				CustomerStatus.Bronze, new myModel.odm.Method(false, Pickup.Dropoff, Transport.Air), 120.0);
		assertEquals(shippingPrice("{\"distance\":120.0,\"shipment\":{\"size\":\"Letter\",\"weight\":0.2},"
				+ "\"method\":{\"nextDay\":false,\"pickup\":\"Dropoff\",\"transport\":\"Air\"},\"customer\":\"Bronze\"}"), price);
	}

	@Test
	void conversionsKeepValuesAndSharedObjects() {
		// The identity map records objects already converted, so one source object maps to one
		// converted object.
		IdentityHashMap<Object, Object> instances = new IdentityHashMap<>();
		Shipment shipment = new myModel.odm.Shipment(Dimension.Pack1, 2.5).toDmn(instances);
		assertEquals(Dimension.Pack1, shipment.getSize());
		assertEquals(2.5, shipment.getWeight());
		myModel.odm.Method odmMethod = myModel.odm.Method.newInstance(new Method(true, Pickup.Dropoff, Transport.Air), instances);
		assertEquals(Pickup.Dropoff, odmMethod.toDmn(instances).getPickup());

		myModel.odm.Result odmResult = myModel.odm.Result.newInstance(new Result(LocalTime.of(14, 30), 12.0), instances);
		assertEquals(12.0, odmResult.getPrice());
		// ETA survives the round trip; a fresh map is enough here because nothing is shared.
		assertEquals(LocalTime.of(14, 30), odmResult.toDmn(new IdentityHashMap<>()).getETA());

		IdentityHashMap<Object, Object> clones = new IdentityHashMap<>();
		Shipment copy = shipment.deepCopy(clones);
		assertNotSame(shipment, copy);
		assertEquals(Dimension.Pack1, copy.getSize());
		// A second deepCopy with the same clones map returns the first copy instead of cloning
		// again.
		assertSame(copy, shipment.deepCopy(clones));
	}
}
