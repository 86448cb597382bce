/*
 * Keeps a constant set holding the bronze and none frequent flyer levels, with a membership test
 * that treats a null level as not in the set.
 */
package com.ibm.ads.samples.transportation.baggage.baggage_pricing.baggage_pricingutil.gen;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;

import java.util.EnumSet;

/**
 * Generated holder for an enum set constant.
 */
public final class ConstantEnumSetHolder0 {
    private ConstantEnumSetHolder0() { }
    
    public static final EnumSet<FrequentFlyerLevel> enumSet = EnumSet.of(FrequentFlyerLevel.bronze, FrequentFlyerLevel.none);
    public static boolean containsWONull(FrequentFlyerLevel elt) {
        return elt != null && enumSet.contains(elt);
    }
}
