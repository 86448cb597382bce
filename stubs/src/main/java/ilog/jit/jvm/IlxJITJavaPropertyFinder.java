// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITNativePropertyFinder;

public class IlxJITJavaPropertyFinder extends IlxJITNativePropertyFinder {
    public IlxJITJavaPropertyFinder(IlxJITJavaReflect reflect) { throw new UnsupportedOperationException("IlxJITJavaPropertyFinder(IlxJITJavaReflect)"); }
}
