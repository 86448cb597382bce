/*
 * Runs the rental car maintenance decision two ways: through Runner with JSON, and through its
 * engine directly. On the direct path, decide fills the engine's data object and returns it after
 * execution, so every intermediate decision flag can be checked, not only the final status. Each
 * test changes one input of the baseline car or record to push a single rule row over or under its
 * limit.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.internal.Engine;
import com.ibm.rules.generated.rental_car_maintenance.EngineDataClass;
import java.time.ZonedDateTime;
import org.junit.jupiter.api.Test;
import runner.Runner;

/**
 * Rental car maintenance (004). The runs start from a car that needs nothing: serviced a month ago
 * at 40000 km, 45000 km now, 800 km last week at 95 degrees, returned full and clean.
 */
class RentalCarMaintenanceTest {

	/**
	 * The operation name under which Runner finds this decision.
	 */
	private static final String OPERATION = "RentalCarMaintenance-rental-car-maintenance";

	private static CarMaintenanceRecord record(ZonedDateTime serviced) {
		// Both the full service date and the oil change date are the given instant, with 40000 km
		// service mileage.
		return new CarMaintenanceRecord(2, serviced, serviced, 40000);
	}

	private static Car car(double distanceLastWeek, double maxEngineTemperature) {
		// Only the distance last week and the maximum engine temperature vary; current mileage is
		// 45000 and the other black box values stay fixed.
		return new Car(8, "Renault", new CarBlackBox(80, 60, 45000, distanceLastWeek, null, maxEngineTemperature, 140, 80, 2.2),
				CarCategory.compact, "Clio", "SN-8", CarStatus.available);
	}

	private static CarReturnRecord returned(double fuel, InteriorCondition interior) {
		// The body is not dirty, so only fuel and interior vary.
		return new CarReturnRecord(10, false, fuel, interior);
	}

	/** Every decision variable after a run of the decision's own engine. */
	private static EngineDataClass decide(CarMaintenanceRecord record, Car car, CarReturnRecord returned) {
		// Each call creates a fresh engine, so no data carries over from one decision to the next.
		Engine engine = Gallevan.definition.createEngine();
		EngineInput input = engine.createInput(new RunContextImpl());
		EngineDataClass data = (EngineDataClass) input.getData();
		data.carMaintenanceRecord = record;
		data.car = car;
		data.carReturnRecord = returned;
		// The data object of the result is read, not the one set on the input.
		return (EngineDataClass) engine.execute(input).getData();
	}

	private static EngineDataClass decide(Car car, CarReturnRecord returned) {
		// A service one month before now keeps the date rows of recurrent maintenance from firing.
		return decide(record(ZonedDateTime.now().minusMonths(1)), car, returned);
	}

	@Test
	void rentalCarMaintenanceRunsFromTheRunner() throws Exception {
		// Example G-ex1: 6200 km driven last week, fuel 80, interior fair.
		assertEquals(CarStatus.inNeedOfMaintenance, Runner.run(OPERATION, Runner.JSON.readTree("{\"carMaintenanceRecord\":"
				+ "{\"ID\":1,\"lastFullServiceDate\":\"2024-01-10T09:00:00Z\",\"lastOilChangeDate\":\"2024-06-01T09:00:00Z\",\"serviceMileage\":40000},"
				+ "\"car\":{\"ID\":7,\"brand\":\"Renault\",\"model\":\"Clio\",\"category\":\"compact\",\"status\":\"available\",\"carBlackBox\":"
				+ "{\"ID\":70,\"currentMileage\":45000,\"distanceDrivenLastWeek\":6200,\"maxEngineTemperature\":95,\"oilLevel\":80}},"
				+ "\"carReturnRecord\":{\"ID\":9,\"bodyIsDirty\":true,\"fuelLevel\":80,\"interiorCondition\":\"fair\"}}")));
		// No input: the default record, car (fuel 35 on return) and dirty return record.
		assertEquals(CarStatus.inNeedOfMaintenance, Runner.run(OPERATION, Runner.JSON.readTree("{}")));
		// The record is written as JSON from the same object decide uses, so its dates stay
		// relative to now.
		String serviced = Runner.JSON.writeValueAsString(record(ZonedDateTime.now().minusMonths(1)));
		// With fuel 90 and an excellent interior nothing is needed, so the car stays available.
		assertEquals(CarStatus.available, Runner.run(OPERATION, Runner.JSON.readTree("{\"carMaintenanceRecord\":" + serviced
				+ ",\"car\":" + Runner.JSON.writeValueAsString(car(800, 95))
				+ ",\"carReturnRecord\":{\"fuelLevel\":90,\"interiorCondition\":\"excellent\"}}")));
	}

