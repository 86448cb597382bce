package com.ibm.rules.generated.com.ibm.ads.samples.spanish.consejo_diario.recomendacionesmeteorol0x00f3gicas.recomendaciones_meteo;

/** Result of a condition evaluated with automatic exception handling: the value and the exception, if any. */
public class AEHTuple {

    public final boolean value;
    /**
     * Both fields are fixed at construction; exception may be null.
     */
    public final Exception exception;

    public AEHTuple(boolean value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

}
