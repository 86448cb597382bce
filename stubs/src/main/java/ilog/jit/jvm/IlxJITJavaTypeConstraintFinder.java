// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITNativeTypeConstraintFinder;

public class IlxJITJavaTypeConstraintFinder extends IlxJITNativeTypeConstraintFinder {
    public IlxJITJavaTypeConstraintFinder(IlxJITJavaReflect reflect) { throw new UnsupportedOperationException("IlxJITJavaTypeConstraintFinder(IlxJITJavaReflect)"); }
}
