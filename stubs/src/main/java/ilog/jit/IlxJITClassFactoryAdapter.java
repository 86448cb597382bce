// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import ilog.jit.lang.IlxJITExpr;

public interface IlxJITClassFactoryAdapter {
    void prepareClassFactory();
    void completeClassFactory();
    IlxJITExpr getGetClassExpr(IlxJITType type);
    IlxJITExpr getGetTypeExpr(IlxJITType type);
}
