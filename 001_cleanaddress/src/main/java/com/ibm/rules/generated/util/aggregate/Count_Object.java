package com.ibm.rules.generated.util.aggregate;

/**
 * Aggregate that counts the objects added to it.
 */
public class Count_Object {
    private int count;

    public Count_Object() {
    }

    /**
     * Counts every call, including null. The int wraps around after Integer.MAX_VALUE adds.
     */
    public void add(Object o) {
        count++;
    }

    public int getResult() {
        return count;
    }
}
