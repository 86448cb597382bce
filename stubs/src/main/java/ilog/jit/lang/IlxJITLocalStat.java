// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITLocal;

/**
 * Declares a local, with its first value or none, until the end of the enclosing block.
 */
public class IlxJITLocalStat extends IlxJITStat {
    private final IlxJITLocal local;
    private final IlxJITExpr value;

    public IlxJITLocalStat(IlxJITLocal local, IlxJITExpr value) {
        this.local = local;
        this.value = value;
    }

    public IlxJITLocal getLocal() {
        return local;
    }

    public IlxJITExpr getValue() {
        return value;
    }
}
