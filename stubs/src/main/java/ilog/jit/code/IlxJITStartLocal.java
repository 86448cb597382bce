// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITLocal;

/**
 * Marks where a local pushed on the frame becomes visible to debuggers.
 */
public class IlxJITStartLocal extends IlxJITCode {
    private final IlxJITLocal local;

    public IlxJITStartLocal(IlxJITLocal local) {
        this.local = local;
    }

    public IlxJITLocal getLocal() {
        return local;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
