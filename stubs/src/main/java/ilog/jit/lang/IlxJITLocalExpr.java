// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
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
