/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.rete.runtime.util;

/** The source location (index) the condition or body code of one engine is at; -1 when none. */
public class LocationPool {
    private int locationIndex = -1;

    public void setLocationIndex(int locationIndex) {
        this.locationIndex = locationIndex;
    }

    public int getLocationIndex() {
        return locationIndex;
    }
}
