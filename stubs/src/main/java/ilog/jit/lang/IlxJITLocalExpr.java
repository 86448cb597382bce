// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITType;

public class IlxJITLocalExpr extends IlxJITExpr {
    private final IlxJITLocal local;

    public IlxJITLocalExpr(IlxJITLocal local) {
        this.local = local;
    }

    public IlxJITLocal getLocal() {
        return local;
    }

    public IlxJITType getType() {
        return local.getType();
    }
}
