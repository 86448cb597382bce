// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

public class IlxJITForStat extends IlxJITStat {
    public void addLocal(IlxJITLocalStat local) { throw new UnsupportedOperationException("IlxJITForStat.addLocal"); }
    public void addInitializer(IlxJITExpr initializer) { throw new UnsupportedOperationException("IlxJITForStat.addInitializer"); }
    public void setTest(IlxJITExpr test) { throw new UnsupportedOperationException("IlxJITForStat.setTest"); }
    public void addIterator(IlxJITExpr iterator) { throw new UnsupportedOperationException("IlxJITForStat.addIterator"); }
    public void setBody(IlxJITStat body) { throw new UnsupportedOperationException("IlxJITForStat.setBody"); }
}
