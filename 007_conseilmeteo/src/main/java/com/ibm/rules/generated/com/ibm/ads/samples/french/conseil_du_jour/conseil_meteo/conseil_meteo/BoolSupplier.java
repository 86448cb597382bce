package com.ibm.rules.generated.com.ibm.ads.samples.french.conseil_du_jour.conseil_meteo.conseil_meteo;

/** A condition or function part that may throw, evaluated by aehEval and aehProjF. */
@FunctionalInterface
public interface BoolSupplier {

    boolean get() throws Exception;

}
