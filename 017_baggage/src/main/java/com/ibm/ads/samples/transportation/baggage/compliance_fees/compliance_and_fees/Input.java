package com.ibm.ads.samples.transportation.baggage.compliance_fees.compliance_and_fees;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.BaggageItem;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Booking;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FareClass;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.FrequentFlyerLevel;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain input holder for the decision. Every field may be null.
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {

    public FrequentFlyerLevel frequentFlyerStatus;
    public Booking initialBooking;
    public Baggage checkedBaggage;

    /**
     * The keys must match the engine parameter names.
     */
    public Map<String, Object> asMap() {
        // Builds a new map on each call, so changing it leaves the fields as they are. A null
        // field still appears as a key with a null value.
        Map<String, Object> legacyMap = new HashMap<String, Object>();
        legacyMap.put("checkedBaggage", checkedBaggage);
        legacyMap.put("initialBooking", initialBooking);
        legacyMap.put("frequentFlyerStatus", frequentFlyerStatus);
        return legacyMap;
    }

    /**
     * Only keys that are present overwrite fields, so a missing key keeps the current value.
     */
    public void set(Map<String, Object> legacyMap) {
        // The test is containsKey, not a null check, so a key that is present with a null value
        // clears the field.
        if (legacyMap.containsKey("checkedBaggage")) {
            checkedBaggage = (Baggage) legacyMap.get("checkedBaggage");
        }
        if (legacyMap.containsKey("initialBooking")) {
            // A value of the wrong type throws ClassCastException here, and any field already
            // assigned above stays changed.
            initialBooking = (Booking) legacyMap.get("initialBooking");
        }
        if (legacyMap.containsKey("frequentFlyerStatus")) {
            frequentFlyerStatus = (FrequentFlyerLevel) legacyMap.get("frequentFlyerStatus");
        }
    }

    /**
     * Returns a String stating, for each attribute, its name and corresponding value.
     */
    @Override
    public String toString() {
        return "checkedBaggage = " + checkedBaggage + ", initialBooking = " + initialBooking
                + ", frequentFlyerStatus = " + frequentFlyerStatus;
    }

    /**
     * Assigns the attributes of the object with example values.
     */
    public void initExample() {
        this.checkedBaggage = new Baggage();
        this.checkedBaggage.addTo_bag(new BaggageItem(1.5, 1.5, 1.5, 1.5));
        this.initialBooking = new Booking(1000l, FareClass.valueOf("business"), "<fareCode>");
        this.frequentFlyerStatus = FrequentFlyerLevel.valueOf("bronze");
    }
}
