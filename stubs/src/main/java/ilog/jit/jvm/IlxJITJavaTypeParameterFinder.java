// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.jvm;

import ilog.jit.IlxJITNativeTypeParameterFinder;

public class IlxJITJavaTypeParameterFinder extends IlxJITNativeTypeParameterFinder {
    public IlxJITJavaTypeParameterFinder(IlxJITJavaReflect reflect) { throw new UnsupportedOperationException("IlxJITJavaTypeParameterFinder(IlxJITJavaReflect)"); }
}
