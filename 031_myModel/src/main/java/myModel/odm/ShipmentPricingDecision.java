/*
 * Prices a shipment from ODM-side objects. It converts them to the myModel types, calls the
 * myModel.ShipmentPricingDecision engine wrapper, and returns its Price.
 */
package myModel.odm;

import java.util.IdentityHashMap;

import myModel.CustomerStatus;

/**
 * Decision Shipment pricing
 */
public final class ShipmentPricingDecision {
	
	
	/**
	 * Calculate shipment pricing
	 *
	 * @returns All the output parameters
	 */
	public static Double run (
				Shipment shipment,
				CustomerStatus customer,
				Method method,
				Double distance
			) {
		
		// Both toDmn calls share one map, so all conversions in this call go through a single
		// identity registry.
		IdentityHashMap<Object, Object> instances = new IdentityHashMap<Object, Object>();
		myModel.Shipment shipment_1 = null;
		if (shipment != null) {
			shipment_1 = shipment.toDmn(instances);
		}
		CustomerStatus customer_1 = null;
		if (customer != null) {
			customer_1 = (customer);
		}
		myModel.Method method_1 = null;
		if (method != null) {
			method_1 = method.toDmn(instances);
		}
		Double distance_1 = null;
		if (distance != null) {
			distance_1 = (distance);
		}
		// Null inputs stay null and are passed on as null. The customer status and the distance
		// already have the engine's types and need no conversion.
		Double res = myModel.ShipmentPricingDecision.run(shipment_1, customer_1, method_1, distance_1);
		Double res_1 = null;
		if (res != null) {
			res_1 = (res);
		}
		return res_1;
	}

	
}
