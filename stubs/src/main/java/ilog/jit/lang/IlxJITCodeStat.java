// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

/**
 * A statement given as source code of the native interpreter.
 */
public class IlxJITCodeStat extends IlxJITStat {
    private final Object value;

    public IlxJITCodeStat(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
