package com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo;

/** A condition or function part that may throw, evaluated by aehEval and aehProjF. */
@FunctionalInterface
public interface BoolSupplier {

    /**
     * Unlike java.util.function.BooleanSupplier, this may throw checked exceptions.
     */
    boolean get() throws Exception;

}
