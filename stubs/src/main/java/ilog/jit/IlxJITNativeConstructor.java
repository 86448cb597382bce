// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

import java.lang.reflect.Constructor;

/**
 * The IlxJITConstructor view of an existing constructor, as made by IlxJITReflect.getConstructor.
 */
public class IlxJITNativeConstructor extends IlxJITNativeMember implements IlxJITConstructor {
    private final Constructor constructor;

    public IlxJITNativeConstructor(IlxJITReflect reflect, Constructor constructor) {
        super(reflect);
        this.constructor = constructor;
    }

    public int getModifiers() {
        return constructor.getModifiers();
    }

    public IlxJITType getDeclaringType() {
        return getReflect().getType(constructor.getDeclaringClass());
    }

    public int getParameterCount() {
        return constructor.getParameterCount();
    }

    public IlxJITType getParameterTypeAt(int index) { throw new UnsupportedOperationException("IlxJITNativeConstructor.getParameterTypeAt"); }
    public int getDeclaredTypeParameterCount() { throw new UnsupportedOperationException("IlxJITNativeConstructor.getDeclaredTypeParameterCount"); }
    public IlxJITType getDeclaredTypeParameterAt(int index) { throw new UnsupportedOperationException("IlxJITNativeConstructor.getDeclaredTypeParameterAt"); }
    public IlxJITConstructor getRawConstructor() { throw new UnsupportedOperationException("IlxJITNativeConstructor.getRawConstructor"); }
}
