/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.observer;

/** Something observers can be added to. */
public interface Observable {
    void addObserver(Observer observer);

    void removeObserver(Observer observer);
}
