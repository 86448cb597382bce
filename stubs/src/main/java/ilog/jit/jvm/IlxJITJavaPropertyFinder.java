// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.jvm;

import ilog.jit.IlxJITNativePropertyFinder;

public class IlxJITJavaPropertyFinder extends IlxJITNativePropertyFinder {
    public IlxJITJavaPropertyFinder(IlxJITJavaReflect reflect) { throw new UnsupportedOperationException("IlxJITJavaPropertyFinder(IlxJITJavaReflect)"); }
}
