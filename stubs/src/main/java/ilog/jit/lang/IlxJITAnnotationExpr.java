// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITAnnotationFactory;
import ilog.jit.IlxJITType;

public class IlxJITAnnotationExpr extends IlxJITExpr {
    private final IlxJITAnnotationFactory factory;

    public IlxJITAnnotationExpr(IlxJITAnnotationFactory factory) {
        this.factory = factory;
    }

    public IlxJITAnnotationFactory getFactory() {
        return factory;
    }

    public IlxJITType getType() { throw new UnsupportedOperationException("IlxJITAnnotationExpr.getType: annotations are not supported"); }
}
