package com.ibm.brl.generated.engine;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.EngineDataClass;

import unnamed.Auto;
import unnamed.Siniestro;
import unnamed.Taller;

/**
 * Runs the rule set on one claim, as its host would:
 * {@code ReteExample TIPO NIVEL MATRICULA}, where NIVEL "-" means no garage. It prints the review
 * zone and the settlement type the rules set.
 */
public class ReteExample {

    public static void main(String[] args) {
        // Exits with status 2 on a wrong argument count, before any engine is built.
        if (args.length != 3) {
            System.err.println("usage: ReteExample TIPO NIVEL|- MATRICULA");
            System.exit(2);
        }
        // A NIVEL other than "-" must parse as an int or NumberFormatException is thrown. For
        // example, "2" gives Taller(2).
        EngineDataClass result = run(new Siniestro(args[0]),
            args[1].equals("-") ? null : new Taller(Integer.parseInt(args[1])), new Auto(args[2]));
        System.out.println("zona_revision=" + result.zona_revision + " tipo_liquidación=" + result.tipo_liquidación);
    }

    /**
     * Sets the objects in a new engine's input, runs the rules and returns the engine data they wrote.
     */
    public static EngineDataClass run(Siniestro siniestro, Taller taller, Auto auto) {
        // Builds a new definition and engine on every call, with no engine services.
        ReteEngine engine = new ReteDefinition(new EngineService[0]).createEngine();
        RuleEngineInput input = engine.createRuleEngineInput();
        EngineDataClass data = (EngineDataClass) input.getData();
        data.Siniestro = siniestro;
        data.Taller = taller;
        data.Auto = auto;
        return (EngineDataClass) engine.execute(input).getData();
    }
}
