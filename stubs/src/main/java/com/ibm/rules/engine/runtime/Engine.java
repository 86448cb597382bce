/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package com.ibm.rules.engine.runtime;

import com.ibm.decision.run.RunContext;

/** An engine: creates its input and executes it. */
public interface Engine<D extends EngineData> {
    EngineInput createInput();

    EngineInput createInput(RunContext runContext);

    EngineOutput<D> execute(EngineInput input);
}
