// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITAnnotationFactory;

public class IlxJITAnnotationExpr extends IlxJITExpr {
    public IlxJITAnnotationExpr(IlxJITAnnotationFactory factory) { throw new UnsupportedOperationException("IlxJITAnnotationExpr(IlxJITAnnotationFactory)"); }
}
