// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITLocal;

/**
 * An exception handler: the code from start to end is protected, and the handler begins at entry.
 */
public class IlxJITHandler extends IlxJITCode {
    private final IlxJITLocal exception;
    private final IlxJITTarget start;
    private final IlxJITTarget end;
    private final IlxJITTarget entry;

    public IlxJITHandler(IlxJITLocal exception, IlxJITTarget start, IlxJITTarget end, IlxJITTarget entry) {
        this.exception = exception;
        this.start = start;
        this.end = end;
        this.entry = entry;
    }

    public IlxJITLocal getException() {
        return exception;
    }

    public IlxJITTarget getStart() {
        return start;
    }

    public IlxJITTarget getEnd() {
        return end;
    }

    public IlxJITTarget getEntry() {
        return entry;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
