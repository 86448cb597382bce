/*
 * Keeps a constant set holding the silver, gold and platinum frequent flyer levels, with a test
 * that answers false for null and otherwise checks membership, so gold gives true and bronze
 * false.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricingutil.gen;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;

import java.util.EnumSet;

/**
 * Generated holder for an enum set constant.
 */
public final class ConstantEnumSetHolder1 {
    private ConstantEnumSetHolder1() { }
    
    public static final EnumSet<FrequentFlyerLevel> enumSet = EnumSet.of(FrequentFlyerLevel.silver, FrequentFlyerLevel.gold, FrequentFlyerLevel.platinum);
    public static boolean containsWONull(FrequentFlyerLevel elt) {
        return elt != null && enumSet.contains(elt);
    }
}
