/*
 * Tests whether an offer type belongs to a fixed set made of Wallet and Discount.
 */
package com.ibm.ads.samples.retail.loyalty_program.apply_loyalty_policies.apply_loyalty_policiesutil.gen;

import com.ibm.ads.samples.retail.loyalty_program.data.OfferType;

import java.util.EnumSet;

public final class ConstantEnumSetHolder0 {

    public static final EnumSet<OfferType> enumSet = EnumSet.of(OfferType.Wallet, OfferType.Discount);

    private ConstantEnumSetHolder0() {
    }

    public static boolean containsWONull(OfferType offerType) {
        // Null gives false before the set is asked. Wallet or Discount gives true, and every other
        // OfferType constant gives false.
        return (offerType != null) && enumSet.contains(offerType);
    }
}
