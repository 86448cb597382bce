// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

import ilog.jit.lang.IlxJITNodeFactory;

import java.util.HashMap;
import java.util.Map;

public abstract class IlxJITReflect {
    private final Map<Class, IlxJITType> types = new HashMap<Class, IlxJITType>();
    private IlxJITNodeFactory nodeFactory;
    private String namePrefix;

    public void clear() { throw new UnsupportedOperationException("IlxJITReflect.clear"); }
    public IlxJITNodeFactory getNodeFactory() {
        if (nodeFactory == null) {
            nodeFactory = new IlxJITNodeFactory(this);
        }
        return nodeFactory;
    }
    public IlxJITNativeInterpreter getNativeInterpreter() { throw new UnsupportedOperationException("IlxJITReflect.getNativeInterpreter"); }
    public String getNamePrefix() {
        return namePrefix;
    }
    public void setNamePrefix(String prefix) {
        namePrefix = prefix;
    }
    /**
     * One wrapper for each class, so that types can be compared with ==.
     */
    public IlxJITType getType(Class clazz) {
        IlxJITType type = types.get(clazz);
        if (type == null) {
            type = new IlxJITNativeClass(this, clazz);
            types.put(clazz, type);
        }
        return type;
    }
    public IlxJITMethod getMethod(java.lang.reflect.Method method) { throw new UnsupportedOperationException("IlxJITReflect.getMethod"); }
    public IlxJITConstructor getConstructor(java.lang.reflect.Constructor constructor) {
        return new IlxJITNativeConstructor(this, constructor);
    }
    public IlxJITField getField(java.lang.reflect.Field field) { throw new UnsupportedOperationException("IlxJITReflect.getField"); }
    public IlxJITMethod getDeclaredMethod(IlxJITType type, String name, IlxJITType... parameterTypes) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredMethod"); }
    /**
     * The no-argument constructor of a native class, or null when it has none.
     */
    public IlxJITConstructor getDefaultConstructor(IlxJITType type) {
        Class clazz = ((IlxJITNativeClass) type).getNativeClass();
        try {
            return getConstructor(clazz.getDeclaredConstructor());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
    /**
     * Only classes without type parameters are supported by this stand-in.
     */
    public IlxJITType[] getDeclaredTypeParameters(Class clazz) {
        if (clazz.getTypeParameters().length != 0) {
            throw new UnsupportedOperationException("IlxJITReflect.getDeclaredTypeParameters of a generic class");
        }
        return new IlxJITType[0];
    }
    public IlxJITType[] getDeclaredTypeParameters(IlxJITType type) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredTypeParameters"); }
    public IlxJITTypeConstraint[] getDeclaredTypeConstraints(Class clazz) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredTypeConstraints"); }
    public IlxJITProperty[] getDeclaredProperties(Class clazz) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredProperties"); }
    public java.lang.reflect.Field[] getDeclaredEnumFields(Class clazz) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredEnumFields"); }
    public IlxJITNativeAnnotation[] getDeclaredAnnotations(Class clazz) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredAnnotations"); }
    public abstract IlxJITType resolveNativeGenericType(java.lang.reflect.Type type);
    public abstract IlxJITType getRawType(IlxJITType type);
    public abstract Class getRectangleComponentClass(Class clazz);
    public abstract boolean isEnumClass(Class clazz);
    public IlxJITType getEnumSuperType() { throw new UnsupportedOperationException("IlxJITReflect.getEnumSuperType"); }
    public IlxJITType getAnnotationSuperType() { throw new UnsupportedOperationException("IlxJITReflect.getAnnotationSuperType"); }
    public abstract boolean isRuntimeSubTypeOf(IlxJITType subType, IlxJITType superType);
    public abstract boolean isIntNumberType(IlxJITType type);
    public boolean isBooleanType(IlxJITType type) { throw new UnsupportedOperationException("IlxJITReflect.isBooleanType"); }
    public boolean isLongType(IlxJITType type) {
        return type.getKind() == IlxJITType.Kind.LONG;
    }
    public boolean isULongType(IlxJITType type) { throw new UnsupportedOperationException("IlxJITReflect.isULongType"); }
    public boolean isFloatType(IlxJITType type) {
        return type.getKind() == IlxJITType.Kind.FLOAT;
    }
    public boolean isDoubleType(IlxJITType type) {
        return type.getKind() == IlxJITType.Kind.DOUBLE;
    }
    public boolean isStringType(IlxJITType type) {
        return type.isClass(String.class);
    }
    public boolean isObjectType(IlxJITType type) { throw new UnsupportedOperationException("IlxJITReflect.isObjectType"); }
    public boolean isInstantiation(IlxJITType genericType, IlxJITType[] arguments) { throw new UnsupportedOperationException("IlxJITReflect.isInstantiation"); }
    public boolean isInstantiation(IlxJITType genericType, IlxJITTypeSubstitution substitution) { throw new UnsupportedOperationException("IlxJITReflect.isInstantiation"); }
    public IlxJITType getSubstituedType(IlxJITType type, IlxJITTypeSubstitution substitution) { throw new UnsupportedOperationException("IlxJITReflect.getSubstituedType"); }
    public abstract IlxJITClassFactoryAdapter newClassFactoryAdapter(IlxJITClassFactory classFactory);
    public abstract IlxJITEnumFactoryAdapter newEnumFactoryAdapter(IlxJITClassFactory classFactory);
    public abstract IlxJITAnnotationFactoryAdapter newAnnotationFactoryAdapter(IlxJITClassFactory classFactory);
    public abstract IlxJITType getVoidType();
    public abstract IlxJITType getBooleanType();
    public abstract IlxJITType getByteType();
    public abstract IlxJITType getShortType();
    public abstract IlxJITType getIntType();
    public abstract IlxJITType getLongType();
    public abstract IlxJITType getFloatType();
    public abstract IlxJITType getDoubleType();
    public abstract IlxJITType getCharType();
    public abstract IlxJITType getSByteType();
    public abstract IlxJITType getUShortType();
    public abstract IlxJITType getUIntType();
    public abstract IlxJITType getULongType();
    public abstract IlxJITType getDecimalType();
    public abstract IlxJITType getDateType();
    public abstract IlxJITType getObjectType();
    public abstract IlxJITType getStringType();
    public abstract IlxJITType getClassType();
    public abstract IlxJITType getThrowableType();
    public abstract IlxJITType getRuntimeType();
    public abstract IlxJITType getRuntimeTypeType();

    /**
     * The result type of the + operator (implemented by the Java reflect).
     */
    public abstract IlxJITType getADDType(IlxJITType type1, IlxJITType type2);
}
