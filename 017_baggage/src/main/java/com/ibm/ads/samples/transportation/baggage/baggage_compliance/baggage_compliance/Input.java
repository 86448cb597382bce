package com.ibm.ads.samples.transportation.baggage.baggage_compliance.baggage_compliance;

import com.ibm.ads.samples.transportation.baggage.baggage_data_model.Baggage;
import com.ibm.ads.samples.transportation.baggage.baggage_data_model.BaggageItem;
import com.ibm.decision.run.impl.ConvenientInput;
import com.ibm.rules.engine.annotations.GeneratedWrapperType;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain input holder for the decision. The field may be null.
 */
@GeneratedWrapperType
public class Input implements ConvenientInput {

    public Baggage baggage;

    /**
     * The key "baggage" must match the engine parameter name.
     */
    public Map<String, Object> asMap() {
        Map<String, Object> legacyMap = new HashMap<String, Object>();
        // A null field is still put under its key, so passing this map to set assigns null back.
        legacyMap.put("baggage", baggage);
        return legacyMap;
    }

    /**
     * Only keys that are present overwrite fields, so a missing key keeps the current value.
     */
    public void set(Map<String, Object> legacyMap) {
        if (legacyMap.containsKey("baggage")) {
            // The cast throws ClassCastException when the value is not a Baggage; a null value
            // clears the field.
            baggage = (Baggage) legacyMap.get("baggage");
        }
    }

    /**
     * Returns a String stating, for each attribute, its name and corresponding value.
     */
    @Override
    public String toString() {
        return "baggage = " + baggage;
    }

    /**
     * Assigns the attributes of the object with example values.
     */
    public void initExample() {
        this.baggage = new Baggage();
        // One item built with all four constructor values set to 1.5, so the example bag is never
        // empty.
        this.baggage.addTo_bag(new BaggageItem(1.5, 1.5, 1.5, 1.5));
    }
}
