/*
 * Bridges Java reflection to the JIT type model: it turns java.lang.reflect types (classes,
 * parameterized types, type variables, generic arrays and wildcards) into IlxJITType objects,
 * caching parameterized results in a map that clear() empties. It also hands out the Java finders
 * and factory adapters and names the native classes used for primitive, string, rectangle and enum
 * types. Operator methods derive result types from promotion helpers for numeric, shift, logical
 * and equality operators, returning null when the operands don't fit. Subtyping and equivalence
 * rest on a private comparison that rates two types as equal, narrower, wider, unrelated or
 * inconsistent, merges those ratings across type arguments and constraints, and in static mode
 * falls back to raw types.
 */
package ilog.jit.jvm;

import ilog.jit.IlxJITAnnotationFactoryAdapter;
import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITClassFactoryAdapter;
import ilog.jit.IlxJITConstructor;
import ilog.jit.IlxJITEnumFactoryAdapter;
import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITGenericDefinition;
import ilog.jit.IlxJITGenericTypeInstance;
import ilog.jit.IlxJITMember;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITModifier;
import ilog.jit.IlxJITNativeAnnotationFinder;
import ilog.jit.IlxJITNativeClass;
import ilog.jit.IlxJITNativeEnumFieldFinder;
import ilog.jit.IlxJITNativeInterpreter;
import ilog.jit.IlxJITNativePropertyFinder;
import ilog.jit.IlxJITNativeTypeConstraintFinder;
import ilog.jit.IlxJITNativeTypeParameterFinder;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;
import ilog.jit.IlxJITTypeConstraint;
import ilog.jit.IlxJITTypeParameterFactory;
import ilog.jit.IlxJITTypeSubstitution;
import ilog.jit.runtime.IlxJITBooleanRectangle;
import ilog.jit.runtime.IlxJITByteRectangle;
import ilog.jit.runtime.IlxJITCharRectangle;
import ilog.jit.runtime.IlxJITDoubleRectangle;
import ilog.jit.runtime.IlxJITFloatRectangle;
import ilog.jit.runtime.IlxJITIntRectangle;
import ilog.jit.runtime.IlxJITLongRectangle;
import ilog.jit.runtime.IlxJITObjectRectangle;
import ilog.jit.runtime.IlxJITRectangle;
import ilog.jit.runtime.IlxJITRuntime;
import ilog.jit.runtime.IlxJITRuntimeType;
import ilog.jit.runtime.IlxJITShortRectangle;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;

/**
 * The native reflection information for Java.
 * The Java version has full support of generics.
 */
public class IlxJITJavaReflect extends IlxJITReflect {
    
    /**
     * Memo of resolved parameterized types, keyed by the reflection object through
     * ParameterizedType's equals and hashCode, so repeated resolution of the same generic
     * signature yields the same IlxJITType instance instead of a new generic instance each time.
     */
    private final Map<ParameterizedType, IlxJITType> cacheOfParameterizedType = new HashMap<ParameterizedType, IlxJITType>();
    
    /**
     * The local cache is emptied before the superclass state, so no cached parameterized type can
     * outlive the types it was built from.
     */
    public void clear() {
        cacheOfParameterizedType.clear();
        super.clear();
    }
    
    /**
     * Each finder receives this reflect object, so every lookup it does goes back through the same
     * type cache and generic resolution shown below.
     */
    public IlxJITNativePropertyFinder newNativePropertyFinder() {
        return new IlxJITJavaPropertyFinder(this);
    }
    
    public IlxJITNativeTypeParameterFinder newNativeTypeParameterFinder() {
        return new IlxJITJavaTypeParameterFinder(this);
    }
    
    public IlxJITNativeTypeConstraintFinder newNativeTypeConstraintFinder() {
        return new IlxJITJavaTypeConstraintFinder(this);
    }
    
    /**
     * Unlike the other finders, this one returns null, so a caller asking for an annotation finder
     * gets no object and must check for null before use.
     */
    public IlxJITNativeAnnotationFinder newNativeAnnotationFinder() {
        return null;
    }

    public IlxJITNativeEnumFieldFinder newNativeEnumFieldFinder() {
        return new IlxJITJavaEnumFieldFinder(this);
    }
    
    /**
     * The adapters wrap the given class factory without a link back to this reflect object, unlike
     * the finders above.
     */
    public IlxJITClassFactoryAdapter newClassFactoryAdapter(IlxJITClassFactory classFactory) {
        return new IlxJITJavaClassFactoryAdapter(classFactory);
    }
    
    public IlxJITEnumFactoryAdapter newEnumFactoryAdapter(IlxJITClassFactory classFactory) {
        return new IlxJITJavaEnumFactoryAdapter(classFactory);
    }
    
    public IlxJITAnnotationFactoryAdapter newAnnotationFactoryAdapter(IlxJITClassFactory classFactory) {
        return new IlxJITJavaAnnotationFactoryAdapter(classFactory);
    }
    
    public IlxJITNativeInterpreter newNativeInterpreter() {
        return new IlxJITJavaInterpreter(this);
    }    
    
    /**
     * Primitive kinds are looked up through the same getType path as reference classes, using the
     * primitive Class objects such as Void.TYPE and Integer.TYPE.
     */
    public IlxJITType getVoidType() {
        return getType(Void.TYPE);
    }
    
    public IlxJITType getBooleanType() {
        return getType(Boolean.TYPE);
    }
    
    public IlxJITType getByteType() {
        return getType(Byte.TYPE);
    }
    
    public IlxJITType getShortType() {
        return getType(Short.TYPE);
    }
    
    public IlxJITType getIntType() {
        return getType(Integer.TYPE);
    }
    
    public IlxJITType getLongType() {
        return getType(Long.TYPE);
    }
    
    /**
     * These six lookups return null instead of a type, so any caller must treat a null native
     * class as "kind not available" for this reflect.
     */
    public IlxJITNativeClass getSByteType() {
        return null;
    }
    
    public IlxJITNativeClass getUShortType() {
        return null;
    }
    
    public IlxJITNativeClass getUIntType() {
        return null;
    }
    
    public IlxJITNativeClass getULongType() {
        return null;
    }
    
    public IlxJITNativeClass getDecimalType() {
        return null;
    }
    
    public IlxJITNativeClass getDateType() {
        return null;
    }
    
    public IlxJITType getFloatType() {
        return getType(Float.TYPE);
    }
    
    public IlxJITType getDoubleType() {
        return getType(Double.TYPE);
    }
    
    public IlxJITType getCharType() {
        return getType(Character.TYPE);
    }
    
    /**
     * Class.forName failures, such as an unknown name, are rethrown wrapped in an unchecked
     * RuntimeException, so callers never get null back and need not declare the checked exception.
     */
    public Class getClass(String clsName) {
        Class result = null;
        try {
            result = Class.forName(clsName);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        return result;
    }
    
    /**
     * Variant used for type arguments: a plain Class argument whose resolved type is a generic
     * declaration is reduced to its raw type. For example the raw List inside Map<String, List>
     * resolves to the List declaration and is then returned as raw List.
     */
    public IlxJITType resolveNativeGenericTypeForParameters(Type type) {
        IlxJITType result = resolveNativeGenericType(type);
        if (result.isGenericDeclaration()
            && type instanceof Class) {
            // A raw class used as a type argument stays raw instead of
            // being taken as its generic declaration
            return result.getRawType();
        }
        return result;
    }
    
    /**
     * Dispatches on the five java.lang.reflect Type shapes and recurses for nested types, so
     * List<? extends T[]> resolves the wildcard, the generic array and the variable T in turn. Any
     * other Type implementation ends in IllegalStateException.
     */
    public final IlxJITType resolveNativeGenericType(Type type) {
        IlxJITType result;
        if (type instanceof Class) {
            Class cls = (Class) type;
            result = getType(cls);
        } else if (type instanceof TypeVariable) {
            // A type variable is matched against the JIT member that declares it (class, method or
            // constructor), so the same name in two declarations resolves to two distinct JIT
            // types.
            TypeVariable typeVariable = (TypeVariable) type;
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            IlxJITMember declaringMember = findMember(genericDeclaration);
            result = findTypeVariable(declaringMember, (TypeVariable) type);
        } else if (type instanceof ParameterizedType) {
            ParameterizedType pType = (ParameterizedType) type;
            // Only parameterized types are memoized; class lookups go through getType and
            // wildcards are rebuilt on every call.
            IlxJITType oldResult = cacheOfParameterizedType.get(pType);
            if (oldResult == null) {
                oldResult = resolveParameterizedType(pType);
                cacheOfParameterizedType.put(pType, oldResult);
            }
            result = oldResult;
        } else if (type instanceof GenericArrayType) {
            GenericArrayType aType = (GenericArrayType) type;
            Type componentType = aType.getGenericComponentType();
            // A generic array such as T[] resolves its component first and then asks that JIT type
            // for its one-level array type; nested arrays like T[][] recurse once per level.
            IlxJITType component = resolveNativeGenericType(componentType);
            result = component.getArrayType();
        } else if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            Type[] lowerBounds = wildcard.getLowerBounds();
            Type[] upperBounds = wildcard.getUpperBounds();
            // Each wildcard becomes a fresh unnamed type parameter whose constraints mirror the
            // bounds, so two resolutions of the same wildcard give two distinct objects.
            IlxJITTypeParameterFactory jitWildcard =
                new IlxJITTypeParameterFactory(this);
            // Lower bounds become SUPER constraints: ? super Integer gets one SUPER constraint on
            // Integer and no EXTENDS constraint.
            if (lowerBounds != null) {
                for (Type lowerBound : lowerBounds) {
                    IlxJITTypeConstraint constraint =
                        new IlxJITTypeConstraint(
                                IlxJITTypeConstraint.Kind.SUPER,
                                resolveNativeGenericType(lowerBound));
                    jitWildcard.addConstraint(constraint);
                }
            }
            if (upperBounds != null) {
                for (Type upperBound : upperBounds) {
                    IlxJITType jitUpper = resolveNativeGenericType(upperBound);
                    // An Object upper bound adds no constraint. Reflection reports an upper bound
                    // of Object for the plain ? wildcard, so ? ends with zero constraints, which
                    // later comparisons treat as matching any type.
                    if (jitUpper != getObjectType()) {
                        IlxJITTypeConstraint constraint =
                            new IlxJITTypeConstraint(
                                    IlxJITTypeConstraint.Kind.EXTENDS,
                                    jitUpper);
                        jitWildcard.addConstraint(constraint);
                    }
                }
            }
            result = jitWildcard;
        } else {
            // Reached only for a Type implementation outside the five handled interfaces; the
            // message is the type's toString.
            throw new IllegalStateException(type.toString());
        }
        return result;
    }
 
