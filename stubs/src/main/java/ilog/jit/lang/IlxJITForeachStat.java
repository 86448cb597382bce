// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;

public class IlxJITForeachStat extends IlxJITStat {
    private IlxJITLocal local;
    private IlxJITExpr collection;
    private IlxJITStat body;

    public void setLocal(IlxJITLocal local) {
        this.local = local;
    }

    public IlxJITLocal getLocal() {
        return local;
    }

    public void setCollection(IlxJITExpr collection) {
        this.collection = collection;
    }

    public IlxJITExpr getCollection() {
        return collection;
    }

    public void setBody(IlxJITStat body) {
        this.body = body;
    }

    public IlxJITStat getBody() {
        return body;
    }
}
