// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITFunctionFactory;

public class IlxJITThisExpr extends IlxJITExpr {
    public IlxJITThisExpr(IlxJITFunctionFactory factory) {
    }
}
