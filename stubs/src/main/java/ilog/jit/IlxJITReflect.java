// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import ilog.jit.lang.IlxJITNodeFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * The type system: one view for each class, method, constructor and field, so that they can be compared with
 * ==; arrays are the array types of their components. The operator typing and promotions are the Java
 * reflect's. Type parameters of existing classes carry their names only.
 */
public abstract class IlxJITReflect {
    private final Map<Class, IlxJITType> types = new HashMap<Class, IlxJITType>();
    private final Map<Member, IlxJITMember> members = new HashMap<Member, IlxJITMember>();
    private final Map<Class, IlxJITType[]> typeParameters = new HashMap<Class, IlxJITType[]>();
    private IlxJITNodeFactory nodeFactory;
    private String namePrefix;

    public void clear() {
        types.clear();
        members.clear();
        typeParameters.clear();
    }

    public IlxJITNodeFactory getNodeFactory() {
        if (nodeFactory == null) {
            nodeFactory = new IlxJITNodeFactory(this);
        }
        return nodeFactory;
    }

    public IlxJITNativeInterpreter getNativeInterpreter() { throw new UnsupportedOperationException("IlxJITReflect.getNativeInterpreter: the rule language's own types are not supported"); }

    public String getNamePrefix() {
        return namePrefix;
    }

    public void setNamePrefix(String prefix) {
        namePrefix = prefix;
    }

    public IlxJITType getType(Class clazz) {
        if (clazz.isArray()) {
            return getType(clazz.getComponentType()).getArrayType();
        }
        IlxJITType type = types.get(clazz);
        if (type == null) {
            type = new IlxJITNativeClass(this, clazz);
            types.put(clazz, type);
        }
        return type;
    }

    public IlxJITMethod getMethod(Method method) {
        IlxJITMember member = members.get(method);
        if (member == null) {
            member = new IlxJITNativeMethod(this, method);
            members.put(method, member);
        }
        return (IlxJITMethod) member;
    }

    public IlxJITConstructor getConstructor(Constructor constructor) {
        IlxJITMember member = members.get(constructor);
        if (member == null) {
            member = new IlxJITNativeConstructor(this, constructor);
            members.put(constructor, member);
        }
        return (IlxJITConstructor) member;
    }

    public IlxJITField getField(Field field) {
        IlxJITMember member = members.get(field);
        if (member == null) {
            member = new IlxJITNativeField(this, field);
            members.put(field, member);
        }
        return (IlxJITField) member;
    }

    /**
     * The method of the type with that name and those parameter types, or null. A bridge method is returned only
     * when no other method matches.
     */
    public IlxJITMethod getDeclaredMethod(IlxJITType type, String name, IlxJITType... parameterTypes) {
        IlxJITMethod bridge = null;
        for (IlxJITMethod method : type.getDeclaredMethodsByName(name)) {
            if (method.getParameterCount() == parameterTypes.length) {
                int i = 0;
                while (i < parameterTypes.length && method.getParameterTypeAt(i).equals(parameterTypes[i])) {
                    i++;
                }
                if (i == parameterTypes.length) {
                    if (!IlxJITModifier.isBridge(method.getModifiers())) {
                        return method;
                    }
                    bridge = method;
                }
            }
        }
        return bridge;
    }

    /**
     * The constructor of the type without parameters, or null when it has none.
     */
    public IlxJITConstructor getDefaultConstructor(IlxJITType type) {
        for (int i = 0; i < type.getDeclaredConstructorCount(); i++) {
            IlxJITConstructor constructor = type.getDeclaredConstructorAt(i);
            if (constructor.getParameterCount() == 0) {
                return constructor;
            }
        }
        return null;
    }

    /**
     * The type parameters of a class, by name, with the class as their generic definition.
     */
    public IlxJITType[] getDeclaredTypeParameters(Class clazz) {
        IlxJITType[] parameters = typeParameters.get(clazz);
        if (parameters == null) {
            TypeVariable[] variables = clazz.getTypeParameters();
            parameters = new IlxJITType[variables.length];
            for (int i = 0; i < variables.length; i++) {
                parameters[i] = new IlxJITTypeParameterFactory(this, variables[i].getName(), getType(clazz));
            }
            typeParameters.put(clazz, parameters);
        }
        return parameters;
    }

    public IlxJITType[] getDeclaredTypeParameters(IlxJITType type) {
        IlxJITType[] parameters = new IlxJITType[type.getDeclaredTypeParameterCount()];
        for (int i = 0; i < parameters.length; i++) {
            parameters[i] = type.getDeclaredTypeParameterAt(i);
        }
        return parameters;
    }