	@Test
	void unplannedMaintenanceRows() {
		EngineDataClass exampleOne = decide(record(ZonedDateTime.parse("2024-01-10T09:00:00Z")), car(6200, 95),
				new CarReturnRecord(9, true, 80, InteriorCondition.fair));
		assertTrue(exampleOne.unplannedMaintenanceNeeded); // 6200 km > 5000
		assertFalse(exampleOne.cleaningNeeded); // fair; bodyIsDirty is not read

		// An engine temperature of 111 alone triggers unplanned maintenance, and so does fuel 49
		// on return.
		assertTrue(decide(car(800, 111), returned(90, InteriorCondition.fair)).unplannedMaintenanceNeeded);
		assertTrue(decide(car(800, 95), returned(49, InteriorCondition.fair)).unplannedMaintenanceNeeded);
		// 5000 km, 110 degrees and fuel 50 sit exactly on the limits and fire nothing, so these
		// checks are strict comparisons.
		EngineDataClass limits = decide(car(5000, 110), returned(50, InteriorCondition.fair));
		assertFalse(limits.unplannedMaintenanceNeeded); // no check fires: the node's default
		assertFalse(limits.maintenanceNeeded);
	}

	@Test
	void cleaningRows() {
		EngineDataClass dirty = decide(car(800, 95), returned(90, InteriorCondition.dirty));
		assertTrue(dirty.cleaningNeeded);
		// Cleaning alone makes the car notAvailable, not inNeedOfMaintenance.
		assertEquals(CarStatus.notAvailable, dirty.rentalCarMaintenance);
		EngineDataClass unknown = decide(car(800, 95), returned(90, null));
		assertFalse(unknown.cleaningNeeded); // the else row: null is not in {dirty}
		assertEquals(CarStatus.available, unknown.rentalCarMaintenance);
	}

	@Test
	void recurrentMaintenanceRows() {
		ZonedDateTime now = ZonedDateTime.now();
		CarReturnRecord clean = returned(90, InteriorCondition.excellent);
		// A full service two years ago triggers recurrent maintenance, and so does an oil change
		// seven months ago.
		assertTrue(decide(new CarMaintenanceRecord(2, now.minusYears(2), now, 40000), car(800, 95), clean).recurrentMaintenanceNeeded);
		assertTrue(decide(new CarMaintenanceRecord(2, now, now.minusMonths(7), 40000), car(800, 95), clean).recurrentMaintenanceNeeded);
		EngineDataClass mileage = decide(new CarMaintenanceRecord(2, now, now, 29999), car(800, 95), clean);
		assertTrue(mileage.recurrentMaintenanceNeeded); // 45000 - 29999 > 15000
		assertFalse(mileage.unplannedMaintenanceNeeded);
		assertEquals(CarStatus.inNeedOfMaintenance, mileage.rentalCarMaintenance);
		// With null dates and 45000 - 30000 = 15000 km, exactly on the limit, no recurrent row
		// fires.
		assertFalse(decide(new CarMaintenanceRecord(2, null, null, 30000), car(800, 95), clean).recurrentMaintenanceNeeded);
	}
}
