package unnamed;

import clean_address.DecisionEngineDefinition;
import clean_address.Input;

import com.ibm.decision.run.Decision;
import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.Engine;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.clean_address.EngineDataClass;

public class Clean_address implements Decision {
    /** The engine definition shared by all sessions. */
    final static EngineDefinition definition= new DecisionEngineDefinition(new EngineService[]{});
    /** The engine used internally. */
    private final Engine engine;

    /**
     * Runs the engine of Clean_address that is this component implementation. This utility method
     * is accessible without the need to create an instance.
     */
    public static AdressRecord run(
        RunContext context,
        AdressRecord address){
        Input data=new Input();
        data.address=address;
        // Each static call builds a new Clean_address and so a new engine, so no engine state
        // carries over between calls.
        return (new Clean_address()).run(data, context);
    }

    /**
     * Runs the engine of Clean_address that is this component implementation. This utility method
     * is accessible without the need to create an instance.
     */
    public static AdressRecord run(
        AdressRecord address){
        Input data=new Input();
        data.address=address;
        // Passes a null run context straight through to engine.createInput.
        return (new Clean_address()).run(data, null);
    }

    public Clean_address() {
        super();
        engine=definition.createEngine();
    }

    public AdressRecord run(Input input, RunContext context) {
        final EngineInput engineInput=engine.createInput(context);

        // Only the address field is copied into the engine's data; cleanAddress is read back as
        // the result, so a rule that never sets it yields null.
        EngineDataClass inputData=(EngineDataClass) engineInput.getData();
        inputData.address=input.address;

        EngineOutput out=engine.execute(engineInput);
        EngineDataClass outData=(EngineDataClass) out.getData();
        return outData.cleanAddress;
    }


}
