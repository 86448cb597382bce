/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;

/** Reports the node events of a decision model engine. */
public abstract class DeciaObserverManager<E extends DeciaEngine> extends EngineObserverManager {
    public void nodeStarted(E engine, Node node, EngineData data) {
        event("node started", engine, node.getName());
    }

    public void nodeEnded(E engine, Node node, EngineData data) {
        event("node ended", engine, node.getName());
    }

    public void defaultValueStarted(E engine, Node node, EngineData data) {
        event("default value started", engine, node.getName());
    }

    public void defaultValueEnded(E engine, Node node, EngineData data) {
        event("default value ended", engine, node.getName());
    }

    public void exceptionRaisedInDefaultValue(E engine, Node node, Throwable exception, boolean handled) {
        event("exception in default value", engine, node.getName() + ": " + exception);
    }
}
