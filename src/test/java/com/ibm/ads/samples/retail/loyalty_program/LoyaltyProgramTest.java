/*
 * Tests the loyalty program decisions, first by operation name through the runner with JSON, then
 * by calling each decision's run method on customers and orders built by the helpers. The
 * Apply_loyalty_policies results bring the other rules together: a discounted price, a wallet
 * credit on the part above 100, a status upgrade with its bonus, and an offer recorded on the
 * customer. The runner cases are written with single quotes, which run turns into double quotes
 * before parsing.
 */
package com.ibm.ads.samples.retail.loyalty_program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.Apply_loyalty_policies;
import com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.Apply_loyalty_policiesOutput;
import com.ibm.ads.samples.retail.loyalty_program.coupon_reward.Coupon_reward;
import com.ibm.ads.samples.retail.loyalty_program.customer_upgrade.Customer_upgrade;
import com.ibm.ads.samples.retail.loyalty_program.data.Coupon;
import com.ibm.ads.samples.retail.loyalty_program.data.Customer;
import com.ibm.ads.samples.retail.loyalty_program.data.Item;
import com.ibm.ads.samples.retail.loyalty_program.data.OfferType;
import com.ibm.ads.samples.retail.loyalty_program.discount.Discount;
import com.ibm.ads.samples.retail.loyalty_program.wallet_reward.Wallet_reward;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import runner.Runner;

/** The five 011 loyalty operations through the runner, then the rules they rest on. */
class LoyaltyProgramTest {
    /**
     * The discount operation is addressed by its fully qualified class name, unlike the short
     * names of the other operations.
     */
    private static final String DISCOUNT = "com.ibm.ads.samples.retail.loyalty_program.discount.Discount-discount";

    private static Object run(String operation, String json) throws Exception {
        // Replaces every single quote with a double quote, so a string value containing an
        // apostrophe cannot be written in these cases.
        return Runner.run(operation, Runner.JSON.readTree(json.replace('\'', '"')));
    }

    private static Customer customer(String status, double totalAmount) {
        // The wallet starts at 0.0. The two lists are ArrayLists rather than List.of, so
        // getCoupons().addAll in bestOfferTypeForSmallOrders can add to them.
        return new Customer("Ann", status, totalAmount, 0.0, new ArrayList<>(), new ArrayList<>());
    }

    private static List<Item> order(String category, boolean productOfTheWeek) {
        // One item priced 20.0, so only the category and the product-of-the-week flag decide the
        // coupon.
        return List.of(new Item("Thing", 20.0, category, productOfTheWeek));
    }

    /** 250 Silver: discount 0.1 gives 225; wallet 125 x 0.02 + bonus 20 for Silver to Gold at 5125. */
    @Test
    void applyLoyaltyPoliciesOperation() throws Exception {
        Apply_loyalty_policiesOutput out = (Apply_loyalty_policiesOutput) run("ApplyLoyaltyPolicies-apply-loyalty-policies",
                "{'order':[{'name':'TV','price':250,'category':'Tech'}],'customer':{'name':'Ann','status':'Silver','totalAmount':4900}}");
        assertEquals(225.0, out.finalPrice);
        // The total amount grows by the discounted 225, not by the list price of 250.
        assertEquals(5125.0, out.updatedCustomer.getTotalAmount());
        assertEquals(22.5, out.updatedCustomer.getWallet());
        assertEquals("Gold", out.updatedCustomer.getStatus());
        assertEquals(OfferType.Discount, out.updatedCustomer.getOffers().get(0).getType());
    }

    @Test
    void couponRewardOperation() throws Exception {
        Coupon c = (Coupon) run("CouponReward-coupon-reward",
                "{'order':[{'name':'Mug','price':12,'category':'Home','productOfTheWeek':true}],'customer':{'name':'Bo','status':'Gold'}}");
        assertEquals("Mug", c.getProduct());
        // Gold with a product of the week and no Tech or Cosmetics item gets 15 %, against 5 % for
        // Bronze in couponRulesFirstHit.
        assertEquals(15.0, c.getPercentage());
    }

    @Test
    void customerUpgradeOperation() throws Exception {
        Customer c = (Customer) run("CustomerUpgrade-customer-upgrade", "{'customer':{'name':'Cy','status':'Bronze','totalAmount':5200,'wallet':1}}");
        // 5200 moves Bronze straight to Gold, and the wallet of 1 gains the 30 bonus for that
        // move.
        assertEquals("Gold", c.getStatus());
        assertEquals(31.0, c.getWallet());
    }

    /** Purchase 250: 150 eligible, times the Gold multiplier 0.03. */
    @Test
    void walletRewardOperation() throws Exception {
        Customer c = (Customer) run("WalletReward-wallet-reward", "{'purchase':250,'customer':{'name':'Ann','status':'Gold','wallet':10}}");
        // (250 - 100) x 0.03 = 4.5 is added to the existing 10.
        assertEquals(14.5, c.getWallet());
    }

