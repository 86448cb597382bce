package com.ibm.rules.generated.com.ibm.ads.samples.chinese._0x62110x76840x81ea0x52a80x53160x670d0x52a1._0x62110x76840x51b30x7b560x6a210x578b.u6211u7684u51b3u7b56u6a21u578b;

/** Result of a condition evaluated with automatic exception handling: the value and the exception, if any. */
public class AEHTuple {

    /**
     * Both fields are final, so a tuple cannot change after it is built.
     */
    public final boolean value;
    public final Exception exception;

    public AEHTuple(boolean value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

}
