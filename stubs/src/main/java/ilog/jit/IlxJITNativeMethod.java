// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import java.lang.reflect.Method;

/**
 * The IlxJITMethod view of an existing method, as made by IlxJITReflect.getMethod. Its parameter and return
 * types are the erased ones, and it declares no type parameters.
 */
public class IlxJITNativeMethod extends IlxJITNativeMember implements IlxJITMethod {
    private final Method method;

    public IlxJITNativeMethod(IlxJITReflect reflect, Method method) {
        super(reflect);
        this.method = method;
    }

    public String getName() {
        return method.getName();
    }

    public int getModifiers() {
        return method.getModifiers();
    }

    public IlxJITType getDeclaringType() {
        return getReflect().getType(method.getDeclaringClass());
    }

    public IlxJITType getReturnType() {
        return getReflect().getType(method.getReturnType());
    }

    public int getParameterCount() {
        return method.getParameterCount();
    }

    public IlxJITType getParameterTypeAt(int index) {
        return getReflect().getType(method.getParameterTypes()[index]);
    }

    public int getDeclaredTypeParameterCount() {
        return 0;
    }

    public IlxJITType getDeclaredTypeParameterAt(int index) {
        throw new IndexOutOfBoundsException("No type parameter " + index);
    }

    public IlxJITMethod getGenericMethod() {
        return null;
    }

    public IlxJITMethod getRawMethod() {
        return this;
    }

    public String toString() {
        return method.toString();
    }
}
