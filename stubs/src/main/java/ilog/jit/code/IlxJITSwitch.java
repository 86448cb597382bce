// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Pops an int and jumps to the target of the case of that value, or to the default target.
 */
public class IlxJITSwitch extends IlxJITCode {
    private final Case[] cases;
    private final IlxJITTarget defaultTarget;

    public IlxJITSwitch(Case[] cases, IlxJITTarget defaultTarget) {
        this.cases = cases;
        this.defaultTarget = defaultTarget;
    }

    public int getCaseCount() {
        return cases.length;
    }

    public Case getCaseAt(int index) {
        return cases[index];
    }

    public IlxJITTarget getDefaultTarget() {
        return defaultTarget;
    }

    public void accept(IlxJITCodeVisitor visitor) {
        visitor.visit(this);
    }

    public static class Case {
        private final int value;
        private final IlxJITTarget target;

        public Case(int value, IlxJITTarget target) {
            this.value = value;
            this.target = target;
        }

        public int getValue() {
            return value;
        }

        public IlxJITTarget getTarget() {
            return target;
        }
    }
}
