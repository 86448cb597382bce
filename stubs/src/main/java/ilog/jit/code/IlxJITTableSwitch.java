// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Pops an int, adds the offset and jumps to the target at that index, or to the default target.
 */
public class IlxJITTableSwitch extends IlxJITCode {
    private final int offset;
    private final IlxJITTarget[] targets;
    private final IlxJITTarget defaultTarget;

    public IlxJITTableSwitch(int offset, IlxJITTarget[] targets, IlxJITTarget defaultTarget) {
        this.offset = offset;
        this.targets = targets;
        this.defaultTarget = defaultTarget;
    }

    public int getOffset() {
        return offset;
    }

    public int getTargetCount() {
        return targets.length;
    }

    public IlxJITTarget getTargetAt(int index) {
        return targets[index];
    }

    public IlxJITTarget getDefaultTarget() {
        return defaultTarget;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }
}
