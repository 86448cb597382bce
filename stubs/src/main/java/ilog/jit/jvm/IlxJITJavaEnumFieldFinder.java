// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITNativeEnumFieldFinder;

public class IlxJITJavaEnumFieldFinder extends IlxJITNativeEnumFieldFinder {
    public IlxJITJavaEnumFieldFinder(IlxJITJavaReflect reflect) { throw new UnsupportedOperationException("IlxJITJavaEnumFieldFinder(IlxJITJavaReflect)"); }
}
