// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITAnnotationFactoryAdapter;
import ilog.jit.IlxJITClassFactory;

public class IlxJITJavaAnnotationFactoryAdapter extends IlxJITJavaClassFactoryAdapter implements IlxJITAnnotationFactoryAdapter {
    public IlxJITJavaAnnotationFactoryAdapter(IlxJITClassFactory classFactory) { throw new UnsupportedOperationException("IlxJITJavaAnnotationFactoryAdapter(IlxJITClassFactory)"); }
    public void prepareAnnotationFactory() { throw new UnsupportedOperationException("IlxJITJavaAnnotationFactoryAdapter.prepareAnnotationFactory"); }
    public void completeAnnotationFactory() { throw new UnsupportedOperationException("IlxJITJavaAnnotationFactoryAdapter.completeAnnotationFactory"); }
}
