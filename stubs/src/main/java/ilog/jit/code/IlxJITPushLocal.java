// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITLocal;

/**
 * Gives a local its slot on the frame.
 */
public class IlxJITPushLocal extends IlxJITCode {
    private final IlxJITLocal local;

    public IlxJITPushLocal(IlxJITLocal local) {
        this.local = local;
    }

    public IlxJITLocal getLocal() {
        return local;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
