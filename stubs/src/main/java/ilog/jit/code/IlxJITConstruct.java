// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITConstructor;

public class IlxJITConstruct extends IlxJITCode {
    private final IlxJITConstructor constructor;

    public IlxJITConstruct(IlxJITConstructor constructor) {
        this.constructor = constructor;
    }

    public IlxJITConstructor getConstructor() {
        return constructor;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
