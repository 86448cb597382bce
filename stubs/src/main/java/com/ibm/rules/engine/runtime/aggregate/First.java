/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.aggregate;

import java.util.Optional;

/** Keeps the first value added; it is over once it has one (first hit policy). */
public class First<T> {
    private T result;
    private boolean hasResult;

    public void add(T value) {
        if (!hasResult) {
            result = value;
            hasResult = true;
        }
    }

    public boolean hasResult() {
        return hasResult;
    }

    public boolean isOver() {
        return hasResult;
    }

    public T getBoxedResult() {
        return result;
    }

    public Optional<T> getOptionalResult() {
        return Optional.ofNullable(result);
    }
}
