// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITConstructorFactory;
import ilog.jit.IlxJITEnumFactoryAdapter;
import ilog.jit.IlxJITLocal;
import ilog.jit.lang.IlxJITStat;

public class IlxJITJavaEnumFactoryAdapter extends IlxJITJavaClassFactoryAdapter implements IlxJITEnumFactoryAdapter {
    public IlxJITJavaEnumFactoryAdapter(IlxJITClassFactory classFactory) { throw new UnsupportedOperationException("IlxJITJavaEnumFactoryAdapter(IlxJITClassFactory)"); }
    public void prepareEnumFactory() { throw new UnsupportedOperationException("IlxJITJavaEnumFactoryAdapter.prepareEnumFactory"); }
    public void completeEnumFactory() { throw new UnsupportedOperationException("IlxJITJavaEnumFactoryAdapter.completeEnumFactory"); }
    public IlxJITConstructorFactory addEnumConstructor(IlxJITLocal[] parameters, IlxJITStat body) { throw new UnsupportedOperationException("IlxJITJavaEnumFactoryAdapter.addEnumConstructor"); }
}