    /**
     * Resolves the raw class, then binds each declared type parameter, by position, to its
     * resolved argument. With no arguments the raw resolution is returned unchanged.
     */
    private IlxJITType resolveParameterizedType(ParameterizedType pType) {
        Type rawType = pType.getRawType();
        IlxJITType jitGenericType = resolveNativeGenericType(rawType);
        Type[] typeArguments = pType.getActualTypeArguments();
        if (typeArguments != null && typeArguments.length > 0) {
            IlxJITType jitTypeParameterized;
            IlxJITTypeSubstitution substitution = new IlxJITTypeSubstitution();
            IlxJITType[] jitTypeArgs = new IlxJITType[typeArguments.length];
            for (int i = 0; i < typeArguments.length; i++) {
                Type actualType = typeArguments[i];
                // Arguments go through the parameter variant, so a raw class argument stays raw
                // rather than becoming its generic declaration.
                IlxJITType jitTypeArgument =
                    resolveNativeGenericTypeForParameters(actualType);
                // Binding is by index: argument i goes to declared parameter i of the raw type, so
                // this relies on reflection listing arguments in declaration order and on the
                // counts matching.
                substitution.put(jitGenericType.getDeclaredTypeParameterAt(i),
                                 jitTypeArgument);
                jitTypeArgs[i] = jitTypeArgument;
            }
            // When the substitution reports itself equivalent, the generic declaration itself
            // stands for the parameterized type and no instance is looked up or created.
            if (!substitution.isEquivalent()) {
                // The declaration's instance store is asked first, using the resolved argument
                // array, so an existing instance for the same arguments is reused; only when it
                // returns null is a new IlxJITGenericTypeInstance built from the substitution.
                jitTypeParameterized = (IlxJITType) jitGenericType.getInstanceStore().getInstance(jitTypeArgs);
                if (jitTypeParameterized == null) {
                    jitTypeParameterized =
                        new IlxJITGenericTypeInstance(jitGenericType, substitution);
                }
            } else {
                jitTypeParameterized = jitGenericType;
            }
            jitGenericType = jitTypeParameterized;
        }
        return jitGenericType;
    }
    
    /**
     * Maps the reflection object that declares a type variable to its JIT member. Only classes,
     * methods and constructors can declare type variables here; anything else throws with the
     * declaration's toString.
     */
    private IlxJITMember findMember(GenericDeclaration genericDeclaration) {
        IlxJITMember result;
        if (genericDeclaration instanceof Class) {
            result = getType((Class) genericDeclaration);
        } else if (genericDeclaration instanceof Method) {
            result = getMethod((Method) genericDeclaration);
        } else if (genericDeclaration instanceof Constructor) {
            result = getConstructor((Constructor) genericDeclaration);
        } else {
            throw new IllegalStateException(genericDeclaration.toString());
        }
        return result;
    }

    /**
     * Finds a declared type parameter by simple-name equality with the reflection variable's name.
     * For a type, only generic types are searched; a method falls back to its declaring type; a
     * constructor has no fallback.
     */
    private IlxJITType findTypeVariable(IlxJITMember declaringMember, TypeVariable type) {
        IlxJITType result = null;
        if (declaringMember instanceof IlxJITType) {
            IlxJITType declaringType = (IlxJITType) declaringMember;
            if (declaringType.isGeneric()) {
                // The type's parameters come from getDeclaredTypeParameters, while methods and
                // constructors are read by index below.
                IlxJITType[] typeParameter = getDeclaredTypeParameters(declaringType);
                for (IlxJITType parameterType : typeParameter) {
                    if (type.getName().equals(parameterType.getSimpleName())) {
                        result = parameterType;
                        break;
                    }
                }
            }
        } else if (declaringMember instanceof IlxJITMethod) {
            IlxJITMethod jitMethod = (IlxJITMethod) declaringMember;
            for (int i = 0; i < jitMethod.getDeclaredTypeParameterCount(); i++) {
                IlxJITType parameterType = jitMethod.getDeclaredTypeParameterAt(i);
                if (type.getName().equals(parameterType.getSimpleName())) {
                    result = parameterType;
                    break;
                }
            }
            // A method that declares no matching variable falls back to its declaring type, so a
            // class variable reached through a method declaration still resolves.
            if (result == null) {
                result = findTypeVariable(jitMethod.getDeclaringType(), type);
            }
        } else if (declaringMember instanceof IlxJITConstructor) {
            IlxJITConstructor jitConstructor = (IlxJITConstructor) declaringMember;
            for (int i = 0; i < jitConstructor.getDeclaredTypeParameterCount(); i++) {
                IlxJITType parameterType = jitConstructor.getDeclaredTypeParameterAt(i);
                if (type.getName().equals(parameterType.getSimpleName())) {
                    result = parameterType;
                    break;
                }
            }
        }
        // An unmatched variable is an error rather than a null result; the message holds the
        // declaring member and the variable.
        if (result == null) {
            throw new IllegalStateException(declaringMember.toString() + " " + type);
        }
        return result;
    }

    /**
     * Null maps to null. Arrays are rebuilt from the raw component type with the same dimension
     * count, class-like kinds defer to their own raw type, and other kinds such as primitives are
     * returned unchanged.
     */
    public IlxJITType getRawType(IlxJITType type) {
        IlxJITType result;
        if (type == null) {
            result = null;
        } else {
            switch (type.getKind()) {
                case ARRAY :
                    IlxJITType componentType = type.getComponentType();
                    IlxJITType rawComponentType = getRawType(componentType);
                    // For example an array of List<String> with two dimensions becomes the raw
                    // List component turned back into a two-dimension array.
                    result = rawComponentType.getArrayType(type.getDimensionCount());
                    break;
                case CLASS :
                case INTERFACE :
                case VARIABLE:
                case WILDCARD :
                    result = type.getRawType();
                    break;
                default :
                    result = type;
                    break;
            }
        }
        return result;
    }
    
    public IlxJITType getObjectType() {
        return getType(Object.class);
    }
    
    public IlxJITType getStringType() {
        return getType(String.class);
    }
    
    public IlxJITType getClassType() {
        return getType(Class.class);
    }
    
    public IlxJITType getThrowableType() {
        return getType(Throwable.class);
    }
    
    public IlxJITType getCloneableType() {
        return getType(Cloneable.class);
    }
    
    public IlxJITType getSerializableType() {
        return getType(Serializable.class);
    }
    
    public IlxJITType getRuntimeType() {
        return getType(IlxJITRuntime.class);
    }
    
    public IlxJITType getRuntimeTypeType() {
        return getType(IlxJITRuntimeType.class);
    }
    
    /**
     * Gives the runtime rectangle class that stores a rectangle type's elements, or null when the
     * type is not a rectangle. Every reference component kind shares the object rectangle class.
     */
    public final Class getRectangleClass(IlxJITType arrayType) {
        Class result = null;
        
        if (isRectangleType(arrayType)) {
            IlxJITType componentType = arrayType.getComponentType();
            // A component kind not listed, such as VARIABLE or WILDCARD, matches no case and
            // leaves the result null.
            switch (componentType.getKind()) {
                case ARRAY :
                case CLASS :
                case INTERFACE :
                case ENUM :
                    result = IlxJITObjectRectangle.class;
                    break;
                case BOOLEAN :
                    result = IlxJITBooleanRectangle.class;
                    break;
                case BYTE :
                    result = IlxJITByteRectangle.class;
                    break;
                case SHORT :
                    result = IlxJITShortRectangle.class;
                    break;
                case INT :
                    result = IlxJITIntRectangle.class;
                    break;
                case LONG :
                    result = IlxJITLongRectangle.class;
                    break;
                case FLOAT :
                    result = IlxJITFloatRectangle.class;
                    break;
                case DOUBLE :
                    result = IlxJITDoubleRectangle.class;
                    break;
                case CHAR :
                    result = IlxJITCharRectangle.class;
                    break;
            }
        }
                     
        return result;
    }
    
    /**
     * Inverse of the rectangle mapping: each rectangle class gives its primitive element Class, or
     * Object for the object rectangle; any other class gives null.
     */
    public final Class getRectangleComponentClass(Class clazz) {
        Class result = null;
        if (clazz.equals(IlxJITBooleanRectangle.class)) {
            result = Boolean.TYPE;
        } else if (clazz.equals(IlxJITByteRectangle.class)) {
            result = Byte.TYPE;
        } else if (clazz.equals(IlxJITShortRectangle.class)) {
            result = Short.TYPE;
        } else if (clazz.equals(IlxJITIntRectangle.class)) {
            result = Integer.TYPE;
        } else if (clazz.equals(IlxJITLongRectangle.class)) {
            result = Long.TYPE;
        } else if (clazz.equals(IlxJITFloatRectangle.class)) {
            result = Float.TYPE;
        } else if (clazz.equals(IlxJITDoubleRectangle.class)) {
            result = Double.TYPE;
        } else if (clazz.equals(IlxJITCharRectangle.class)) {
            result = Character.TYPE;
        } else if (clazz.equals(IlxJITObjectRectangle.class)) {
            result = Object.class;
        }
        return result;
    }
    
    /**
     * Both super-class getters resolve by name through getClass, so a failure to load surfaces as
     * the RuntimeException thrown there.
     */
    public Class getEnumSuperClass() {
        return getClass("java.lang.Enum");
    }
    
    /**
     * Walks the superclass chain starting above clazz, so a type counts as an enum class only when
     * java.lang.Enum is a strict ancestor: Enum itself and interfaces give false, while an enum
     * constant's own body class, whose superclass is the enum, gives true.
     */
    public boolean isEnumClass(Class clazz) {
        boolean result = false;
        Class enumClass = getEnumSuperClass();
        Class superClass = clazz.getSuperclass();
        while (superClass != null) {
            if (superClass.equals(enumClass)) {
                result = true;
                break;
            }
            superClass = superClass.getSuperclass();
        }
        return result;
    }
    
    public Class getAnnotationSuperClass() {
        return getClass("java.lang.annotation.Annotation");
    }
    
