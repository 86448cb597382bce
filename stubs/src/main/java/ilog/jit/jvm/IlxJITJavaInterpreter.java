// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITNativeInterpreter;

public class IlxJITJavaInterpreter extends IlxJITNativeInterpreter {
    public IlxJITJavaInterpreter(IlxJITJavaReflect reflect) { throw new UnsupportedOperationException("IlxJITJavaInterpreter(IlxJITJavaReflect)"); }
}
