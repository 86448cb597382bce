// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITFunctionFactory;
import ilog.jit.IlxJITType;

public class IlxJITThisExpr extends IlxJITExpr {
    private final IlxJITFunctionFactory factory;

    public IlxJITThisExpr(IlxJITFunctionFactory factory) {
        this.factory = factory;
    }

    public IlxJITFunctionFactory getFactory() {
        return factory;
    }

    public IlxJITType getType() {
        return factory.getDeclaringClass();
    }
}
