// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.jvm;

import ilog.jit.IlxJITNativeEnumFieldFinder;

public class IlxJITJavaEnumFieldFinder extends IlxJITNativeEnumFieldFinder {
    public IlxJITJavaEnumFieldFinder(IlxJITJavaReflect reflect) { throw new UnsupportedOperationException("IlxJITJavaEnumFieldFinder(IlxJITJavaReflect)"); }
}
