package com.ibm.brl.generated.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.generated.EngineDataClass;
import org.junit.jupiter.api.Test;
import unnamed.Auto;
import unnamed.Siniestro;
import unnamed.Taller;

/** The rete rule set run as its host runs it (ReteExample), on a claim, a garage and a car. */
class ReteRuleSetTest {

    private static void assertRun(String tipo, Integer nivel, String matricula, int zona, boolean liquidacion) {
        // A null level or plate leaves out the garage or the car; a claim is always given.
        EngineDataClass data = ReteExample.run(new Siniestro(tipo), nivel == null ? null : new Taller(nivel),
            matricula == null ? null : new Auto(matricula));
        assertEquals(zona, data.zona_revision, "zona_revision");
        // The field name carries an accented ó.
        assertEquals(liquidacion, data.tipo_liquidación, "tipo_liquidación");
    }

    @Test
    void collisionAtALevelOneGarage() {
        assertRun("choque", 1, "ABC1234", 1, true);
    }

    /** The table's match node: level 0, 1, 2 or none (also no garage), then the claim type's branch. */
    @Test
    void tableRowsByLevelAndType() {
        assertRun("granizo", null, "ABC1234", 2, true);
        assertRun("granizo", 0, "XYZ0000", 2, false);
        assertRun("choque", 2, "ABC1234", 0, true);
        // Level 7 matches no row, so it behaves like having no garage.
        assertRun("incendio", 7, "ABC1234", 2, true);
    }

    /**
     * analisis_taller joins the claim with the garage and fires only when its test holds (level 0 and
     * type "casual"); tipo_siniestro joins the claim with the car and does not fire without one.
     */
    @Test
    void joins() {
        assertRun("casual", 0, "ABC1234", 1, true);
        assertRun("casual", 1, "ABC1234", 0, true);
        // Without a car tipo_siniestro does not fire, and the settlement flag stays false.
        assertRun("granizo", 1, null, 2, false);
    }

    /** Another engine's data is refused when the input is made, not at the casts of execute. */
    @Test
    void otherEngineDataIsRefused() {
        // An engine with no services is enough to reach the input check.
        ReteEngine engine = new ReteDefinition(new EngineService[0]).createEngine();
        AbstractEngineData other = new com.ibm.rules.generated.decision.gettingStarted.mymodel.daily_advice.EngineDataClass(null);
        // The check is on the exact class name, so data from another generated engine fails early
        // with this message.
        assertEquals("Expected engine data type: EngineDataClass",
            assertThrows(IllegalArgumentException.class, () -> engine.createRuleEngineInput(other)).getMessage());
    }
}
