/*
 * Tests the shopping cart decisions by operation name through the runner, then table by table
 * through their run methods. The sample cart totals 1500 for a Gold customer, which gives a
 * discount of 0.06 for status plus 0.05 for volume = 0.11. The price is then 1500 x 0.89 = 1335,
 * and loyalty points are 1335 x 2 = 2670. The three operation tests check these figures from
 * different ends.
 */
package com.ibm.ads.samples.retail.shopping_cart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Item;
import com.ibm.ads.samples.retail.shopping_cart.data.Result;
import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;
import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.ads.samples.retail.shopping_cart.discount.Discount;
import com.ibm.ads.samples.retail.shopping_cart.loyalty_points.Loyalty_points;
import com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.Shopping_cart_price_and_reward;
import com.ibm.rules.engine.util.EngineException;
import java.util.List;
import org.junit.jupiter.api.Test;
import runner.Runner;

/** The three 012 shopping-cart operations through the runner, then the rule tables they rest on. */
class ShoppingCartTest {
    /**
     * Two items totalling 1500, which falls in the [1000,2500) volume band.
     */
    private static final String ITEMS = "[{\"name\":\"TV\",\"price\":1200.0},{\"name\":\"Cable\",\"price\":300.0}]";
    private static final String ANN = "{\"name\":\"Ann\",\"status\":\"Gold\"}";

    private static Object run(String operation, String json) throws Exception {
        return Runner.run(operation, Runner.JSON.readTree(json));
    }

    /**
     * Wraps the total in a single item, so the volume band sees exactly that total.
     */
    private static Double discount(double total, Status status) {
        return Discount.run(List.of(new Item("A", total)), new Customer("Bo", status));
    }

    @Test
    void discountOperation() throws Exception {
        // Operations here are named by their fully qualified class. The Object result is cast to
        // Double for the comparison with a delta.
        assertEquals(0.11, (Double) run("com.ibm.ads.samples.retail.shopping_cart.discount.Discount-discount", "{\"items\":" + ITEMS + ",\"customer\":" + ANN + "}"), 1e-9);
    }

    @Test
    void loyaltyPointsOperation() throws Exception {
        // The loyalty points operation takes a status and a price directly, without a cart or a
        // customer object.
        assertEquals(2670.0, run("com.ibm.ads.samples.retail.shopping_cart.loyalty_points.LoyaltyPoints-loyalty-points", "{\"status\":\"Gold\",\"price\":1335.0}"));
    }

    @Test
    void priceAndRewardOperation() throws Exception {
        Result r = (Result) run("com.ibm.ads.samples.retail.shopping_cart.shopping_cart_price_and_reward.ShoppingCartPriceAndReward-shopping-cart-price-and-reward",
                "{\"customer\":" + ANN + ",\"shoppingCart\":{\"items\":" + ITEMS + "}}");
        assertEquals(1335.0, r.getPrice());
        assertEquals(0.11, r.getGivenDiscount());
        assertEquals(2670.0, r.getLoyaltyPoints());
    }

    /** Status discount table; a total under 1000 adds no volume discount. */
    @Test
    void statusDiscountTable() {
        assertEquals(0.0, discount(500.0, Status.Bronze), 1e-9);
        assertEquals(0.03, discount(500.0, Status.Silver), 1e-9);
        assertEquals(0.06, discount(500.0, Status.Gold), 1e-9);
        assertEquals(0.1, discount(500.0, Status.Platinum), 1e-9);
    }

    /** Volume bands [0,1000) [1000,2500) [2500,5000) [5000,..) on the total; Bronze adds no status discount. */
    @Test
    void volumeDiscountBands() {
        assertEquals(0.0, discount(999.99, Status.Bronze), 1e-9);
        // Band edges belong to the upper band: 999.99 is still in the first band and 1000.0 opens
        // the next.
        assertEquals(0.05, discount(1000.0, Status.Bronze), 1e-9);
        assertEquals(0.1, discount(2500.0, Status.Bronze), 1e-9);
        assertEquals(0.15, discount(5000.0, Status.Bronze), 1e-9);
    }

    /** Loyalty factor table, points rounded to whole numbers. */
    @Test
    void loyaltyFactorTable() {
        // Bronze's factor of 0.25 gives 121.25, rounded to 121. Silver's factor is 1 and
        // Platinum's is 4.
        assertEquals(121.0, Loyalty_points.run(Status.Bronze, 485.0));
        assertEquals(485.0, Loyalty_points.run(Status.Silver, 485.0));
        assertEquals(1940.0, Loyalty_points.run(Status.Platinum, 485.0));
    }

    /**
     * No status: no status discount, so no discount at all; the loyalty factor falls back to 0.
     * Price and reward then fails on the missing discount and the failure surfaces.
     */
    @Test
    void customerWithoutStatus() {
        // The result is null rather than 0.0: without a status discount, no total discount is
        // produced at all.
        assertNull(discount(500.0, null));
        assertEquals(0.0, Loyalty_points.run(null, 500.0));
        ShoppingCart cart = new ShoppingCart();
        cart.setItems(List.of(new Item("A", 500.0)));
        // The engine failure is not caught inside run; it reaches the caller as an
        // EngineException.
        assertThrows(EngineException.class, () -> Shopping_cart_price_and_reward.run(new Customer("Bo", null), cart));
    }
}
