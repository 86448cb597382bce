// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import java.lang.reflect.Constructor;

/**
 * The IlxJITConstructor view of an existing constructor, as made by IlxJITReflect.getConstructor. Its parameter
 * types are the erased ones, and it declares no type parameters.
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

    public IlxJITType getParameterTypeAt(int index) {
        return getReflect().getType(constructor.getParameterTypes()[index]);
    }

    public int getDeclaredTypeParameterCount() {
        return 0;
    }

    public IlxJITType getDeclaredTypeParameterAt(int index) {
        throw new IndexOutOfBoundsException("No type parameter " + index);
    }

    public IlxJITConstructor getRawConstructor() {
        return this;
    }
}