    /**
     * Picks the wider of two branch types by runtime subtyping, checked in both directions; for
     * int and long, isRuntimeSubTypeOf(int, long) holds, so long is returned. Unrelated types give
     * null.
     */
    public IlxJITType getIfType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        if (isRuntimeSubTypeOf(type1, type2)) {
            result = type2;
        } else if (isRuntimeSubTypeOf(type2, type1)) {
            result = type1;
        }
        return result;
    }
    
    /**
     * A String on either side makes + a concatenation typed String, whatever the other operand is;
     * otherwise arithmetic promotion applies, so char + int gives int.
     */
    public IlxJITType getADDType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        if (isStringType(type1) || isStringType(type2)) {
            result = getStringType();
        } else {
            result = getArithmeticType(type1, type2);
        }
        return result;
    }
    
    /**
     * Subtraction, multiplication, division and remainder share arithmetic promotion with +,
     * without the String case.
     */
    public IlxJITType getSUBType(IlxJITType type1, IlxJITType type2) {
        return getArithmeticType(type1, type2);
    }
    
    public IlxJITType getMULType(IlxJITType type1, IlxJITType type2) {
        return getArithmeticType(type1, type2);
    }
    
    public IlxJITType getDIVType(IlxJITType type1, IlxJITType type2) {
        return getArithmeticType(type1, type2);
    }
    
    public IlxJITType getREMType(IlxJITType type1, IlxJITType type2) {
        return getArithmeticType(type1, type2);
    }
    
    /**
     * All three shifts share one rule: the result depends on the left operand only, after checking
     * that the right one is integral.
     */
    public IlxJITType getSHLType(IlxJITType type1, IlxJITType type2) {
        return getShiftType(type1, type2);
    }
    
    public IlxJITType getUSHRType(IlxJITType type1, IlxJITType type2) {
        return getShiftType(type1, type2);
    }
    
    public IlxJITType getSHRType(IlxJITType type1, IlxJITType type2) {
        return getShiftType(type1, type2);
    }
    
    /**
     * The bitwise operators share logical promotion, so they accept boolean pairs as well as
     * integral pairs.
     */
    public IlxJITType getANDType(IlxJITType type1, IlxJITType type2) {
        return getLogicalType(type1, type2);
    }
    
    public IlxJITType getORType(IlxJITType type1, IlxJITType type2) {
        return getLogicalType(type1, type2);
    }
    
    public IlxJITType getXORType(IlxJITType type1, IlxJITType type2) {
        return getLogicalType(type1, type2);
    }
    
    /**
     * The conditional operators accept only boolean pairs, unlike & and | above.
     */
    public IlxJITType getCOND_ANDType(IlxJITType type1, IlxJITType type2) {
        return getConditionalType(type1, type2);
    }
    
    public IlxJITType getCOND_ORType(IlxJITType type1, IlxJITType type2) {
        return getConditionalType(type1, type2);
    }

    /**
     * Equality and ordering checks return boolean when a promotion exists and null otherwise.
     */
    public IlxJITType getEQType(IlxJITType type1, IlxJITType type2) {
        return getEqualityType(type1, type2);
    }
    
    public IlxJITType getNEType(IlxJITType type1, IlxJITType type2) {
        return getEqualityType(type1, type2);
    }
    
    /**
     * Ordering comparisons use numeric promotion only, so unlike == two booleans or two references
     * give null.
     */
    public IlxJITType getLTType(IlxJITType type1, IlxJITType type2) {
        return getComparisonType(type1, type2);
    }
    
    public IlxJITType getLEType(IlxJITType type1, IlxJITType type2) {
        return getComparisonType(type1, type2);
    }
    
    public IlxJITType getGTType(IlxJITType type1, IlxJITType type2) {
        return getComparisonType(type1, type2);
    }
    
    public IlxJITType getGEType(IlxJITType type1, IlxJITType type2) {
        return getComparisonType(type1, type2);
    }
    
    public IlxJITType getASSIGNType(IlxJITType type1, IlxJITType type2) {
        // No check needed
        return type1;
    }
    
    /**
     * For each compound assignment, the result type is the left operand when the plain operator is
     * valid for both operands, and null otherwise. += on a String left operand gives String,
     * whatever the right operand is.
     */
    public IlxJITType getADD_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        if (isStringType(type1)) {
            result = type1;
        } else {
            IlxJITType tmpType = getArithmeticType(type1, type2);
            if (tmpType != null) {
                result = type1;
            } else {
                result = null;
            }
        }
        return result;
    }
    
    /**
     * Valid whenever the plain operator has a type, and typed by the left operand: byte -= int
     * yields a non-null int from getSUBType, so the result is byte, with no narrowing check.
     */
    public IlxJITType getSUB_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getSUBType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getMUL_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getMULType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getDIV_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getDIVType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getREM_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getREMType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    /**
     * Shift compound assignments keep the left type as long as the shift is valid: int <<= long
     * passes because long is integral, giving int.
     */
    public IlxJITType getSHL_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getSHLType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getUSHR_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getUSHRType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getSHR_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getSHRType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    /**
     * Follows logical promotion, so boolean &= boolean gives boolean and int &= long gives int,
     * while int &= double is rejected with null.
     */
    public IlxJITType getAND_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getANDType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getOR_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getORType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getXOR_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getXORType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    /**
     * Compound forms of the conditional operators exist only in this operator table and accept
     * only a boolean pair, returning the left type.
     */
    public IlxJITType getCOND_AND_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getCOND_ANDType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getCOND_OR_ASSIGNType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result;
        IlxJITType tmpType = getCOND_ORType(type1, type2);
        if (tmpType != null) {
            result = type1;
        } else {
            result = null;
        }
        return result;
    }
    
    /**
     * Unary plus and minus promote like Java: byte, short and char become int, while long, float
     * and double keep their own type; non-numbers give null.
     */
    public IlxJITType getPOSType(IlxJITType type) {
        return getArithmeticType(type);
    }
    
    public IlxJITType getNEGType(IlxJITType type) {
        return getArithmeticType(type);
    }
    
    /**
     * Unary NOT uses logical promotion, so it accepts boolean as well as integral types, making
     * short give int and double give null.
     */
    public IlxJITType getNOTType(IlxJITType type) {
        return getLogicalType(type);
    }
    
    /**
     * Increment and decrement keep the operand type rather than its promoted type: char-- is char
     * although getArithmeticType(char) is int. Non-numeric operands, boolean included, give null.
     */
    public IlxJITType getPRE_DECRType(IlxJITType type) {
        IlxJITType result;
        IlxJITType tmpType = getArithmeticType(type);
        if (tmpType != null) {
            result = type;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getPRE_INCRType(IlxJITType type) {
        IlxJITType result;
        IlxJITType tmpType = getArithmeticType(type);
        if (tmpType != null) {
            result = type;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getPOST_DECRType(IlxJITType type) {
        IlxJITType result;
        IlxJITType tmpType = getArithmeticType(type);
        if (tmpType != null) {
            result = type;
        } else {
            result = null;
        }
        return result;
    }
    
    public IlxJITType getPOST_INCRType(IlxJITType type) {
        IlxJITType result;
        IlxJITType tmpType = getArithmeticType(type);
        if (tmpType != null) {
            result = type;
        } else {
            result = null;
        }
        return result;
    }
    
    /**
     * The checks run from widest to narrowest, so the first numeric kind present wins: double with
     * anything numeric is double, then float, then long, else int. Byte with float gives float;
     * char with byte falls through to int. Booleans and references give null.
     */
    public IlxJITType getArithmeticPromotion(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        if ((isDoubleType(type1) && isNumberType(type2))
            || (isDoubleType(type2) && isNumberType(type1))) {
            result = getDoubleType();
        } else if ((isFloatType(type1) && isNumberType(type2))
                   || (isFloatType(type2) && isNumberType(type1))) {
            result = getFloatType();
        } else if ((isLongType(type1) && isNumberType(type2))
                   || (isLongType(type2) && isNumberType(type1))) {
            result = getLongType();
        } else if ((isIntNumberType(type1) && isNumberType(type2))
                   || (isIntNumberType(type2) && isNumberType(type1))) {
            result = getIntType();
        }
        return result;
    }
    
    /**
     * Only the shifted operand is promoted: long stays long, byte, short, char and int become int,
     * and other kinds give null.
     */
    public IlxJITType getShiftPromotion(IlxJITType type) {
        IlxJITType result = null;
        if (isLongType(type)) {
            result = getLongType();
        } else if (isIntNumberType(type)) {
            result = getIntType();
        }
        return result;
    }
    
    /**
     * Boolean with boolean stays boolean. Integral operands promote as in arithmetic; a float or
     * double operand is not accepted.
     */
    public IlxJITType getLogicalPromotion(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        if (isBooleanType(type1) && isBooleanType(type2)) {
            result = getBooleanType();
        } else if ((isLongType(type1) && isLongNumberType(type2))
                   || (isLongType(type2) && isLongNumberType(type1))) {
            result = getLongType();
        } else if (isIntNumberType(type1) && isIntNumberType(type2)) {
            result = getIntType();
        }
        return result;    }
    
    /**
     * Only a boolean pair yields a type; any other pair, numeric ones included, gives null.
     */
    public IlxJITType getConditionalPromotion(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        if (isBooleanType(type1) && isBooleanType(type2)) {
            result = getBooleanType();
        }
        return result;
    }
    
    /**
     * Booleans compare as boolean, any two reference kinds compare as Object without checking that
     * they are related, and numeric pairs follow the same widest-first order as arithmetic. A
     * boolean against a number, or a reference against a primitive, gives null.
     */
    public IlxJITType getEqualityPromotion(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        if (isBooleanType(type1) && isBooleanType(type2)) {
            result = getBooleanType();
        } else if (isReferenceType(type1) && isReferenceType(type2)) {
            result = getObjectType();
        } else if ((isDoubleType(type1) && isNumberType(type2))
                   || (isDoubleType(type2) && isNumberType(type1))) {
            result = getDoubleType();
        } else if ((isFloatType(type1) && isNumberType(type2))
                   || (isFloatType(type2) && isNumberType(type1))) {
            result = getFloatType();
        } else if ((isLongType(type1) && isNumberType(type2))
                   || (isLongType(type2) && isNumberType(type1))) {
            result = getLongType();
        } else if ((isIntNumberType(type1) && isNumberType(type2))
                || (isIntNumberType(type2) && isNumberType(type1))) {
            result = getIntType();
        }
        return result;
    }
    
    /**
     * Same widest-first order as getArithmeticPromotion; kept separate so relational operators can
     * diverge, and reference or boolean operands give null.
     */
    public IlxJITType getComparisonPromotion(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        if ((isDoubleType(type1) && isNumberType(type2))
            || (isDoubleType(type2) && isNumberType(type1))) {
            result = getDoubleType();
        } else if ((isFloatType(type1) && isNumberType(type2))
                   || (isFloatType(type2) && isNumberType(type1))) {
            result = getFloatType();
        } else if ((isLongType(type1) && isNumberType(type2))
                   || (isLongType(type2) && isNumberType(type1))) {
            result = getLongType();
        } else if ((isIntNumberType(type1) && isNumberType(type2))
                || (isIntNumberType(type2) && isNumberType(type1))) {
            result = getIntType();
        }
        return result;    
    }
    
    /**
     * Single-operand version of the widest-first promotion, used by unary plus, minus, increment
     * and decrement.
     */
    public IlxJITType getArithmeticPromotion(IlxJITType type) {
        IlxJITType result = null;
        if (isDoubleType(type)) {
            result = getDoubleType();
        } else if (isFloatType(type)) {
            result = getFloatType();
        } else if (isLongType(type)) {
            result = getLongType();
        } else if (isIntNumberType(type)) {
            result = getIntType();
        }
        return result;
    }
    
    /**
     * Boolean stays boolean, long stays long, and the narrower integral kinds promote to int;
     * float and double give null.
     */
    public IlxJITType getLogicalPromotion(IlxJITType type) {
        IlxJITType result = null;
        if (isBooleanType(type)) {
            result = getBooleanType();
        } else if (isLongType(type)) {
            result = getLongType();
        } else if (isIntNumberType(type)) {
            result = getIntType();
        }
        return result;       
    }
    
    /**
     * The private helpers below turn a promotion into an operator result; only the equality and
     * comparison forms replace the promoted type with boolean.
     */
    private IlxJITType getArithmeticType(IlxJITType type1, IlxJITType type2) {
        return getArithmeticPromotion(type1, type2);
    }
    
    /**
     * The shift result depends only on the left operand, promoted to int or long. The right
     * operand has to be integral.
     */
    private IlxJITType getShiftType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        // The right operand only needs to be integral (long or narrower); its own promotion never
        // affects the result type.
        if (isLongNumberType(type2)) {
            result = getShiftPromotion(type1);
        }
        return result;
    }
    
    private IlxJITType getLogicalType(IlxJITType type1, IlxJITType type2) {
        return getLogicalPromotion(type1, type2);
    }
    
    private IlxJITType getConditionalType(IlxJITType type1, IlxJITType type2) {
        return getConditionalPromotion(type1, type2);
    }
    
    /**
     * Any non-null promotion, even Object for two references, makes the result boolean.
     */
    private IlxJITType getEqualityType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        IlxJITType tmpType = getEqualityPromotion(type1, type2);
        if (tmpType != null) {
            result = getBooleanType();
        }
        return result;
    }
    
    private IlxJITType getComparisonType(IlxJITType type1, IlxJITType type2) {
        IlxJITType result = null;
        IlxJITType tmpType = getComparisonPromotion(type1, type2);
        if (tmpType != null) {
            result = getBooleanType();
        }
        return result;
    }
    
    private IlxJITType getArithmeticType(IlxJITType type) {
        return getArithmeticPromotion(type);
    }
    
    private IlxJITType getLogicalType(IlxJITType type) {
        return getLogicalPromotion(type);
    }
    
    /**
     * Char counts as an int-sized integral kind here, so it promotes to int like byte and short;
     * long is kept apart.
     */
    public boolean isIntNumberType(IlxJITType type) {
        IlxJITType.Kind kind = type.getKind();
        boolean result;
        switch (kind) {
            case BYTE :
            case SHORT :
            case INT :
            case CHAR :
                result = true;
                break;
            default :
                result = false;
        }
        return result;
    }
    
    public boolean isUIntNumberType(IlxJITType type) {
        // No unsigned type in Java
        return false;
    }
    
    /**
     * True for long and for every kind isIntNumberType accepts, i.e. every integral kind.
     */
    public boolean isLongNumberType(IlxJITType type) {
        boolean result;
        if (isLongType(type)) {
            result = true;    
        } else {
            result = isIntNumberType(type);
        }
        return result;
    }
    
    /**
     * Since isUIntNumberType is always false for Java, the answer rests only on isULongType.
     */
    public boolean isULongNumberType(IlxJITType type) {
        boolean result;
        if (isULongType(type)) {
            result = true;    
        } else {
            result = isUIntNumberType(type);
        }
        return result;
    }
    
    /**
     * Only the two floating kinds; isNumberType below also admits char but never boolean or void.
     */
    public boolean isFloatNumberType(IlxJITType type) {
        IlxJITType.Kind kind = type.getKind();
        return kind == IlxJITType.Kind.FLOAT || kind == IlxJITType.Kind.DOUBLE;
    }
    
    public boolean isNumberType(IlxJITType type) {
        IlxJITType.Kind kind = type.getKind();
        boolean result;
        switch (kind) {
            case BYTE :
            case SHORT :
            case INT :
            case LONG :
            case FLOAT :
            case DOUBLE :
            case CHAR :
                result = true;
                break;
            default:
                result = false;
        }
        return result;    
    }
    
    /**
     * For Java, the only runtime-specific types are rectangles.
     */
    public boolean isRuntimeType(IlxJITType type) {
        return isRectangleType(type);
    }
    
    /**
     * Arrays of two or more dimensions count as rectangles, so int[][] is one and int[] is not; so
     * does a native class whose direct superclass is IlxJITRectangle.
     */
    public boolean isRectangleType(IlxJITType type) {
        boolean result;
        switch (type.getKind()) {
            case ARRAY :
                int count = type.getDimensionCount();
                result = (count > 1);
                break;
            // A CLASS that is not an IlxJITNativeClass has no break in this case and falls through
            // to the default, giving false.
            case CLASS :
                if (type instanceof IlxJITNativeClass) {
                    IlxJITNativeClass nativeType = (IlxJITNativeClass) type;
                    Class nativeClass = nativeType.getNativeClass();
                    Class superClass = nativeClass.getSuperclass();
                    result = superClass != null && superClass.equals(IlxJITRectangle.class);
                    break;
                }
            default:
                result = false;
                break;
        }
        return result;
    }
    
    /**
     * Type variables and wildcards are not counted as reference types here, nor are primitives or
     * void.
     */
    public final boolean isReferenceType(IlxJITType type) {
        boolean result;
        switch (type.getKind()) {
            case ARRAY :
            case CLASS :
            case INTERFACE:
            case ENUM:
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }
    
    /**
     * Walks the ancestors of subType, not subType itself, testing each with isSuperTypeOf; the
     * walk ends when getSuperClass returns null.
     */
    public boolean isSuperClassOf(IlxJITType superType,
                                  IlxJITType subType) {
        boolean result = false;
        IlxJITType superClass = subType.getSuperClass();
        while (superClass != null) {
            if (isSuperTypeOf(superType, superClass)) {
                result = true;
                break;
            }
            superClass = superClass.getSuperClass();
        }
        return result;
    }
    
    /**
     * When both are generic, the generic comparison run without raw fallback must say equal or
     * wider. A generic subType is reduced to its raw type before the equivalence test, while a
     * generic superType with a plain subType falls to plain equivalence.
     */
    private boolean isSuperTypeOf(IlxJITType superType,
                                  IlxJITType subType) {
        boolean result;
        if (superType.isGeneric() && subType.isGeneric()) {
            Type_Comparison_Kind compare = compareGenericTypes(
                superType, subType, false);
            result = compare == Type_Comparison_Kind.TYPE_EQ
                     || compare == Type_Comparison_Kind.TYPE_SUPER;
        } else if (subType.isGeneric()) {
            IlxJITType rawSubType = subType.getRawType();
            result = isTypeEquivalentTo(superType, rawSubType);
        } else {
            result = isTypeEquivalentTo(superType, subType);
        }
        return result;
    }
   
    /**
     * A depth-first walk over subType's interfaces and, recursively, their super interfaces;
     * interfaces of subType's superclasses are not visited, so callers check the superclass
     * themselves.
     */
    public boolean isSuperInterfaceOf(IlxJITType superType,
                                      IlxJITType subType) {
        boolean result = false;
        int count = subType.getSuperInterfaceCount();
        for (int i = 0; i < count; i++) {
            IlxJITType superInterface = subType.getSuperInterfaceAt(i);
            if (isSuperTypeOf(superType, superInterface)
                || isSuperInterfaceOf(superType, superInterface)) {
                result = true;
                break;
            }
        }
        return result;
    }
    
    /**
     * Static subtyping turns on raw-type fallback and runtime subtyping keeps it off; both share
     * the private three-argument check.
     */
    public boolean isStaticSubTypeOf(IlxJITType subType,
                                     IlxJITType superType) {
        return isRuntimeSubTypeOf(subType, superType, true);
    }
    
    public boolean isRuntimeSubTypeOf(IlxJITType subType,
                                      IlxJITType superType) {
        return isRuntimeSubTypeOf(subType, superType, false);
    }
    
    /**
     * Reference kinds go to the generic-aware default check; variables and wildcards are compared
     * by constraints; primitives against a concrete target use a fixed widening table, and against
     * a variable or wildcard target fall back to the default check.
     */
    private boolean isRuntimeSubTypeOf(IlxJITType subType,
                                       IlxJITType superType,
                                       boolean useRawTypes) {
        IlxJITType.Kind subKind = subType.getKind();
        IlxJITType.Kind superKind = superType.getKind();
        boolean result;
        switch (subKind) {
            case ARRAY :
            case CLASS :
            case INTERFACE :
            case ENUM :
                result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                break;
            case VARIABLE :
            case WILDCARD :
                // A variable or wildcard on the sub side passes when the comparison finds it equal
                // or narrower than the target.
                Type_Comparison_Kind compare = compareTypes(
                    subType, superType, useRawTypes);
                result = compare == Type_Comparison_Kind.TYPE_EQ
                         || compare == Type_Comparison_Kind.TYPE_SUB;
                break;
            case BOOLEAN :
                // Boolean widens to nothing: only boolean targets pass. A primitive never passes
                // against a reference target such as Object, because the kinds differ and no
                // boxing is modelled.
                if (isAClass(superType)) {
                    result = superKind == IlxJITType.Kind.BOOLEAN;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                break;
            case BYTE :
                if (isAClass(superType)) {
                   // Byte widens to every numeric kind but char; the cases below shrink the set
                   // step by step down to double, which only matches itself.
                   result = superKind == IlxJITType.Kind.BYTE
                           || superKind == IlxJITType.Kind.SHORT
                           || superKind == IlxJITType.Kind.INT
                           || superKind == IlxJITType.Kind.LONG
                           || superKind == IlxJITType.Kind.FLOAT
                           || superKind == IlxJITType.Kind.DOUBLE;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                break;
            case SHORT :
                if (isAClass(superType)) {
                    result = superKind == IlxJITType.Kind.SHORT
                            || superKind == IlxJITType.Kind.INT
                            || superKind == IlxJITType.Kind.LONG
                            || superKind == IlxJITType.Kind.FLOAT
                            || superKind == IlxJITType.Kind.DOUBLE;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                 break;
            case INT :
                if (isAClass(superType)) {
                    result = superKind == IlxJITType.Kind.INT
                             || superKind == IlxJITType.Kind.LONG
                             || superKind == IlxJITType.Kind.FLOAT
                             || superKind == IlxJITType.Kind.DOUBLE;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                break;
            case LONG :
                if (isAClass(superType)) {
                    result = superKind == IlxJITType.Kind.LONG
                            || superKind == IlxJITType.Kind.FLOAT
                            || superKind == IlxJITType.Kind.DOUBLE;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                break;
            case FLOAT :
                if (isAClass(superType)) {
                    result = superKind == IlxJITType.Kind.FLOAT
                             || superKind == IlxJITType.Kind.DOUBLE;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                break;
            case DOUBLE :
                if (isAClass(superType)) {
                    result = superKind == IlxJITType.Kind.DOUBLE;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                break;
            case CHAR :
                if (isAClass(superType)) {
                    // Char widens to int, long, float and double, and to itself, but not to byte
                    // or short.
                    result =  superKind == IlxJITType.Kind.INT
                              || superKind == IlxJITType.Kind.CHAR
                              || superKind == IlxJITType.Kind.LONG
                              || superKind == IlxJITType.Kind.FLOAT
                              || superKind == IlxJITType.Kind.DOUBLE;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                 break;
            case VOID :
                // Void matches only void when the target is concrete.
                if (isAClass(superType)) {
                    result = superKind == IlxJITType.Kind.VOID;
                } else {
                    result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
                }
                break;
            default:
                result = isDefaultRuntimeSubtypeOf(subType, superType, useRawTypes);
        }
        return result;
    }
    
    /**
     * Anything that is neither a wildcard nor a variable counts as concrete, primitives included.
     */
    private boolean isAClass(IlxJITType type) {
        return (!type.isWildcard() && !type.isVariable());
    }
    
    /**
     * Handles generic and raw cases before the structural check: a variable or wildcard target
     * goes by constraint comparison; otherwise generic pairs are tried directly and, with raw
     * types allowed, again on their raw forms.
     */
    private boolean isDefaultRuntimeSubtypeOf(IlxJITType subType,
                                              IlxJITType superType,
                                              boolean useRawTypes) {
        IlxJITType.Kind superKind = superType.getKind();
        boolean result;
        switch (superKind) {
            case VARIABLE :
            case WILDCARD :
                Type_Comparison_Kind compare = compareTypes(
                    subType, superType, useRawTypes);
                // Here an equal or wider rating of the subtype against the variable or wildcard
                // target passes.
                result = ((compare == Type_Comparison_Kind.TYPE_EQ)
                          || (compare == Type_Comparison_Kind.TYPE_SUPER));
                break;
            default :
                if (subType.isGeneric()) {
                    if (superType.isGeneric()) {
                        if (isRuntimeSubReferenceTypeOf(subType, superType, useRawTypes)) {
                            result = true;
                            break;
                        }
                        // In static mode a failed generic check is retried on raw types, so
                        // ArrayList<String> against List<Integer> reduces to ArrayList against
                        // List; in runtime mode it fails at once.
                        if (useRawTypes) {
                            IlxJITType rawSubType = subType.getRawType();
                            IlxJITType rawSuperType = superType.getRawType();
                            result = isRuntimeSubTypeOf(rawSubType, rawSuperType, true);
                        } else {
                            result = false;
                        }
                        break;
                    }
                    // With raw types allowed, a generic subtype against a plain target is compared
                    // by its raw type. In runtime mode this case and a plain subtype against a
                    // generic target both fall to the structural check below.
                    if (useRawTypes) {
                        IlxJITType rawSubType = subType.getRawType();
                        result = isRuntimeSubTypeOf(rawSubType, superType, true);
                        break;
                    }
                } else {
                    if (superType.isGeneric()) {
                        if (useRawTypes) {
                            IlxJITType rawSuperType = superType.getRawType();
                            result = isRuntimeSubTypeOf(subType, rawSuperType, true);
                            break;
                        }
                    }
                }
                result = isRuntimeSubReferenceTypeOf(subType, superType, useRawTypes);
        }
        return result;
    }
    
    /**
     * Structural check by the kinds of both sides; any pair not listed, such as an interface
     * against an array, keeps the initial false.
     */
    private boolean isRuntimeSubReferenceTypeOf(IlxJITType subType,
                                                IlxJITType superType,
                                                boolean useRawTypes) {
        IlxJITType.Kind subKind = subType.getKind();
        IlxJITType.Kind superKind = superType.getKind();
        boolean result = false;
        switch (subKind) {
            case ARRAY :
                switch (superKind) {
                    case ARRAY : {
                        int subDimensionCount = subType.getDimensionCount();
                        int superDimensionCount = superType.getDimensionCount();
                        // Arrays relate only with equal dimension counts, then by component, where
                        // primitive components must match exactly: int[][] is not a subtype of
                        // long[][].
                        if (subDimensionCount == superDimensionCount) {
                            IlxJITType subComponentType = subType.getComponentType();
                            IlxJITType superComponentType = superType.getComponentType();
                            result = isRuntimeSubComponentTypeOf(subComponentType,
                                                                 superComponentType,
                                                                 useRawTypes);
                        }
                        break;
                    }
                    case CLASS : {
                        int subDimensionCount = subType.getDimensionCount();
                        // A multi-dimensional array against a class with a component type, such as
                        // a rectangle class, is compared by components.
                        if (subDimensionCount > 1) {
                            IlxJITType superComponentType = superType.getComponentType();
                            if (superComponentType != null) {
                                IlxJITType subComponentType = subType.getComponentType();
                                result = isRuntimeSubComponentTypeOf(subComponentType,
                                                                     superComponentType, 
                                                                     useRawTypes);
                                break;
                            }
                        }
                        // Otherwise the array type's own superclass, as reported by the type
                        // model, is tested against the class instead.
                        IlxJITType rawTypeOfArray = subType.getSuperClass();
                        result = isRuntimeSubTypeOf(rawTypeOfArray, superType, useRawTypes);
                        break;
                    }
                    case INTERFACE :
                        // The array's own interfaces are tried first, then those of its
                        // superclass.
                        if (isSuperInterfaceOf(superType, subType)) {
                            result = true;
                        } else {
                            IlxJITType superClass = subType.getSuperClass();
                            if (superClass != null) {
                                result = isSuperInterfaceOf(superType, superClass);
                            } else {
                                result = false;
                            }
                        }
                        break;
                }
                break;
            case CLASS :
                switch (superKind) {
                    case ARRAY : {
                        // A class reaches an array target only when the array has several
                        // dimensions and the class reports a component type; otherwise the result
                        // stays false.
                        int superDimensionCount = superType.getDimensionCount();
                        if (superDimensionCount > 1) {
                            IlxJITType subComponentType = subType.getComponentType();
                            if (subComponentType != null) {
                                IlxJITType superComponentType = superType.getComponentType();
                                result = isRuntimeSubComponentTypeOf(subComponentType,
                                                                     superComponentType,
                                                                     useRawTypes);
                            break;
                            }
                        }
                        break;
                    }
                    case CLASS :
                        // A class is a subtype of a class when it matches directly or through an
                        // ancestor found by isSuperClassOf.
                        result = (isSuperTypeOf(superType, subType)
                                  || isSuperClassOf(superType, subType));
                        break;
                    case INTERFACE :
                        if (isSuperInterfaceOf(superType, subType)) {
                            result = true;
                        } else {
                            // Interfaces reached through the direct superclass are also accepted;
                            // deeper ancestors are not visited here.
                            IlxJITType superClass = subType.getSuperClass();
                            if (superClass != null) {
                                 result = isSuperInterfaceOf(superType, superClass);
                            } else {
                                 result = false;
                            }
                        }
                        break;
                    case VARIABLE:
                    case WILDCARD:
                        Type_Comparison_Kind compare = compareTypes(
                            subType, superType, useRawTypes);
                        result = ((compare == Type_Comparison_Kind.TYPE_EQ)
                                  || (compare == Type_Comparison_Kind.TYPE_SUB));
                }
                break;
            case INTERFACE :
                switch (superKind) {
                    case CLASS : {
                        // An interface is a subtype of a class only when that class is Object.
                        result = isObjectType(superType);
                        break;
                    }
                    case INTERFACE :
                        result = (isSuperTypeOf(superType, subType)
                                  || isSuperInterfaceOf(superType, subType));
                        break;
                    case VARIABLE:
                    case WILDCARD:
                        Type_Comparison_Kind compare = compareTypes(
                            subType, superType, useRawTypes);
                        result = ((compare == Type_Comparison_Kind.TYPE_EQ)
                                  || (compare == Type_Comparison_Kind.TYPE_SUB));
                        break;
                }
                break;
            case ENUM :
                switch (superKind) {
                    case CLASS : {
                        // An enum is tested against a class through the enum super type, so an
                        // enum type against Object or the enum base class is decided by that base
                        // type's own chain.
                        IlxJITType enumSuperType = getEnumSuperType();
                        result = isRuntimeSubTypeOf(enumSuperType, superType, useRawTypes);
                        break;
                    }
                    case INTERFACE :
                        if (isSuperInterfaceOf(superType, subType)) {
                            result = true;
                        } else {
                            IlxJITType superClass = subType.getSuperClass();
                            if (superClass != null) {
                                result = isSuperInterfaceOf(superType, superClass);
                            } else {
                                result = false;
                            }
                        }
                        break;
                    case ENUM : {
                        // Two enums relate only when equivalent, since enum types cannot extend
                        // one another.
                        result = isTypeEquivalentTo(subType, superType);
                        break;
                    }
                }
        }
        return result;
    }
    
    public boolean isStaticSubComponentTypeOf(IlxJITType subComponentType,
                                              IlxJITType superComponentType) {
        return isRuntimeSubComponentTypeOf(subComponentType, superComponentType, true);
    }
    
    public boolean isRuntimeSubComponentTypeOf(IlxJITType subComponentType,
                                               IlxJITType superComponentType) {
        return isRuntimeSubComponentTypeOf(subComponentType, superComponentType, false);
    }
    
    /**
     * Reference components recurse into the subtype check, variables and wildcards pass when equal
     * or narrower, and primitives must have exactly the same kind, since primitive arrays have no
     * widening.
     */
    private boolean isRuntimeSubComponentTypeOf(IlxJITType subComponentType,
                                                IlxJITType superComponentType,
                                                boolean useRawTypes) {
        IlxJITType.Kind subComponentKind = subComponentType.getKind();
        IlxJITType.Kind superComponentKind = superComponentType.getKind();
        boolean result = false;
        switch (subComponentKind) {
            case ARRAY :
            case CLASS :
            case INTERFACE :
            case ENUM :
                switch (superComponentKind) {
                    case ARRAY :
                    case CLASS :
                    case INTERFACE :
                    case ENUM :
                        // A reference component against a primitive one, or the reverse, matches
                        // no case and stays false.
                        result = isRuntimeSubTypeOf(subComponentType, superComponentType, useRawTypes);
                }
                break;
            case VARIABLE :
            case WILDCARD :
                Type_Comparison_Kind compare = compareTypes(
                    subComponentType, superComponentType, useRawTypes);
                result = ((compare == Type_Comparison_Kind.TYPE_EQ)
                          || (compare == Type_Comparison_Kind.TYPE_SUB));
                break;
            case BOOLEAN :
                result = superComponentKind == IlxJITType.Kind.BOOLEAN;
                break;
            case BYTE :
                result = superComponentKind == IlxJITType.Kind.BYTE;
                break;
            case SHORT :
                result = superComponentKind == IlxJITType.Kind.SHORT;
                break;
            case INT :
                result = superComponentKind == IlxJITType.Kind.INT;
                break;
            case LONG :
                result = superComponentKind == IlxJITType.Kind.LONG;
                break;
            case FLOAT :
                result = superComponentKind == IlxJITType.Kind.FLOAT;
                break;
            case DOUBLE :
                result = superComponentKind == IlxJITType.Kind.DOUBLE;
                break;
            case CHAR :
                result = superComponentKind == IlxJITType.Kind.CHAR;
                break;
        }
        return result;
    }
    
    /**
     * Rates the first type against the second: TYPE_SUB means the first is narrower, TYPE_SUPER
     * wider, TYPE_DISJOINT unrelated, and TYPE_INCONSISTENT that parts of the comparison disagree
     * or the kinds cannot be compared.
     */
    private enum Type_Comparison_Kind {
        TYPE_INCONSISTENT,
        TYPE_DISJOINT,
        TYPE_EQ,
        TYPE_SUB,
        TYPE_SUPER
    }
    
    /**
     * Combines two ratings so that equal is neutral: EQ with SUB gives SUB, SUB with SUPER gives
     * INCONSISTENT, DISJOINT with anything but DISJOINT gives INCONSISTENT, and an INCONSISTENT
     * first argument stays INCONSISTENT.
     */
    private Type_Comparison_Kind mergeTypeComparisons(
                                    Type_Comparison_Kind comp_1,
                                    Type_Comparison_Kind comp_2) {
        Type_Comparison_Kind result;
        switch (comp_1) {
            case TYPE_DISJOINT :
                switch (comp_2) {
                    case TYPE_DISJOINT :
                        result = Type_Comparison_Kind.TYPE_DISJOINT;
                        break;
                    default :
                        result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                }
                break;
            case TYPE_EQ :
                result = comp_2;
                break;
            case TYPE_SUB :
                switch (comp_2) {
                    case TYPE_EQ :
                    case TYPE_SUB :
                        result = Type_Comparison_Kind.TYPE_SUB;
                        break;
                    default :
                        result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                 }
                 break;
            case TYPE_SUPER :
                switch (comp_2) {
                    case TYPE_EQ :
                    case TYPE_SUPER :
                        result = Type_Comparison_Kind.TYPE_SUPER;
                        break;
                    default :
                        result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                }
                break;
            default :
                result = Type_Comparison_Kind.TYPE_INCONSISTENT;
        }
        return result;
    }
    
    /**
     * Swaps the direction of a rating for when the operands are swapped: SUB and SUPER exchange,
     * EQ and DISJOINT stay, and INCONSISTENT stays INCONSISTENT.
     */
    private Type_Comparison_Kind reverseTypeComparison(
                                Type_Comparison_Kind comparison) {
        Type_Comparison_Kind result;
        switch (comparison) {
            case TYPE_DISJOINT :
                result = Type_Comparison_Kind.TYPE_DISJOINT;
                break;
            case TYPE_EQ :
                result = Type_Comparison_Kind.TYPE_EQ;
                break;
            case TYPE_SUB :
                result = Type_Comparison_Kind.TYPE_SUPER;
                break;
            case TYPE_SUPER :
                result = Type_Comparison_Kind.TYPE_SUB;
                break;
            default :
                result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                break;
        }
        return result;
    }
    
    /**
     * Identical objects are equivalent at once; otherwise kinds decide. Arrays need equal
     * dimensions and equivalent components, class, interface and enum pairs must share a kind, and
     * a variable or wildcard on either side needs an EQ rating from constraint comparison.
     */
    private boolean isTypeEquivalentTo(IlxJITType type1, IlxJITType type2) {
        boolean result;
        if (type1 == type2) {
            result = true;
        } else {
            IlxJITType.Kind kind1 = type1.getKind();
            IlxJITType.Kind kind2 = type2.getKind();
            switch (kind1) {
                case ARRAY :
                    switch (kind2) {
                        case ARRAY :
                            int dimensionCount1 = type1.getDimensionCount();
                            int dimensionCount2 = type2.getDimensionCount();
                            if (dimensionCount1 == dimensionCount2) {
                                IlxJITType componentType1 = type1.getComponentType();
                                IlxJITType componentType2 = type2.getComponentType();
                                result = isTypeEquivalentTo(componentType1, componentType2);
                            } else {
                                result = false;
                            }
                            break;
                        case CLASS:
                            result = false;
                            break;
                        case INTERFACE:
                            result = false;
                            break;
                        case VARIABLE:
                        case WILDCARD:
                            // Because an unconstrained variable rates EQ against any type, String
                            // is equivalent to the plain ? wildcard built by
                            // resolveNativeGenericType.
                            result = compareTypeAndTypeVariable(type1, type2) ==
                                     Type_Comparison_Kind.TYPE_EQ;
                            break;
                        case ENUM:
                            result = false;
                            break;
                        default:
                            result = false;
                            break;
                    }
                    break;
                case CLASS :
                    switch (kind2) {
                        case INTERFACE:
                            result = false;
                            break;
                        case VARIABLE:
                        case WILDCARD:
                            result = compareTypeAndTypeVariable(type1, type2) ==
                                     Type_Comparison_Kind.TYPE_EQ;
                            break;
                        case CLASS:
                            result = areReferenceTypesEquivalent(type1, type2);
                            break;
                        default:
                            result = false;
                            break;
                    }
                    break;
                case INTERFACE :
                    switch (kind2) {
                        case INTERFACE:
                            result = areReferenceTypesEquivalent(type1, type2);
                            break;
                        case VARIABLE:
                        case WILDCARD:
                            result = compareTypeAndTypeVariable(type1, type2) ==
                                     Type_Comparison_Kind.TYPE_EQ;
                            break;
                        default:
                            result = false;
                            break;
                    }
                    break;
                case VARIABLE:
                case WILDCARD:
                    switch (kind2) {
                        case VARIABLE:
                        case WILDCARD:
                            result = compareTypeVariables(type1, type2) ==
                                     Type_Comparison_Kind.TYPE_EQ;
                            break;
                        // A variable or wildcard against a concrete type is rated from the type's
                        // side and reversed, so only EQ passes either way.
                        default:
                            result = compareTypeVariableAndType(type1, type2) ==
                                     Type_Comparison_Kind.TYPE_EQ;
                            break;
                    }
                    break;
                case ENUM:
                    switch (kind2) {
                        case VARIABLE:
                        case WILDCARD:
                            result = compareTypeAndTypeVariable(type1, type2) ==
                                     Type_Comparison_Kind.TYPE_EQ;
                            break;
                        case ENUM :
                            result = areReferenceTypesEquivalent(type1, type2);
                            break;
                        default:
                            result = false;
                            break;
                    }
                    break;
                default :
                    switch (kind2) {
                        case ARRAY :
                        case CLASS:
                        case ENUM:
                        case INTERFACE:
                            result = false;
                            break;
                        case VARIABLE:
                        case WILDCARD:
                            result = compareTypeAndTypeVariable(type1, type2) ==
                                     Type_Comparison_Kind.TYPE_EQ;
                            break;
                        default:
                            // Primitive pairs are equivalent only by identical full names, so int
                            // and long differ.
                            result = defaultIsTypeEquivalentTo(type1, type2);
                            break;
                    }
            }
        }
        return result;
    }
    
    
    /**
     * A generic and a non-generic type are never equivalent, so List<String> differs from the raw
     * List; two non-generic types compare by full name.
     */
    private boolean areReferenceTypesEquivalent(IlxJITType type1, IlxJITType type2) {
        boolean result;
        if (type1.isGeneric()) {
            if (type2.isGeneric()) {
                result = areGenericTypesEquivalent(type1, type2);
            } else {
                result = false;
            }
        } else {
            if (type2.isGeneric()) {
                result = false;
            } else {
                result = defaultIsTypeEquivalentTo(type1, type2);
            }
        }
        return result;
    }
    
    /**
     * Falls back to full-name equality, so two distinct objects describing the same class are
     * still equivalent.
     */
    private boolean defaultIsTypeEquivalentTo(IlxJITType type1, IlxJITType type2) {
        boolean result;
        if (type1 == type2) {
            result = true;
        } else {
            String name1 = type1.getFullName();
            String name2 = type2.getFullName();
            result = name1.equals(name2);
        }
        return result;
    }
    
    /**
     * Uses each type's generic declaration when it has one, otherwise the type itself, or raw
     * types when neither has one, and also needs every type argument to rate EQ.
     */
    private boolean areGenericTypesEquivalent(IlxJITType type1, IlxJITType type2) {
        boolean result;
        if (type1 == type2) {
            result = true;
        } else {
            IlxJITType genericDeclaration1 = type1.getGenericType();
            IlxJITType genericDeclaration2 = type2.getGenericType();
            if (genericDeclaration1 == null) {
                if (genericDeclaration2 == null) {
                    IlxJITType rawType1 = type1.getRawType();
                    IlxJITType rawType2 = type2.getRawType();
                    result = areReferenceTypesEquivalent(rawType1, rawType2)
                        && compareTypeParameters(type1,type2) == Type_Comparison_Kind.TYPE_EQ;
                } else {
                    result = areReferenceTypesEquivalent(type1, genericDeclaration2)
                            && compareTypeParameters(type1,type2) == Type_Comparison_Kind.TYPE_EQ;
                }
            } else if (genericDeclaration2 == null) {
                result = areReferenceTypesEquivalent(genericDeclaration1, type2)
                        && compareTypeParameters(type1,type2) == Type_Comparison_Kind.TYPE_EQ;
            } else {
                result = areReferenceTypesEquivalent(genericDeclaration1, genericDeclaration2)
                        && compareTypeParameters(type1,type2) == Type_Comparison_Kind.TYPE_EQ;
            }
        }
        return result;
    }
    
    /**
     * Dispatches on kind pairs: variables and wildcards go to constraint comparison, reference
     * pairs to compareReferenceTypes, primitive pairs to defaultCompareTypes, and any
     * reference-primitive mix is INCONSISTENT.
     */
    private Type_Comparison_Kind compareTypes(IlxJITType type1, IlxJITType type2, boolean useRawTypes) {
        Type_Comparison_Kind result;
        if (type1 == type2) {
            result = Type_Comparison_Kind.TYPE_EQ;
        } else {
            IlxJITType.Kind kind1 = type1.getKind();
            IlxJITType.Kind kind2 = type2.getKind();
            switch (kind1) {
                case VARIABLE :
                case WILDCARD :
                    switch (kind2) {
                        case VARIABLE :
                        case WILDCARD :
                            result = compareTypeVariables(type1, type2);
                            break;
                        default :
                            result = compareTypeVariableAndType(type1, type2);
                            break;
                    }
                    break;
                case ARRAY :
                case CLASS :
                case INTERFACE :
                case ENUM :
                    switch (kind2) {
                        case ARRAY :
                        case CLASS :
                        case INTERFACE :
                        case ENUM :
                            result = compareReferenceTypes(type1, type2, useRawTypes);
                            break;
                        case VARIABLE :
                        case WILDCARD :
                            result = compareTypeAndTypeVariable(type1, type2);
                            break;
                        default :
                            result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                            break;
                    }
                    break;
                default:
                    switch (kind2) {
                        case ARRAY :
                        case CLASS :
                        case INTERFACE :
                        case ENUM :
                            result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                            break;
                        case VARIABLE :
                        case WILDCARD :
                            result = compareTypeAndTypeVariable(type1, type2);
                            break;
                        default :
                            // For two primitives the widening table decides: int against long
                            // gives SUB because isRuntimeSubTypeOf(int, long) holds.
                            result = defaultCompareTypes(type1, type2, useRawTypes);
                    }
                    break;
            }
        }
        return result;
    }
    
    /**
     * Null substitutions mean constraint bounds are compared as written, without replacing
     * variables.
     */
    private Type_Comparison_Kind compareTypeVariables(IlxJITType variable1, IlxJITType variable2) {
        Type_Comparison_Kind result;
        result = compareTypeConstraints(variable1, variable2, null, null);
        return result;
    }
    
    /**
     * Rates from the type's side and flips the answer, keeping a single implementation of the
     * type-versus-variable case.
     */
    private Type_Comparison_Kind compareTypeVariableAndType(IlxJITType variable, IlxJITType type) {
        Type_Comparison_Kind result;
        result = compareTypeAndTypeVariable(type, variable);
        result = reverseTypeComparison(result);
        return result;
    }
    
    /**
     * An unconstrained variable or wildcard rates EQ. Otherwise the type is wrapped as a
     * constraint bound and compared with each of the variable's constraints. For Integer against ?
     * extends Number: EXTENDS Integer against EXTENDS Number gives SUB, and merging SUB into the
     * starting EQ yields SUB.
     */
    private Type_Comparison_Kind compareTypeAndTypeVariable(IlxJITType type, IlxJITType variable) {
        Type_Comparison_Kind result;
        Type_Comparison_Kind comparison;
        int count = variable.getDeclaredConstraintCount();
        if (count == 0) {
            result = Type_Comparison_Kind.TYPE_EQ;
        } else {
            // Only for named type variables, not wildcards: if the type fits any bound in static
            // mode, the answer is TYPE_SUPER at once and the per-constraint merge is skipped.
            if (variable.getKind() == IlxJITType.Kind.VARIABLE) {
                for (int i = 0; i < count; i++) {
                    IlxJITTypeConstraint constraint = variable.getDeclaredConstraintAt(i);
                    if (isRuntimeSubTypeOf(type, constraint.getBound(), true)) {
                        result = Type_Comparison_Kind.TYPE_SUPER;
                        return result;
                    }                  
                }
            }
            // One constraint object is reused and its kind reset per iteration, so the type is
            // tested as an upper or lower bound to match each of the variable's constraints.
            IlxJITTypeConstraint typeConstraint = new IlxJITTypeConstraint(
                                                    IlxJITTypeConstraint.Kind.EXTENDS,
                                                    type);
            Type_Comparison_Kind compareResult;
            comparison = Type_Comparison_Kind.TYPE_EQ;
            for (int i = 0; i < count; i++) {
                    IlxJITTypeConstraint variableConstraint = variable.getDeclaredConstraintAt(i);
                    typeConstraint.setKind(variableConstraint.getKind());
                    compareResult = compareTypeConstraints(typeConstraint,
                                                           variableConstraint,
                                                           null, null);
                    comparison = mergeTypeComparisons(comparison, compareResult);
                    if (comparison == Type_Comparison_Kind.TYPE_INCONSISTENT) {
                        result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                        return result;
                    }
                }
            result = comparison;
        }
        return result;
    }
    
    /**
     * Two generics go to the generic comparison. A generic against a plain type compares the raw
     * form in static mode; otherwise full names and both subtype directions decide.
     */
    private Type_Comparison_Kind compareReferenceTypes(IlxJITType type1,
                                                       IlxJITType type2,
                                                       boolean useRawTypes) {
        Type_Comparison_Kind result;
        if (type1.isGeneric()) {
            if (type2.isGeneric()) {
                result = compareGenericTypes(type1, type2, useRawTypes);
            } else {
                if (useRawTypes) {
                    IlxJITType rawType1 = type1.getRawType();
                    result = compareTypes(rawType1, type2, true);
                } else {
                    result = defaultCompareTypes(type1, type2, useRawTypes);
                }
            }
        } else {
            if (type2.isGeneric()) {
                if (useRawTypes) {
                    IlxJITType rawType2 = type2.getRawType();
                    result = compareTypes(type1, rawType2, true);
                } else {
                    result = defaultCompareTypes(type1, type2, useRawTypes);
                }
            } else {
                result = defaultCompareTypes(type1, type2, useRawTypes);
            }
        }
        return result;
    }
    
    /**
     * EQ when full names match, else SUB or SUPER by subtyping in either direction, else DISJOINT;
     * int against boolean is DISJOINT.
     */
    private Type_Comparison_Kind defaultCompareTypes(IlxJITType type1,
                                                     IlxJITType type2,
                                                     boolean useRawTypes) {
        Type_Comparison_Kind result;
        boolean equivalence = defaultIsTypeEquivalentTo(type1, type2);
        if (equivalence) {
            result = Type_Comparison_Kind.TYPE_EQ;
        } else {
            if (isRuntimeSubTypeOf(type1, type2, useRawTypes)) {
                result = Type_Comparison_Kind.TYPE_SUB;
            } else if (isRuntimeSubTypeOf(type2, type1, useRawTypes)) {
                result = Type_Comparison_Kind.TYPE_SUPER;
            } else {
                result = Type_Comparison_Kind.TYPE_DISJOINT;
            }
        }
        return result;
    }
    
    /**
     * Each side is replaced by its generic declaration when it has one, or both by their raw types
     * when neither does; the original instances are still passed on for argument comparison.
     */
    private Type_Comparison_Kind compareGenericTypes(IlxJITType type1,
                                                     IlxJITType type2,
                                                     boolean useRawTypes) {
        Type_Comparison_Kind result;
        IlxJITType genericDeclaration1 = type1.getGenericType();
        IlxJITType genericDeclaration2 = type2.getGenericType();
        if (genericDeclaration1 == null) {
            if (genericDeclaration2 == null) {
                IlxJITType rawType1 = type1.getRawType();
                IlxJITType rawType2 = type2.getRawType();
                result = compareGenericTypes(rawType1, rawType2, type1, type2, useRawTypes);
            } else {
                result = compareGenericTypes(type1, genericDeclaration2, type1, type2, useRawTypes);
            }
        } else if (genericDeclaration2 == null) {
                result = compareGenericTypes(genericDeclaration1, type2, type1, type2, useRawTypes);
        } else {
            result = compareGenericTypes(genericDeclaration1, genericDeclaration2, type1, type2, useRawTypes);
        }
        return result;
    }
    
    /**
     * Relates two generic instances through their declarations. When one declaration is a subtype
     * of the other, the arguments must be equal or narrower on the sub side for the instances to
     * stay ordered. For example, ArrayList<Integer> against List<? extends Number> gives TYPE_SUB.
     */
    private Type_Comparison_Kind compareGenericTypes(IlxJITType genericDeclaration1,
                                                     IlxJITType genericDeclaration2, 
                                                     IlxJITType firstInstance,
                                                     IlxJITType secondInstance,
                                                     boolean useRawTypes) {
        Type_Comparison_Kind result;
        Type_Comparison_Kind compare;
        // Same declaration: the instances are rated by their type arguments alone, so
        // List<Integer> against List<Number> is INCONSISTENT through exact argument matching.
        if (isTypeEquivalentTo(genericDeclaration1, genericDeclaration2)) {
            result = compareTypeParameters(firstInstance, secondInstance);
        } else if (isRuntimeSubTypeOf(genericDeclaration1, genericDeclaration2, useRawTypes)) {
            compare = compareTypeParameters(firstInstance, secondInstance);
            switch (compare) {
                case TYPE_DISJOINT :
                    result = Type_Comparison_Kind.TYPE_DISJOINT;
                    break;
                case TYPE_EQ :
                    result = Type_Comparison_Kind.TYPE_SUB;
                    break;
                case TYPE_SUB :
                    result = Type_Comparison_Kind.TYPE_SUB;
                    break;
                case TYPE_SUPER :
                    // When the declaration is narrower but the arguments are wider, the subtype
                    // relation breaks, so no order holds.
                    result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                    break;
                default :
                    result = Type_Comparison_Kind.TYPE_INCONSISTENT;
            }
        } else if (isRuntimeSubTypeOf(genericDeclaration2, genericDeclaration1, useRawTypes)) {
            compare = compareTypeParameters(secondInstance, firstInstance);
            switch (compare) {
                case TYPE_DISJOINT :
                    result = Type_Comparison_Kind.TYPE_DISJOINT;
                    break;
                case TYPE_EQ :
                    result = Type_Comparison_Kind.TYPE_SUPER;
                    break;
                case TYPE_SUB :
                    result = Type_Comparison_Kind.TYPE_SUPER;
                    break;
                case TYPE_SUPER :
                    result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                    break;
                default :
                    result = Type_Comparison_Kind.TYPE_INCONSISTENT;                  
            }
        } else {
            // Declarations not related by subtyping make the instances DISJOINT whatever their
            // arguments are.
            result = Type_Comparison_Kind.TYPE_DISJOINT;
        }
        return result;
    }
    
    /**
     * Differing arities are INCONSISTENT and zero arity is EQ. One parameter returns its rating
     * unmerged, so DISJOINT can come out; with several, ratings are merged from EQ, which turns a
     * DISJOINT into INCONSISTENT and stops at the first INCONSISTENT.
     */
    private Type_Comparison_Kind compareTypeParameters(IlxJITType type1, IlxJITType type2) {
        Type_Comparison_Kind result;
        int arity1 = type1.getDeclaredTypeParameterCount();
        int arity2 = type2.getDeclaredTypeParameterCount();
        // Each side's substitution entries are copied into new objects, so bindings recorded while
        // comparing parameters go into these, not into the objects the types returned.
        IlxJITTypeSubstitution substitution1 = new IlxJITTypeSubstitution();
        substitution1.putAll(type1.getTypeSubstitution());
        IlxJITTypeSubstitution substitution2 = new IlxJITTypeSubstitution();
        substitution2.putAll(type2.getTypeSubstitution());
        if (arity1 == arity2) {
            switch (arity1) {
                case 0 :
                    result = Type_Comparison_Kind.TYPE_EQ;
                    break;
                case 1 :
                    IlxJITType parameter1 = type1.getDeclaredTypeParameterAt(0);
                    IlxJITType parameter2 = type2.getDeclaredTypeParameterAt(0);
                    result = compareTypeParameters(parameter1, parameter2,
                                                   substitution1, substitution2);
                    break;
                default :
                    result = Type_Comparison_Kind.TYPE_EQ;
                    for (int i = 0; i < arity1; i++) {
                        parameter1 = type1.getDeclaredTypeParameterAt(i);
                        parameter2 = type2.getDeclaredTypeParameterAt(i);
                        Type_Comparison_Kind compare =
                            compareTypeParameters(parameter1, parameter2,
                                                  substitution1, substitution2);
                        result = mergeTypeComparisons(result, compare);
                        if (result == Type_Comparison_Kind.TYPE_INCONSISTENT) {
                            break;
                        }
                    }
                    break;
            }
        } else {
            result = Type_Comparison_Kind.TYPE_INCONSISTENT;
        }
        return result;
    }
    
    /**
     * Identical parameters are EQ. Variables and wildcards compare by constraints; a concrete
     * argument must match another concrete one exactly, since any other rating becomes
     * INCONSISTENT, which keeps concrete arguments invariant.
     */
    private Type_Comparison_Kind compareTypeParameters(IlxJITType parameter1,
                                                       IlxJITType parameter2,
                                                       IlxJITTypeSubstitution substitution1,
                                                       IlxJITTypeSubstitution substitution2) {
        Type_Comparison_Kind result;
        if (parameter1 == parameter2) {
            result = Type_Comparison_Kind.TYPE_EQ;
        } else {
            IlxJITType.Kind kind1 = parameter1.getKind();
            IlxJITType.Kind kind2 = parameter2.getKind();
            switch (kind1) {
                case VARIABLE :
                    switch (kind2) {
                        case VARIABLE :
                            result = compareTypeConstraints(parameter1, parameter2,
                                                            substitution1, substitution2);
                            break;
                        case WILDCARD :
                            Type_Comparison_Kind comparison =
                                compareTypeConstraints(parameter1, parameter2,
                                                       substitution1, substitution2);
                            // A variable against a wildcard starts from SUB, so the constraint
                            // rating must be EQ or SUB for the pair to stay ordered; the
                            // wildcard-against-variable case below mirrors this with SUPER.
                            result = mergeTypeComparisons
                                     (Type_Comparison_Kind.TYPE_SUB, comparison);
                            break;
                        default :
                            // A variable meeting a concrete argument records that binding in the
                            // first substitution before comparing, so later constraints that
                            // mention the variable can be resolved against it.
                            if (substitution1 != null) {
                                substitution1.put(parameter1, parameter2);
                            }
                            result = compareTypeConstraints(parameter1, parameter2,
                                                            substitution1, substitution2);
                            break;
                    }
                    break;
                case WILDCARD :
                    switch (kind2) {
                        case VARIABLE :
                            Type_Comparison_Kind comparison =
                                compareTypeConstraints(parameter1, parameter2,
                                                       substitution1, substitution2);
                            result = mergeTypeComparisons
                                     (Type_Comparison_Kind.TYPE_SUPER, comparison);
                            break;
                        case WILDCARD :
                            result = compareTypeConstraints(parameter1, parameter2,
                                                            substitution1, substitution2);
                            break;
                        default :
                            result = compareTypes(parameter1, parameter2, false);
                            break;
                    }
                    break;
                default :
                    switch (kind2) {
                        case VARIABLE :
                            if (substitution2 != null) {
                                substitution2.put(parameter2, parameter1);
                            }
                            result = compareTypeConstraints(parameter1, parameter2,
                                                            substitution1, substitution2);
                            break;
                        case WILDCARD :
                            // A concrete argument against a wildcard keeps the full rating, which
                            // is how Integer can be narrower than ? extends Number.
                            result = compareTypes(parameter1, parameter2, false);
                            break;
                        default :
                            result = compareTypes(parameter1, parameter2, false);
                            if (result == Type_Comparison_Kind.TYPE_EQ) {
                                result = Type_Comparison_Kind.TYPE_EQ;
                            } else {
                                result = Type_Comparison_Kind.TYPE_INCONSISTENT;                                
                            }
                            break;
                    }
                    break;
            }
        }
        return result;
    }
    
    /**
     * No constraints on either side is EQ; only the second constrained gives SUPER; only the first
     * constrained gives SUB, or EQ when it is bounded by its own definition. Otherwise every pair
     * of constraints is rated and merged, with an early exit on INCONSISTENT.
     */
    private Type_Comparison_Kind compareTypeConstraints(IlxJITType variable1,
                                                        IlxJITType variable2,
                                                        IlxJITTypeSubstitution substitution1,
                                                        IlxJITTypeSubstitution substitution2) {
        Type_Comparison_Kind result;
        int count1 = variable1.getDeclaredConstraintCount();
        int count2 = variable2.getDeclaredConstraintCount();
        if (count1 == 0) {
            if (count2 == 0) {
                result = Type_Comparison_Kind.TYPE_EQ;
            } else {
                result = Type_Comparison_Kind.TYPE_SUPER;
            }
          } else if (count2 == 0) {
                // A variable whose bound is its own generic definition rates EQ against an
                // unconstrained one, instead of SUB.
                if (isTypeVariableDefinedSubtype(variable1)) {
                    result = Type_Comparison_Kind.TYPE_EQ;
                } else {
                    result = Type_Comparison_Kind.TYPE_SUB;
                }
            } else {
                // Each constraint of the first is rated against all constraints of the second,
                // then the per-constraint results are merged; one conflicting pair makes the whole
                // comparison INCONSISTENT.
                Type_Comparison_Kind compare = Type_Comparison_Kind.TYPE_EQ;
                for (int i = 0; i < count1; i++) {
                    IlxJITTypeConstraint constraint1 = variable1.getDeclaredConstraintAt(i);
                    Type_Comparison_Kind subCompare = Type_Comparison_Kind.TYPE_EQ;
                    for (int j = 0; j < count2; j++) {
                        IlxJITTypeConstraint constraint2 = variable2.getDeclaredConstraintAt(j);
                        Type_Comparison_Kind constraintsCompare =
                            compareTypeConstraints(constraint1, constraint2,
                                                   substitution1, substitution2);
                        subCompare = mergeTypeComparisons(subCompare, constraintsCompare);
                        if (subCompare == Type_Comparison_Kind.TYPE_INCONSISTENT) {
                            return Type_Comparison_Kind.TYPE_INCONSISTENT;
                        }
                    }
                    compare = mergeTypeComparisons(compare, subCompare);
                    if (compare == Type_Comparison_Kind.TYPE_INCONSISTENT) {
                        return Type_Comparison_Kind.TYPE_INCONSISTENT;
                    }
                }
                result = compare;
            }
        return result;
    }
    
    /**
     * True only for a type variable with a bound that is, by identity, its own generic definition;
     * a variable that is not an IlxJITTypeParameterFactory would fail the cast.
     */
    private boolean isTypeVariableDefinedSubtype(IlxJITType type) {
        boolean result = false;
        if (type.isVariable()) {
            IlxJITGenericDefinition def = 
                ((IlxJITTypeParameterFactory) type).getGenericDefinition();
            for (int i = 0; i < type.getDeclaredConstraintCount(); i++) {
                IlxJITTypeConstraint constraint = type.getDeclaredConstraintAt(i);
                IlxJITType bound = constraint.getBound();
                if (bound == def) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }
    
    /**
     * Constraints of different kinds, EXTENDS against SUPER, are INCONSISTENT; same kinds compare
     * their bounds, after substitution.
     */
    private Type_Comparison_Kind compareTypeConstraints(IlxJITTypeConstraint constraint1,
                                                        IlxJITTypeConstraint constraint2,
                                                        IlxJITTypeSubstitution substitution1,
                                                        IlxJITTypeSubstitution substitution2) {
        Type_Comparison_Kind result;
        IlxJITTypeConstraint.Kind kind1 = constraint1.getKind();
        IlxJITTypeConstraint.Kind kind2 = constraint2.getKind();
        IlxJITType bound1 = constraint1.getBound();
        IlxJITType bound2 = constraint2.getBound();
        // Substitutions are applied crosswise, bound1 through the second side's bindings and
        // bound2 through the first's, so a variable bound on one side is read as the argument the
        // other side gave it; a null result keeps the bound as written.
        if (substitution2 != null) {
            IlxJITType subtituedType = getSubstituedType(bound1, substitution2);
            if (subtituedType != null) {
                bound1 = subtituedType;
            }
        }
        if (substitution1 != null) {
            IlxJITType subtituedType = getSubstituedType(bound2, substitution1);
            if (subtituedType != null) {
                bound2 = subtituedType;
            }
        }
        switch (kind1) {
            case EXTENDS :
                switch (kind2) {
                    case EXTENDS :
                        // An Object upper bound on the second side makes any EXTENDS constraint
                        // narrower or equal, so SUB is returned without comparing bounds.
                        if (bound2 != getObjectType()) {
                            result = compareTypes(bound1, bound2, false);
                        } else {
                            result = Type_Comparison_Kind.TYPE_SUB;
                        }
                        break;
                    case SUPER :
                        result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                        break;
                    default :
                        result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                }
                break;
            case SUPER :
                switch (kind2) {
                    case EXTENDS :
                        result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                        break;
                    case SUPER :
                        // Lower bounds order the other way: ? super Integer against ? super Number
                        // compares Integer with Number as SUB, reversed to SUPER because ? super
                        // Integer admits more types.
                        result = reverseTypeComparison(compareTypes(bound1, bound2, false));
                        break;
                    default :
                        result = Type_Comparison_Kind.TYPE_INCONSISTENT;
                }
                break;
            default :
                result = Type_Comparison_Kind.TYPE_INCONSISTENT;
        }
        return result;
    }
    
    /**
     * A function is a bridge when its modifier flags carry the bridge bit, as read by
     * IlxJITModifier.isBridge.
     */
    protected boolean isBridge(IlxJITFunction function) {
        return IlxJITModifier.isBridge(function.getModifiers());
    }
}
