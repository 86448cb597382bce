package myModel;

import com.ibm.rules.dmn.runtime.IEngineRunOptions;
import com.ibm.rules.engine.observer.Observer;
import com.ibm.rules.engine.ruleflow.runtime.RuleflowObserver;
import com.ibm.rules.engine.ruleflow.runtime.Task;
import com.ibm.rules.engine.runtime.RunningEngine;

/**
 * Example: prices one shipment through both entry points, the model one (with an engine observer
 * that prints the ruleflow's events) and the odm one.
 * <pre>
 *   ShipmentPricingExample SIZE WEIGHT PICKUP TRANSPORT NEXTDAY STATUS DISTANCE
 *   e.g.  Pack2 3.5 Pickup Ground true Gold 350
 * </pre>
 */
public class ShipmentPricingExample {

	public static void main(String[] args) {
		// Exactly seven arguments are required; any other count exits with status 2.
		if (args.length != 7) {
			System.err.println("usage: SIZE WEIGHT PICKUP TRANSPORT NEXTDAY STATUS DISTANCE (e.g. Pack2 3.5 Pickup Ground true Gold 350)");
			System.exit(2);
		}
		// The enum lookups are exact and case-sensitive, and an unknown name throws
		// IllegalArgumentException. A non-numeric weight or distance throws NumberFormatException.
		Dimension size = Dimension.valueOf(args[0]);
		Double weight = Double.valueOf(args[1]);
		Pickup pickup = Pickup.valueOf(args[2]);
		Transport transport = Transport.valueOf(args[3]);
		// Anything other than "true" in any case gives false; this never throws.
		Boolean nextDay = Boolean.valueOf(args[4]);
		CustomerStatus status = CustomerStatus.valueOf(args[5]);
		Double distance = Double.valueOf(args[6]);

		RuleflowObserver observer = new RuleflowObserver() {
			public void executionStarted(RunningEngine engine) {
				System.out.println("observer: execution started");
			}

			public void taskEnded(RunningEngine engine, Task task) {
				System.out.println("observer: task " + task.getName() + " ended");
			}
		};
		IEngineRunOptions options = new IEngineRunOptions() {
			public Observer getEngineObserver() {
				return observer;
			}

			public Observer getNoteObserver() {
				// No note observer is supplied.
				return null;
			}
		};
		System.out.println("model price: " + ShipmentPricingDecision.run(new Shipment(size, weight), status,
				new Method(nextDay, pickup, transport), distance, options));
		// This entry point takes no run options, so the observer prints nothing for it.
		System.out.println("odm price:   " + myModel.odm.ShipmentPricingDecision.run(new myModel.odm.Shipment(size, weight), status,
				new myModel.odm.Method(nextDay, pickup, transport), distance));
	}
}
