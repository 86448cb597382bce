// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import ilog.jit.lang.IlxJITExpr;

/**
 * An enum constant under construction; enum classes are not supported.
 */
public class IlxJITEnumFieldFactory extends IlxJITFieldFactory {
    public IlxJITEnumFieldFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass);
    }

    public void addArguments(IlxJITExpr... arguments) { throw new UnsupportedOperationException("IlxJITEnumFieldFactory.addArguments: enum classes are not supported"); }

    public boolean isEnumConstant() {
        return true;
    }
}
