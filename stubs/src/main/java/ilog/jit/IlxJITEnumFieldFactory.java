// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

import ilog.jit.lang.IlxJITExpr;

public class IlxJITEnumFieldFactory extends IlxJITFieldFactory {
    public IlxJITEnumFieldFactory(IlxJITClassFactory declaringClass) {
        super(declaringClass);
    }

    public void addArguments(IlxJITExpr... arguments) { throw new UnsupportedOperationException("IlxJITEnumFieldFactory.addArguments"); }
}
