// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITType;

/**
 * A new object made by a constructor.
 */
public class IlxJITNewExpr extends IlxJITCallExpr {
    private final IlxJITConstructor constructor;

    public IlxJITNewExpr(IlxJITConstructor constructor) {
        this.constructor = constructor;
    }

    public IlxJITConstructor getConstructor() {
        return constructor;
    }

    public IlxJITType getType() {
        return constructor.getDeclaringType();
    }
}
