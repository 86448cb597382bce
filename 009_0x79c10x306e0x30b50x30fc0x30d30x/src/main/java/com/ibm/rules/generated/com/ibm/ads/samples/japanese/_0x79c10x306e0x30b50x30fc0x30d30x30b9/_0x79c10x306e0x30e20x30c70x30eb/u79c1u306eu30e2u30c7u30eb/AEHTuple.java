package com.ibm.rules.generated.com.ibm.ads.samples.japanese._0x79c10x306e0x30b50x30fc0x30d30x30b9._0x79c10x306e0x30e20x30c70x30eb.u79c1u306eu30e2u30c7u30eb;

/** Result of a condition evaluated with automatic exception handling: the value and the exception, if any. */
public class AEHTuple {

    public final boolean value;
    public final Exception exception;

    public AEHTuple(boolean value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

}
