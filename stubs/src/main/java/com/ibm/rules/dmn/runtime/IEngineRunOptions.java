/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.dmn.runtime;

import com.ibm.rules.engine.observer.Observer;

/** Options of a decision run: the observers to add to its engine (null for none). */
public interface IEngineRunOptions {
    Observer getEngineObserver();

    Observer getNoteObserver();
}
