// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITNativeTypeParameterFinder;

public class IlxJITJavaTypeParameterFinder extends IlxJITNativeTypeParameterFinder {
    public IlxJITJavaTypeParameterFinder(IlxJITJavaReflect reflect) { throw new UnsupportedOperationException("IlxJITJavaTypeParameterFinder(IlxJITJavaReflect)"); }
}
