// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public abstract class IlxJITCallExpr extends IlxJITExpr {
    public void addArgument(IlxJITExpr argument) { throw new UnsupportedOperationException("IlxJITCallExpr.addArgument"); }
}
