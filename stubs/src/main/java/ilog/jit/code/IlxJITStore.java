// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITLocal;

/**
 * Pops a value into a local.
 */
public class IlxJITStore extends IlxJITCode {
    private final IlxJITLocal local;

    public IlxJITStore(IlxJITLocal local) {
        this.local = local;
    }

    public IlxJITLocal getLocal() {
        return local;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
