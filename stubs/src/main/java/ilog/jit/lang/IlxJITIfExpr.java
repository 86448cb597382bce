// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITIfExpr extends IlxJITExpr {
    public void setTest(IlxJITExpr test) { throw new UnsupportedOperationException("IlxJITIfExpr.setTest"); }
    public void setThen(IlxJITExpr expr) { throw new UnsupportedOperationException("IlxJITIfExpr.setThen"); }
    public void setElse(IlxJITExpr expr) { throw new UnsupportedOperationException("IlxJITIfExpr.setElse"); }
}
