// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITReflect;

/**
 * Makes the codes that the translators add themselves.
 */
public class IlxJITCodeFactory {
    private final IlxJITReflect reflect;

    public IlxJITCodeFactory(IlxJITReflect reflect) {
        this.reflect = reflect;
    }

    /**
     * A return without a value.
     */
    public IlxJITCode makeReturn() {
        return new IlxJITReturn(reflect.getVoidType());
    }
}