    /**
     * None: a class itself has no constraints, its type parameters do.
     */
    public IlxJITTypeConstraint[] getDeclaredTypeConstraints(Class clazz) {
        return new IlxJITTypeConstraint[0];
    }

    public IlxJITProperty[] getDeclaredProperties(Class clazz) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredProperties: properties are not supported"); }
    public Field[] getDeclaredEnumFields(Class clazz) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredEnumFields: enums are not supported"); }
    public IlxJITNativeAnnotation[] getDeclaredAnnotations(Class clazz) { throw new UnsupportedOperationException("IlxJITReflect.getDeclaredAnnotations: annotations are not supported"); }
    public abstract IlxJITType resolveNativeGenericType(java.lang.reflect.Type type);
    public abstract IlxJITType getRawType(IlxJITType type);
    public abstract Class getRectangleComponentClass(Class clazz);
    public abstract boolean isEnumClass(Class clazz);

    public IlxJITType getEnumSuperType() {
        return getType(Enum.class);
    }

    public IlxJITType getAnnotationSuperType() {
        return getType(java.lang.annotation.Annotation.class);
    }

    public abstract boolean isRuntimeSubTypeOf(IlxJITType subType, IlxJITType superType);
    public abstract boolean isIntNumberType(IlxJITType type);
    public abstract boolean isNumberType(IlxJITType type);
    public abstract boolean isReferenceType(IlxJITType type);

    public boolean isBooleanType(IlxJITType type) {
        return type.getKind() == IlxJITType.Kind.BOOLEAN;
    }

    public boolean isLongType(IlxJITType type) {
        return type.getKind() == IlxJITType.Kind.LONG;
    }

    public boolean isULongType(IlxJITType type) {
        return type.getKind() == IlxJITType.Kind.ULONG;
    }

    public boolean isFloatType(IlxJITType type) {
        return type.getKind() == IlxJITType.Kind.FLOAT;
    }

    public boolean isDoubleType(IlxJITType type) {
        return type.getKind() == IlxJITType.Kind.DOUBLE;
    }

    public boolean isStringType(IlxJITType type) {
        return type.isClass(String.class);
    }

    public boolean isObjectType(IlxJITType type) {
        return type.isClass(Object.class);
    }

    public boolean isInstantiation(IlxJITType genericType, IlxJITType[] arguments) { throw new UnsupportedOperationException("IlxJITReflect.isInstantiation: generics are not supported"); }
    public boolean isInstantiation(IlxJITType genericType, IlxJITTypeSubstitution substitution) { throw new UnsupportedOperationException("IlxJITReflect.isInstantiation: generics are not supported"); }
    public IlxJITType getSubstituedType(IlxJITType type, IlxJITTypeSubstitution substitution) { throw new UnsupportedOperationException("IlxJITReflect.getSubstituedType: generics are not supported"); }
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

    // Operator typing: the result type of each operator, or null when the operands do not fit it.
    public abstract IlxJITType getADDType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getSUBType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getMULType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getDIVType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getREMType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getSHLType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getUSHRType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getSHRType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getANDType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getORType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getXORType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getCOND_ANDType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getCOND_ORType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getEQType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getNEType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getLTType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getLEType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getGTType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getGEType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getADD_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getSUB_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getMUL_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getDIV_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getREM_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getSHL_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getUSHR_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getSHR_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getAND_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getOR_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getXOR_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getCOND_AND_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getCOND_OR_ASSIGNType(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getPOSType(IlxJITType type);
    public abstract IlxJITType getNEGType(IlxJITType type);
    public abstract IlxJITType getNOTType(IlxJITType type);
    public abstract IlxJITType getPRE_DECRType(IlxJITType type);
    public abstract IlxJITType getPRE_INCRType(IlxJITType type);
    public abstract IlxJITType getPOST_DECRType(IlxJITType type);
    public abstract IlxJITType getPOST_INCRType(IlxJITType type);
    public abstract IlxJITType getIfType(IlxJITType type1, IlxJITType type2);

    // Promotions: the type that both operands are converted to, or null.
    public abstract IlxJITType getArithmeticPromotion(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getArithmeticPromotion(IlxJITType type);
    public abstract IlxJITType getShiftPromotion(IlxJITType type);
    public abstract IlxJITType getLogicalPromotion(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getLogicalPromotion(IlxJITType type);
    public abstract IlxJITType getEqualityPromotion(IlxJITType type1, IlxJITType type2);
    public abstract IlxJITType getComparisonPromotion(IlxJITType type1, IlxJITType type2);
}
