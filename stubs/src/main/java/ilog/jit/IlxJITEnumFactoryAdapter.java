// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import ilog.jit.lang.IlxJITStat;

public interface IlxJITEnumFactoryAdapter extends IlxJITClassFactoryAdapter {
    void prepareEnumFactory();
    void completeEnumFactory();
    IlxJITConstructorFactory addEnumConstructor(IlxJITLocal[] parameters, IlxJITStat body);
}
