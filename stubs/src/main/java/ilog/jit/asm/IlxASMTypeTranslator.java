// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.asm;

import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITFunctionFactory;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;

import java.util.Map;

public class IlxASMTypeTranslator {
    protected final IlxJITReflect jitReflect;

    public IlxASMTypeTranslator(IlxJITReflect jitReflect, Map<IlxJITType, org.objectweb.asm.Type> jitType2AsmType, Map<IlxJITFunction, String> jitFunction2Descriptor) { throw new UnsupportedOperationException("IlxASMTypeTranslator(IlxJITReflect, Map<IlxJITType, org.objectweb.asm.Type>, Map<IlxJITFunction, String>)"); }
    public org.objectweb.asm.Type translateType(IlxJITType type) { throw new UnsupportedOperationException("IlxASMTypeTranslator.translateType"); }
    public String calculateMethodDescriptor(IlxJITType returnType, IlxJITFunction function) { throw new UnsupportedOperationException("IlxASMTypeTranslator.calculateMethodDescriptor"); }
    public String calculateMethodFactoryDescriptor(IlxJITType returnType, IlxJITFunctionFactory factory) { throw new UnsupportedOperationException("IlxASMTypeTranslator.calculateMethodFactoryDescriptor"); }
    public String[] getExceptionInternalNames(IlxJITFunctionFactory factory) { throw new UnsupportedOperationException("IlxASMTypeTranslator.getExceptionInternalNames"); }
}
