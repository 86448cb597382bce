// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.asm;

import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITFunctionFactory;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;

import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;

/**
 * Translates types and function signatures into ASM types and descriptors, caching them in the maps it is given.
 */
public class IlxASMTypeTranslator {
    protected final IlxJITReflect jitReflect;
    private final Map<IlxJITType, Type> jitType2AsmType;
    private final Map<IlxJITFunction, String> jitFunction2Descriptor;

    public IlxASMTypeTranslator(IlxJITReflect jitReflect, Map<IlxJITType, Type> jitType2AsmType, Map<IlxJITFunction, String> jitFunction2Descriptor) {
        this.jitReflect = jitReflect;
        this.jitType2AsmType = jitType2AsmType;
        this.jitFunction2Descriptor = jitFunction2Descriptor;
    }

    public Type translateType(IlxJITType type) {
        Type asmType = jitType2AsmType.get(type);
        if (asmType == null) {
            asmType = Type.getType(type.getDescriptor());
            jitType2AsmType.put(type, asmType);
        }
        return asmType;
    }

    /**
     * The descriptor of a method, or of a constructor when the return type is null.
     */
    public String calculateMethodDescriptor(IlxJITType returnType, IlxJITFunction function) {
        String descriptor = jitFunction2Descriptor.get(function);
        if (descriptor == null) {
            StringBuilder buffer = new StringBuilder("(");
            for (int i = 0; i < function.getParameterCount(); i++) {
                buffer.append(function.getParameterTypeAt(i).getDescriptor());
            }
            buffer.append(')').append(returnType == null ? "V" : returnType.getDescriptor());
            descriptor = buffer.toString();
            jitFunction2Descriptor.put(function, descriptor);
        }
        return descriptor;
    }

    public String calculateMethodFactoryDescriptor(IlxJITType returnType, IlxJITFunctionFactory factory) {
        return calculateMethodDescriptor(returnType, factory);
    }

    /**
     * The internal names of the exceptions the function declares, or null when it declares none.
     */
    public String[] getExceptionInternalNames(IlxJITFunctionFactory factory) {
        List<IlxJITType> exceptions = factory.getExceptions();
        if (exceptions.isEmpty()) {
            return null;
        }
        String[] names = new String[exceptions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = translateType(exceptions.get(i)).getInternalName();
        }
        return names;
    }
}
