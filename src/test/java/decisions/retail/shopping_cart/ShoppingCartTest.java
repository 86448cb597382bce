package decisions.retail.shopping_cart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ads.samples.retail.shopping_cart.data.Customer;
import com.ibm.ads.samples.retail.shopping_cart.data.Item;
import com.ibm.ads.samples.retail.shopping_cart.data.Result;
import com.ibm.ads.samples.retail.shopping_cart.data.ShoppingCart;
import com.ibm.ads.samples.retail.shopping_cart.data.Status;
import com.ibm.rules.engine.util.EngineException;
import decisions.retail.shopping_cart.loyaltypoints.Loyalty_points;
import decisions.retail.shopping_cart.shoppingcartpriceandreward.Shopping_cart_price_and_reward;
import java.util.List;
import org.junit.jupiter.api.Test;
import runner.Runner;

/** The two 027 operations through the runner by their package-qualified names, then what is 027's own. */
class ShoppingCartTest {
    /**
     * The package-qualified name is needed because the bare operation name is ambiguous.
     */
    private static final String LOYALTY = "decisions.retail.shopping_cart.loyaltypoints.LoyaltyPoints-loyalty-points";

    private static Object run(String operation, String json) throws Exception {
        return Runner.run(operation, Runner.JSON.readTree(json));
    }

    @Test
    void loyaltyPointsOperation() throws Exception {
        assertEquals(2670.0, run(LOYALTY, "{\"status\":\"Gold\",\"price\":1335.0}"));
    }

    @Test
    void priceAndRewardOperation() throws Exception {
        Result r = (Result) run("decisions.retail.shopping_cart.shoppingcartpriceandreward.ShoppingCartPriceAndReward-shopping-cart-price-and-reward",
                "{\"customer\":{\"name\":\"Ann\",\"status\":\"Gold\"},\"shoppingCart\":{\"items\":"
                        + "[{\"name\":\"TV\",\"price\":1200.0},{\"name\":\"Cable\",\"price\":300.0}]}}");
        // Items total 1200 + 300 = 1500. An 11% discount leaves 1335, and Gold points double the
        // discounted price: 2670.
        assertEquals(1335.0, r.getPrice());
        assertEquals(0.11, r.getGivenDiscount());
        assertEquals(2670.0, r.getLoyaltyPoints());
    }

    /** 012 registers the same operation names: the bare name is refused and both qualified names are offered. */
    @Test
    void sameNameNeedsItsPackage() {
        Runner.UsageException e = assertThrows(Runner.UsageException.class, () -> Runner.find("LoyaltyPoints-loyalty-points"));
        // The leading space makes each check match the whole qualified name, since both names end
        // in the same bare name.
        assertTrue(e.getMessage().contains(" com.ibm.ads.samples.retail.shopping_cart.loyalty_points.LoyaltyPoints-loyalty-points"));
        assertTrue(e.getMessage().contains(" " + LOYALTY));
    }

    /** 027's own loyalty table, points rounded to whole numbers; no status falls back to factor 0. */
    @Test
    void loyaltyFactorTable() {
        assertEquals(121.0, Loyalty_points.run(Status.Bronze, 485.0));
        // Silver keeps the price as points (factor 1) and Platinum multiplies it by 4 (1940).
        // Bronze's 121 is already rounded to a whole number.
        assertEquals(485.0, Loyalty_points.run(Status.Silver, 485.0));
        assertEquals(1940.0, Loyalty_points.run(Status.Platinum, 485.0));
        assertEquals(0.0, Loyalty_points.run(null, 485.0));
    }

    /** As in 012: no status gives no discount, and price and reward fails on it. */
    @Test
    void customerWithoutStatus() {
        ShoppingCart cart = new ShoppingCart();
        cart.setItems(List.of(new Item("A", 500.0)));
        // The cart holds an item, so the status is the only empty input.
        assertThrows(EngineException.class, () -> Shopping_cart_price_and_reward.run(new Customer("Bo", null), cart));
    }
}
