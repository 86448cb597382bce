// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITLocal;

/**
 * Returns from a subroutine to the address held in a local.
 */
public class IlxJITRet extends IlxJITCode {
    private final IlxJITLocal local;

    public IlxJITRet(IlxJITLocal local) {
        this.local = local;
    }

    public IlxJITLocal getLocal() {
        return local;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
