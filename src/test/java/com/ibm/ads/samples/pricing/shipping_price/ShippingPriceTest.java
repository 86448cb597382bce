/*
 * Checks the shipping price decision by operation name through the runner with JSON, and directly
 * through Shipping_price.run. Distance, package size and weight stay fixed, so only the method
 * options and the customer status move the price.
 */
package com.ibm.ads.samples.pricing.shipping_price;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.ads.samples.pricing.data.CustomerStatus;
import com.ibm.ads.samples.pricing.data.Dimension;
import com.ibm.ads.samples.pricing.data.Method;
import com.ibm.ads.samples.pricing.data.Pickup;
import com.ibm.ads.samples.pricing.data.Shipment;
import com.ibm.ads.samples.pricing.data.Transport;
import org.junit.jupiter.api.Test;
import runner.Runner;

/**
 * Pack2 of 3.5 kg over 350 km by ground: shipping cost 7 x multiplier 1.8 = 12.6 base points, grid price 12,
 * then + option cost, then x (1 - discount).
 */
class ShippingPriceTest {

	/**
	 * Fixes 350 km and a 3.5 kg Pack2 shipment, which gives the grid price of 12 described in the
	 * class comment.
	 */
	private static Double price(Method method, CustomerStatus customer) {
		return Shipping_price.run(350.0, new Shipment(Dimension.pack2, 3.5), method, customer);
	}

	@Test
	void shippingPriceRunsFromTheRunner() throws Exception {
		Object price = Runner.run("ShippingPrice-shipping-price", Runner.JSON.readTree("{\"distance\":350.0,"
				+ "\"shipment\":{\"size\":\"Pack2\",\"weight\":3.5},\"method\":{\"nextDay\":true,\"pickup\":\"Pickup\",\"transport\":\"Ground\"},"
				+ "\"customer\":\"Gold\"}"));
		assertEquals(12.4, (Double) price, 1e-9); // (12 + 0.5 pickup Pack2 + 3 next day) x 0.8
	}

	@Test
	void optionCostRules() {
		// Drop-off costs 0.1 where pickup costs 0.5, and next day adds 3. Gold then takes 20 % off
		// the sum.
		assertEquals((12 + 0.1 + 3) * 0.8, price(new Method(true, Pickup.dropoff, Transport.ground), CustomerStatus.gold), 1e-9);
		assertEquals((12 + 0.5) * 0.8, price(new Method(false, Pickup.pickup, Transport.ground), CustomerStatus.gold), 1e-9);
		assertNull(price(null, CustomerStatus.gold)); // no rule fires without a method: null propagates
	}

	@Test
	void discountRules() {
		Method method = new Method(true, Pickup.pickup, Transport.ground);
		// Bronze gets no discount, so the full 12 + 0.5 + 3 = 15.5 remains. Silver takes 10 % off
		// that.
		assertEquals(15.5, price(method, CustomerStatus.bronze), 1e-9);
		assertEquals(15.5 * 0.9, price(method, CustomerStatus.silver), 1e-9);
		assertNull(price(method, null));
	}
}
