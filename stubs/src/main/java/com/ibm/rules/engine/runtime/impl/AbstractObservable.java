/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime.impl;

import com.ibm.rules.engine.observer.Observable;
import com.ibm.rules.engine.observer.Observer;
import java.util.ArrayList;
import java.util.List;

/** Keeps a list of observers; engines ask it for the observers of one kind. */
public abstract class AbstractObservable<T> implements Observable {
    private final List<Observer> observers = new ArrayList<>();

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public <O> List<O> getObservers(Class<O> kind) {
        List<O> found = new ArrayList<>();
        if (kind != null) {
            for (Observer o : observers) {
                if (kind.isInstance(o)) {
                    found.add(kind.cast(o));
                }
            }
        }
        return found;
    }
}
