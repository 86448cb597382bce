// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;

public class IlxJITForeachStat extends IlxJITStat {
    public void setLocal(IlxJITLocal local) { throw new UnsupportedOperationException("IlxJITForeachStat.setLocal"); }
    public void setCollection(IlxJITExpr collection) { throw new UnsupportedOperationException("IlxJITForeachStat.setCollection"); }
    public void setBody(IlxJITStat body) { throw new UnsupportedOperationException("IlxJITForeachStat.setBody"); }
}