    @Test
    void discountOperation() throws Exception {
        // Platinum gets 0.2 whatever the order contains; here the order is empty.
        assertEquals(0.2, run(DISCOUNT, "{'order':[],'customer':{'name':'Cy','status':'Platinum'}}"));
    }

    /** Small order: a coupon; with 3 coupons already, a discount paid into the wallet instead. */
    @Test
    void bestOfferTypeForSmallOrders() {
        List<Item> order = List.of(new Item("Case", 80.0, "Tech", false));
        Customer ann = customer("Silver", 2000.0);
        Apply_loyalty_policiesOutput first = Apply_loyalty_policies.run(order, ann);
        // The price of 80 stays whole: this small order gets a coupon on its item's category
        // instead of a discount.
        assertEquals(80.0, first.finalPrice);
        assertEquals("Tech", first.updatedCustomer.getCoupons().get(0).getCategory());
        ann.getCoupons().addAll(List.of(new Coupon(), new Coupon(), new Coupon()));
        Apply_loyalty_policiesOutput second = Apply_loyalty_policies.run(order, ann);
        assertEquals(3, second.updatedCustomer.getCoupons().size());
        // The Silver rate of 0.1 on 80 is paid into the wallet as 8.0, and the coupon count stays
        // at 3.
        assertEquals(8.0, second.updatedCustomer.getWallet());
    }

    /** First hit: Tech before Cosmetics before the product of the week; nothing matching gives no coupon. */
    @Test
    void couponRulesFirstHit() {
        List<Item> both = List.of(new Item("Lipstick", 30.0, "Cosmetics", true), new Item("Cable", 9.0, "Tech", false));
        // The Tech item comes second in the order, but its rule ranks first, so the item order
        // does not decide.
        assertEquals("Tech", Coupon_reward.run(both, customer("Bronze", 0)).getCategory());
        // Gold with a Cosmetics product of the week gets 5, not the 15 of the product-of-the-week
        // rule, because the Cosmetics rule hits first.
        assertEquals(5.0, Coupon_reward.run(order("Cosmetics", true), customer("Gold", 0)).getPercentage());
        assertEquals(5.0, Coupon_reward.run(order("Home", true), customer("Bronze", 0)).getPercentage());
        // Even Platinum gets null when no rule matches, so callers must handle a missing coupon.
        assertNull(Coupon_reward.run(order("Home", false), customer("Platinum", 0)));
    }

    /** Status bands of the total amount, only upward, and the bonus of an upward move. */
    @Test
    void upgradeAndBonusTables() {
        Customer silver = Customer_upgrade.run(customer("Bronze", 1000.0));
        assertEquals("Silver", silver.getStatus());
        // The move from Bronze to Silver pays a bonus of 10 into the empty wallet.
        assertEquals(10.0, silver.getWallet());
        Customer platinum = Customer_upgrade.run(customer("Silver", 10000.0));
        assertEquals("Platinum", platinum.getStatus());
        assertEquals(50.0, platinum.getWallet());
        // 7000 keeps the customer in Gold, so there is no move and no bonus.
        Customer same = Customer_upgrade.run(customer("Gold", 7000.0));
        assertEquals("Gold", same.getStatus());
        assertEquals(0.0, same.getWallet());
        // 150 falls in a lower band, yet the status stays Gold.
        Customer kept = Customer_upgrade.run(customer("Gold", 150.0));
        assertEquals("Gold", kept.getStatus());
        assertEquals(0.0, kept.getWallet());
    }

    /** Rates per status; up to 100 nothing is eligible. */
    @Test
    void discountAndWalletTables() {
        assertEquals(0.05, Discount.run(List.of(), customer("Bronze", 0)));
        assertEquals(0.15, Discount.run(List.of(), customer("Gold", 0)));
        // (250 - 100) x 0.02 = 3.0 for Silver.
        assertEquals(3.0, Wallet_reward.run(250.0, customer("Silver", 0)).getWallet());
        // At exactly 100 nothing is eligible, even with the top multiplier.
        assertEquals(0.0, Wallet_reward.run(100.0, customer("Platinum", 0)).getWallet());
    }

    /** No status: no discount (default 0.0), no wallet multiplier, Bronze from the upgrade table, no bonus. */
    @Test
    void customerWithoutStatus() {
        assertEquals(0.0, Discount.run(List.of(), customer(null, 0)));
        assertEquals(0.0, Wallet_reward.run(250.0, customer(null, 0)).getWallet());
        Apply_loyalty_policiesOutput out = Apply_loyalty_policies.run(List.of(new Item("TV", 300.0, "Tech", false)), customer(null, 0));
        // With no status there is no discount, so 300 is paid in full. A total of 300 then maps to
        // Bronze.
        assertEquals(300.0, out.finalPrice);
        assertEquals("Bronze", out.updatedCustomer.getStatus());
        assertEquals(0.0, out.updatedCustomer.getWallet());
        assertEquals(OfferType.Discount, out.updatedCustomer.getOffers().get(0).getType());
    }
}
