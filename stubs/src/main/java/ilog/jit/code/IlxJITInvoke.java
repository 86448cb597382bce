// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITMethod;

/**
 * Calls a method on the arguments (and the object) on the stack.
 */
public class IlxJITInvoke extends IlxJITCode {
    private final IlxJITMethod method;
    private final boolean isSuper;

    public IlxJITInvoke(IlxJITMethod method, boolean isSuper) {
        this.method = method;
        this.isSuper = isSuper;
    }

    public IlxJITMethod getMethod() {
        return method;
    }

    public boolean isSuper() {
        return isSuper;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
