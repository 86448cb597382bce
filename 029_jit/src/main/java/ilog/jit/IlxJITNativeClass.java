/*
 * Wraps a java.lang.Class as a JIT type, answering kind, names, descriptor, stack size, supertypes
 * and declared members from caches filled on first use from the Class and the shared IlxJITReflect
 * engine. getKind settles the kind first. initializeNames builds the parsed name with the type
 * parameters appended, and initialize derives the descriptor and stack size from the kind. Member
 * arrays come straight from Class reflection, and each element is turned into a JIT object by the
 * reflect engine when it is looked up. A generic class can also give a raw view (the nested class,
 * which delegates back and strips generic data) and instances made by instantiate and kept in an
 * instance store.
 */
package ilog.jit;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>IlxJITNativeClass</code> class represents a generic class or interface in the Java
 * language using the <code>Class</code> instance.
 * 
 */
public class IlxJITNativeClass extends IlxJITNativeMember implements IlxJITType {
	/**
	 * The <code>IlxJITNativeRawClass</code> is the raw type extracted from the
	 * corresponding generic <code>IlxJITNativeClass</code>.
	 * 
	 */
	public static class IlxJITNativeRawClass extends IlxJITTransientPropertyMap implements IlxJITType {
		/**
		 * The generic class this raw view delegates to. Queries that return a type pass the answer
		 * through getRawType, so supertypes, component and declaring type seen from a raw view are
		 * raw too.
		 */
		private final IlxJITNativeClass nativeGenericClass;
		private String fullName;
		/**
		 * Filled once by getParsedFullName; fullName is then rendered from it on first request.
		 */
		private IlxJITParsedClassName parsedClassName;
		/**
		 * Array types whose component is this raw view, indexed by dimension count minus one,
		 * filled the same way as the outer class's cache.
		 */
		private IlxJITType[] arrayTypes;

		/**
		 * Only IlxJITNativeClass.getRawType creates this view, and it caches the result, so one
		 * raw view exists per generic class wrapper.
		 */
		private IlxJITNativeRawClass(IlxJITNativeClass nativeClass) {
			nativeGenericClass = nativeClass;
		}

		public boolean isClass(Class clazz) {
			return nativeGenericClass.isClass(clazz);
		}

		/**
		 * A raw view reports no generic nature: the generic checks return false, and the
		 * type-parameter and constraint queries return 0 or null.
		 */
		public boolean isGeneric() {
			return false;
		}

		public boolean isVariable() {
			return false;
		}

		public boolean isWildcard() {
			return false;
		}

		public boolean isArray() {
			return nativeGenericClass.isArray();
		}

		public boolean isEnum() {
			return nativeGenericClass.isEnum();
		}

		public boolean isAnnotation() {
			return nativeGenericClass.isAnnotation();
		}

		public Kind getKind() {
			return nativeGenericClass.getKind();
		}

		public int getStackSize() {
			return nativeGenericClass.getStackSize();
		}

		public IlxJITParsedClassName getParsedFullName() {
			// getRawName drops the type parameters that initializeNames appended to the generic
			// class's parsed name, so the raw name is the bare class name.
			if (parsedClassName == null)
				parsedClassName = nativeGenericClass.getParsedFullName().getRawName();
			return parsedClassName;
		}

		public String getFullName() {
			if (fullName == null)
				fullName = IlxJITClassName.getFullName(getParsedFullName());
			return fullName;
		}

		public String getPackageName() {
			return nativeGenericClass.getPackageName();
		}

		public String getSimpleName() {
			return IlxJITClassName.getSimpleName(getParsedFullName());
		}

		public String getDescriptor() {
			return nativeGenericClass.getDescriptor();
		}

		public IlxJITType getSuperClass() {
			// The generic superclass may be a parameterized type; mapping it through getRawType
			// keeps the raw view's hierarchy free of type arguments.
			return getReflect().getRawType(nativeGenericClass.getSuperClass());
		}

		public int getSuperInterfaceCount() {
			return nativeGenericClass.getSuperInterfaceCount();
		}

		public IlxJITType getSuperInterfaceAt(int index) {
			return getReflect().getRawType(nativeGenericClass.getSuperInterfaceAt(index));
		}

		public IlxJITType getGenericType() {
			return null;
		}

		public IlxJITType getRawType() {
			return this;
		}

		public IlxJITType getUnderlyingType() {
			return null;
		}

		public IlxJITType getComponentType() {
			return getReflect().getRawType(nativeGenericClass.getComponentType());
		}

		public int getDimensionCount() {
			return nativeGenericClass.getDimensionCount();
		}

		public IlxJITType getArrayType() {
			return getArrayType(1);
		}

		public IlxJITType getArrayType(int dimensionCount) {
			if (arrayTypes == null)
				arrayTypes = new IlxJITType[dimensionCount];
			else if (arrayTypes.length < dimensionCount) {
				IlxJITType[] newArrayTypes = new IlxJITType[dimensionCount];
				System.arraycopy(arrayTypes, 0, newArrayTypes, 0, arrayTypes.length);
				arrayTypes = newArrayTypes;
			}
			IlxJITType arrayType = arrayTypes[dimensionCount - 1];
			if (arrayType == null) {
				arrayType = new IlxJITArrayType(this, dimensionCount);
				arrayTypes[dimensionCount - 1] = arrayType;
			}
			return arrayType;
		}

		public boolean isGenericDeclaration() {
			return false;
		}

		public boolean isGenericInstance() {
			return false;
		}

		public int getDeclaredTypeParameterCount() {
			return 0;
		}

		public IlxJITType getDeclaredTypeParameterAt(int index) {
			return null;
		}

		public int getDeclaredConstructorCount() {
			return nativeGenericClass.getDeclaredConstructorCount();
		}

		public IlxJITConstructor getDeclaredConstructorAt(int index) {
			// Members are fetched from the generic class and then converted with
			// getRawConstructor, getRawField or getRawMethod, so the raw view exposes raw
			// signatures.
			return nativeGenericClass.getDeclaredConstructorAt(index).getRawConstructor();
		}

		public int getDeclaredFieldCount() {
			return nativeGenericClass.getDeclaredFieldCount();
		}

		public IlxJITField getDeclaredFieldAt(int index) {
			return nativeGenericClass.getDeclaredFieldAt(index).getRawField();
		}

		public IlxJITField getDeclaredFieldByName(String name) {
			IlxJITField field = nativeGenericClass.getDeclaredFieldByName(name);
			// Null is passed through when the generic class has no field of that name, so
			// getRawField is never called on null.
			if (field == null)
				return null;
			return field.getRawField();
		}

		public int getDeclaredMethodCount() {
			return nativeGenericClass.getDeclaredMethodCount();
		}

		public IlxJITMethod getDeclaredMethodAt(int index) {
			return nativeGenericClass.getDeclaredMethodAt(index).getRawMethod();
		}

		public List<IlxJITMethod> getDeclaredMethodsByName(String name) {
			// Reads the outer class's private name index directly, so initializeDeclaredMethods
			// must have run first; the index maps each method name to the positions of its
			// overloads in declaredMethods.
			if (nativeGenericClass.declaredMethodsIndexes == null)
				nativeGenericClass.initializeDeclaredMethods();
			List<Integer> listOfIndex = nativeGenericClass.declaredMethodsIndexes.get(name);
			if (listOfIndex == null)
				return Collections.emptyList();
			List<IlxJITMethod> result = new ArrayList<IlxJITMethod>(listOfIndex.size());
			for (int i = 0, size = listOfIndex.size(); i < size; i++)
				result.add(getDeclaredMethodAt(listOfIndex.get(i).intValue()));
			return result;
		}

		public int getDeclaredPropertyCount() {
			return nativeGenericClass.getDeclaredPropertyCount();
		}

		public IlxJITProperty getDeclaredPropertyAt(int index) {
			// Properties and annotations are handed back unchanged from the generic class, with no
			// raw conversion.
			return nativeGenericClass.getDeclaredPropertyAt(index);
		}

		public List<IlxJITProperty> getDeclaredPropertyByName(String name) {
			return nativeGenericClass.getDeclaredPropertyByName(name);
		}

		public int getDeclaredEnumFieldCount() {
			return nativeGenericClass.getDeclaredEnumFieldCount();
		}

		public IlxJITField getDeclaredEnumFieldAt(int index) {
			return nativeGenericClass.getDeclaredFieldAt(index);
		}

		public int getDeclaredConstraintCount() {
			return 0;
		}

		public IlxJITTypeConstraint getDeclaredConstraintAt(int index) {
			return null;
		}

		/**
		 * A raw view cannot be instantiated: both instantiate forms return null, and there is no
		 * substitution.
		 */
		public IlxJITType instantiate(IlxJITType... arguments) {
			return null;
		}

		public IlxJITType instantiate(IlxJITTypeSubstitution substitution) {
			return null;
		}

		public IlxJITTypeSubstitution getTypeSubstitution() {
			return null;
		}

		public IlxJITType getDeclaringType() {
			return getReflect().getRawType(nativeGenericClass.getDeclaringType());
		}

		public int getModifiers() {
			return nativeGenericClass.getModifiers();
		}

		public IlxJITReflect getReflect() {
			return nativeGenericClass.getReflect();
		}

		public int getDeclaredAnnotationCount() {
			return nativeGenericClass.getDeclaredAnnotationCount();
		}

		public IlxJITAnnotation getDeclaredAnnotationAt(int index) {
			return nativeGenericClass.getDeclaredAnnotationAt(index);
		}

		public IlxJITInstanceStore<IlxJITGenericTypeInstance> getInstanceStore() {
			// Always empty, in line with instantiate never producing instances for a raw view.
			return IlxJITInstanceStore.<IlxJITGenericTypeInstance> emptyInstanceStore();
		}
	}

	/**
	 * Needed because the resolved superclass can itself be null, so a null jitSuperClass cannot
	 * mean "not computed yet".
	 */
	private transient boolean isJITSuperClassInitialized = false;

	private Class clazz;

	/**
	 * The transient arrays and maps are caches filled from clazz on first use; every getter checks
	 * for null before reading them.
	 */
	private transient Constructor[] declaredConstructors;

	private transient Field[] declaredFields;
	/**
	 * Maps each field name to its index in declaredFields; it is built together with
	 * declaredFields, so both are null or both are set.
	 */
	private transient Map<String, Integer> declaredFieldIndexes;
	private transient Method[] declaredMethods;
	/**
	 * Maps each method name to the indexes of all its overloads in declaredMethods.
	 */
	private transient Map<String, List<Integer>> declaredMethodsIndexes;
	private transient IlxJITProperty[] declaredProperties;
	/**
	 * Maps each property name to every property with that name, in declaredProperties order.
	 */
	private transient Map<String, List<IlxJITProperty>> declaredPropertiesByName;
	private transient Field[] declaredEnumFields;
	/**
	 * Null means not yet computed; an empty array means the class declares no type parameters.
	 */
	private IlxJITType[] typeParameters;
	/**
	 * True only when every entry of typeParameters is a type variable whose generic definition is
	 * this class.
	 */
	private transient boolean isGenericDeclaration;

	private transient Type[] superInterfaces;
	private transient IlxJITType jitSuperClass;

	/**
	 * Set once by getRawType, either to this or to a raw wrapper.
	 */
	private IlxJITType rawType; // = null

	/**
	 * ILLEGAL serves as the "not computed" marker for getKind.
	 */
	private Kind kind; // Kind.ILLEGAL
	private int stackSize; // = 0
	private String fullName; // = null
	private IlxJITParsedClassName parsedFullName; // = null
	private String packageName; // = null
	private String name; // = null
	private String descriptor; // = null
	private IlxJITType[] arrayTypes; // = null

	/**
	 * Created on demand by getInstanceStore; holds the generic instances built by instantiate.
	 */
	private transient IlxJITInstanceStore<IlxJITGenericTypeInstance> instantiatedTypes; // = null

	/**
	 * Fills typeParameters once from the reflect engine, then decides whether this class is a
	 * generic declaration in its own right or only carries type arguments.
	 */
	private void initializeTypeParameters() {
		if (typeParameters == null) {
			IlxJITReflect reflect = getReflect();
			typeParameters = reflect.getDeclaredTypeParameters(clazz);
			if (typeParameters.length > 0) {
				isGenericDeclaration = true;
				IlxJITType typeParameter;
				IlxJITTypeParameterFactory typeParameterFactory;
				// The loop stops at the first parameter that fails. For parameters [T declared
				// here, String], index 0 passes and index 1 is not a variable, so
				// isGenericDeclaration ends false.
				for (int i = 0; i < typeParameters.length && isGenericDeclaration; i++) {
					typeParameter = typeParameters[i];
					if (typeParameter.isVariable()) {
						typeParameterFactory = (IlxJITTypeParameterFactory) typeParameter;
						if (typeParameterFactory.getGenericDefinition() != this)
							isGenericDeclaration = false;
					} else
						isGenericDeclaration = false;
				}
				getDeclaredConstraints();
			} else
				isGenericDeclaration = false;
		}
	}

	/**
	 * fullName doubles as the guard. Type parameters are set up first because their parsed names
	 * are appended to this class's parsed name.
	 */
	private void initializeNames() {
		if (fullName == null) {
			initializeTypeParameters();

			// at this step fullName from Class is not parameterized
			fullName = clazz.getName();
			// For a generic class, the bare name from getName is parsed, each parameter's parsed
			// name is added, and packageName, name and fullName are all derived from that
			// parameterized form.
			parsedFullName = IlxJITClassName.parseFullName(fullName);

			if (typeParameters != null) {
				for (IlxJITType typeParameter : typeParameters)
					parsedFullName.addParameter(typeParameter.getParsedFullName());
			}
			packageName = IlxJITClassName.getPackageName(parsedFullName);
			name = IlxJITClassName.getSimpleName(parsedFullName);
			// Replaces the bare binary name with the rendered parameterized one, which getFullName
			// then returns from now on.
			fullName = IlxJITClassName.getFullName(parsedFullName);
		}
	}

	/**
	 * Has no guard, so it reruns on every getStackSize or getDescriptor call. stackSize counts JVM
	 * operand-stack slots: long and double take two, void none, and every other kind, references
	 * included, takes one.
	 */
	private void initialize() {
		Kind kind = getKind(); // the kind is required
		IlxJITReflect reflect;
		// No branch covers ILLEGAL, VARIABLE or WILDCARD; for those, descriptor stays null and
		// stackSize stays 0.
		switch (kind) {
		case BOOLEAN:
			descriptor = IlxJITClassName.getBooleanDescriptor();
			stackSize = 1;
			break;
		case BYTE:
			descriptor = IlxJITClassName.getByteDescriptor();
			stackSize = 1;
			break;
		case SHORT:
			descriptor = IlxJITClassName.getShortDescriptor();
			stackSize = 1;
			break;
		case INT:
			descriptor = IlxJITClassName.getIntDescriptor();
			stackSize = 1;
			break;
		case LONG:
			descriptor = IlxJITClassName.getLongDescriptor();
			stackSize = 2;
			break;
		case FLOAT:
			descriptor = IlxJITClassName.getFloatDescriptor();
			stackSize = 1;
			break;
		case DOUBLE:
			descriptor = IlxJITClassName.getDoubleDescriptor();
			stackSize = 2;
			break;
		case CHAR:
			descriptor = IlxJITClassName.getCharDescriptor();
			stackSize = 1;
			break;
		case VOID:
			descriptor = IlxJITClassName.getVoidDescriptor();
			stackSize = 0;
			break;

		// Reference kinds need the parsed name, so initializeNames runs before the descriptor is
		// built from it.
		case CLASS:
		case INTERFACE:
		case ENUM:
			initializeNames();
			descriptor = IlxJITClassName.getDescriptor(parsedFullName);
			stackSize = 1;
			break;
		// For an array, only packageName is set here, copied from the component type. The
		// descriptor wraps the component's descriptor in one dimension, since a multi-dimensional
		// Class has an array component that handles the rest.
		case ARRAY:
			reflect = getReflect();
			Class componentClass = clazz.getComponentType();
			IlxJITType componentType = reflect.getType(componentClass);
			String componentPackageName = componentType.getPackageName();
			String componentDescriptor = componentType.getDescriptor();
			packageName = componentPackageName;
			descriptor = IlxJITClassName.getArrayDescriptor(componentDescriptor, 1);
			stackSize = 1;
		}
	}

	/**
	 * Constructs an <code>IlxJITNativeClass</code> instance. This constructor does not compute the type
	 * of the class the only track the corresponding <code>Class</code> instance.
	 * 
	 * @param reflect
	 *            the reflect engine
	 * @param clazz
	 *            the native class
	 */
	public IlxJITNativeClass(IlxJITReflect reflect, Class clazz) {
		// Only records clazz and the engine; every derived value is computed later on demand. The
		// assignments below repeat the field defaults.
		super(reflect);
		this.clazz = clazz;

		typeParameters = null;
		superInterfaces = null;
		declaredConstructors = null;
		declaredFields = null;
		declaredFieldIndexes = null;
		declaredMethods = null;
		declaredMethodsIndexes = null;
		declaredProperties = null;
		declaredEnumFields = null;

		kind = Kind.ILLEGAL;
		stackSize = 0;
		fullName = null;
		parsedFullName = null;
		packageName = null;
		name = null;
		descriptor = null;
		arrayTypes = null;

		instantiatedTypes = null;
	}

	/**
	 * Identity rests on the wrapped Class alone, so two wrappers of the same Class are equal and
	 * hash alike, whichever engine built them.
	 */
	public final int hashCode() {
		return clazz.hashCode();
	}

	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (other instanceof IlxJITNativeClass) {
			IlxJITNativeClass nativeClass = (IlxJITNativeClass) other;
			return clazz.equals(nativeClass.clazz);
		}
		return false;
	}

	/**
	 * Returns the underlying <code>Class</code> instance of this class.
	 * 
	 * @return the underlying <code>Class</code> instance of this class.
	 */
	public final Class getNativeClass() {
		return clazz;
	}

	/**
	 * getDeclaringClass is null for top-level classes, giving a null declaring type.
	 */
	public final IlxJITType getDeclaringType() {
		Class declaringClass = clazz.getDeclaringClass();
		if (declaringClass != null) {
			IlxJITReflect reflect = getReflect();
			return reflect.getType(declaringClass);
		} else
			return null;
	}

	public final int getModifiers() {
		return clazz.getModifiers();
	}

	/**
	 * The result is cached in kind. Arrays are tested before interfaces; annotation types are
	 * interfaces, so they come out INTERFACE, and enum detection for the remaining classes is left
	 * to the reflect engine.
	 */
	public final Kind getKind() {
		if (kind == Kind.ILLEGAL) {
			if (clazz.isPrimitive()) {
				if (clazz.equals(boolean.class))
					kind = Kind.BOOLEAN;
				else if (clazz.equals(byte.class))
					kind = Kind.BYTE;
				else if (clazz.equals(short.class))
					kind = Kind.SHORT;
				else if (clazz.equals(int.class))
					kind = Kind.INT;
				else if (clazz.equals(long.class))
					kind = Kind.LONG;
				else if (clazz.equals(float.class))
					kind = Kind.FLOAT;
				else if (clazz.equals(double.class))
					kind = Kind.DOUBLE;
				else if (clazz.equals(char.class))
					kind = Kind.CHAR;
				else if (clazz.equals(void.class))
					kind = Kind.VOID;
				else
					kind = Kind.ILLEGAL;
			} else {
				if (clazz.isArray())
					kind = Kind.ARRAY;
				else if (clazz.isInterface())
					kind = Kind.INTERFACE;
				else {
					IlxJITReflect reflect = getReflect();
					if (reflect.isEnumClass(clazz))
						kind = Kind.ENUM;
					else
						kind = Kind.CLASS;
				}
			}
		}
		return kind;
	}

	public final boolean isClass(Class clazz) {
		return this.clazz.equals(clazz);
	}

	/**
	 * True whenever the engine reports any type parameter, whether or not they are this class's
	 * own variables; isGenericDeclaration is the narrower test.
	 */
	public final boolean isGeneric() {
		initializeTypeParameters();
		return typeParameters != null && typeParameters.length != 0;
	}

	/**
	 * getKind never yields VARIABLE or WILDCARD, so isVariable and isWildcard return false for any
	 * wrapped Class.
	 */
	public final boolean isVariable() {
		return getKind() == Kind.VARIABLE;
	}

	public final boolean isWildcard() {
		return getKind() == Kind.WILDCARD;
	}

	public final boolean isArray() {
		return getKind() == Kind.ARRAY;
	}

	public final boolean isEnum() {
		return getKind() == Kind.ENUM;
	}

	/**
	 * Decided by runtime subtyping against the engine's annotation supertype, not by kind.
	 */
	public final boolean isAnnotation() {
		IlxJITReflect reflect = getReflect();
		IlxJITType annotationSuperType = reflect.getAnnotationSuperType();
		return reflect.isRuntimeSubTypeOf(this, annotationSuperType);
	}

	public final int getStackSize() {
		initialize(); // the stack size is required

		return stackSize;
	}

	public final String getFullName() {
		initializeNames(); // the full name is required

		return fullName;
	}

	public final IlxJITParsedClassName getParsedFullName() {
		initializeNames(); // the full name is required

		return parsedFullName;
	}

	public final String getPackageName() {
		initializeNames(); // the package name is required

		return packageName;
	}

	public final String getSimpleName() {
		initializeNames(); // the simple name is required

		return name;
	}

	public final String getDescriptor() {
		initialize(); // the descriptor is required

		return descriptor;
	}

	public final IlxJITType getGenericType() {
		return null;
	}

	/**
	 * A non-generic class is its own raw type; a generic one gets a single cached
	 * IlxJITNativeRawClass.
	 */
	public final IlxJITType getRawType() {
		if (rawType == null) {
			if (isGeneric())
				rawType = new IlxJITNativeRawClass(this);
			else
				rawType = this;
		}
		return rawType;
	}

	public final IlxJITType getUnderlyingType() {
		return null;
	}

	/**
	 * When clazz is not an array, the engine's getRectangleComponentClass is tried instead; if
	 * neither gives a component, the result is null.
	 */
	public final IlxJITType getComponentType() {
		IlxJITReflect reflect = getReflect();
		Class componentClass = clazz.getComponentType();
		if (componentClass == null)
			componentClass = reflect.getRectangleComponentClass(clazz);
		if (componentClass == null)
			return null;
		else
			return reflect.getType(componentClass);
	}

	/**
	 * Returns 1 for any array class, including int[][], whose component int[] holds the further
	 * dimension.
	 */
	public final int getDimensionCount() {
		if (clazz.isArray())
			return 1;
		else
			return 0;
	}

	public final IlxJITType getArrayType() {
		return getArrayType(1);
	}

	/**
	 * dimensionCount must be at least 1. Calling with 3 first makes a 3-slot cache and fills slot
	 * 2; a later call with 1 fills slot 0; a call with 5 grows the cache to 5, keeping both
	 * entries.
	 */
	public final IlxJITType getArrayType(int dimensionCount) {
		if (arrayTypes == null)
			arrayTypes = new IlxJITType[dimensionCount];
		else if (arrayTypes.length < dimensionCount) {
			IlxJITType[] newArrayTypes = new IlxJITType[dimensionCount];
			System.arraycopy(arrayTypes, 0, newArrayTypes, 0, arrayTypes.length);
			arrayTypes = newArrayTypes;
		}
		IlxJITType arrayType = arrayTypes[dimensionCount - 1];
		if (arrayType == null) {
			arrayType = new IlxJITArrayType(this, dimensionCount);
			arrayTypes[dimensionCount - 1] = arrayType;
		}
		return arrayType;
	}

	public final IlxJITType getSuperClass() {
		if (!isJITSuperClassInitialized) {
			// getGenericSuperclass keeps type arguments, so a class extending ArrayList<String>
			// gives a parameterized type for the engine to resolve. It is null for Object,
			// interfaces, primitives and void.
			Type superClass = clazz.getGenericSuperclass();
			if (superClass != null) {
				IlxJITReflect reflect = getReflect();
				jitSuperClass = reflect.resolveNativeGenericType(superClass);
			} else
				jitSuperClass = null;
			isJITSuperClassInitialized = true;
		}
		return jitSuperClass;
	}

	public final int getSuperInterfaceCount() {
		// Caches the raw java Types only; getSuperInterfaceAt resolves its entry again on each
		// call.
		if (superInterfaces == null)
			superInterfaces = clazz.getGenericInterfaces();
		return superInterfaces.length;
	}

	public final IlxJITType getSuperInterfaceAt(int index) {
		if (superInterfaces == null)
			superInterfaces = clazz.getGenericInterfaces();
		Type superInterface = superInterfaces[index];
		IlxJITReflect reflect = getReflect();
		return reflect.resolveNativeGenericType(superInterface);
	}

	public boolean isGenericDeclaration() {
		initializeTypeParameters();
		return isGenericDeclaration;
	}

	/**
	 * True when the class has type parameters but they are not all its own variables, for example
	 * when one is a concrete type.
	 */
	public boolean isGenericInstance() {
		initializeTypeParameters();
		return typeParameters != null && typeParameters.length != 0 && !isGenericDeclaration();
	}

	public final int getDeclaredTypeParameterCount() {
		initializeTypeParameters();
		// Zero for non-generic classes, whose typeParameters is then an empty array.
		return typeParameters.length;
	}

	public final IlxJITType getDeclaredTypeParameterAt(int index) {
		initializeTypeParameters();
		return typeParameters[index];
	}

	protected final IlxJITType[] getDeclaredTypeParameters() {
		IlxJITReflect reflect = getReflect();
		// Unlike initializeTypeParameters, this asks the engine on every call and caches nothing.
		return reflect.getDeclaredTypeParameters(clazz);
	}

	public final int getDeclaredFieldCount() {
		initializeFields();
		return declaredFields.length;
	}

	public final IlxJITField getDeclaredFieldAt(int index) {
		initializeFields();
		Field field = declaredFields[index];
		IlxJITReflect reflect = getReflect();
		return reflect.getField(field);
	}

	public final IlxJITField getDeclaredFieldByName(String name) {
		initializeFields();
		// A hash lookup through the name index; it returns null when no field has that name, and
		// the boxed index is unboxed for getDeclaredFieldAt.
		Integer index = declaredFieldIndexes.get(name);
		if (index == null)
			return null;
		return getDeclaredFieldAt(index);
	}

	/**
	 * Field names are unique within one class, so each name maps to exactly one index.
	 */
	private void initializeFields() {
		if (declaredFields == null) {
			declaredFields = clazz.getDeclaredFields();
			declaredFieldIndexes = new HashMap<String, Integer>();
			for (int i = 0, declaredFieldsLength = declaredFields.length; i < declaredFieldsLength; i++)
				declaredFieldIndexes.put(declaredFields[i].getName(), i);
		}
	}

	public final int getDeclaredConstructorCount() {
		if (declaredConstructors == null)
			declaredConstructors = clazz.getDeclaredConstructors();
		return declaredConstructors.length;
	}

	public final IlxJITConstructor getDeclaredConstructorAt(int index) {
		if (declaredConstructors == null)
			declaredConstructors = clazz.getDeclaredConstructors();
		// Only the java Constructor array is cached; the engine converts the entry on each call.
		Constructor constructor = declaredConstructors[index];
		IlxJITReflect reflect = getReflect();
		return reflect.getConstructor(constructor);
	}

	public final int getDeclaredMethodCount() {
		initializeDeclaredMethods();
		return declaredMethods.length;
	}

	public final IlxJITMethod getDeclaredMethodAt(int index) {
		initializeDeclaredMethods();
		Method method = declaredMethods[index];
		IlxJITReflect reflect = getReflect();
		return reflect.getMethod(method);
	}

	public final List<IlxJITMethod> getDeclaredMethodsByName(String name) {
		initializeDeclaredMethods();
		// Builds a new list on each call, in declaredMethods order, or returns an empty immutable
		// list when no method has the name.
		List<Integer> indexes = declaredMethodsIndexes.get(name);
		if (indexes == null)
			return Collections.emptyList();
		List<IlxJITMethod> methodsList = new ArrayList<IlxJITMethod>(indexes.size());
		for (int i = 0, n = indexes.size(); i < n; i++)
			methodsList.add(getDeclaredMethodAt(indexes.get(i)));
		return methodsList;
	}

	public final int getDeclaredPropertyCount() {
		initializeProperties();
		return declaredProperties.length;
	}

	public final IlxJITProperty getDeclaredPropertyAt(int index) {
		initializeProperties();
		return declaredProperties[index];
	}

	public final List<IlxJITProperty> getDeclaredPropertyByName(String name) {
		initializeProperties();
		// Hands back the cached list itself, so the same list object is returned on every call for
		// a name.
		List<IlxJITProperty> properties = declaredPropertiesByName.get(name);
		if (properties == null)
			return Collections.emptyList();
		else
			return properties;
	}

	/**
	 * Groups the engine's properties by name, with the map sized to the property count, so that
	 * getDeclaredPropertyByName is a single lookup.
	 */
	private void initializeProperties() {
		if (declaredProperties == null) {
			IlxJITReflect reflect = getReflect();
			declaredProperties = reflect.getDeclaredProperties(clazz);
			declaredPropertiesByName = new HashMap<String, List<IlxJITProperty>>(declaredProperties.length);
			for (int i = 0, size = declaredProperties.length; i < size; i++) {
				List<IlxJITProperty> properties = declaredPropertiesByName.get(declaredProperties[i].getName());
				if (properties == null) {
					properties = new ArrayList<IlxJITProperty>(1);
					declaredPropertiesByName.put(declaredProperties[i].getName(), properties);
				}
				properties.add(declaredProperties[i]);
			}
		}
	}

	public final int getDeclaredEnumFieldCount() {
		if (declaredEnumFields == null)
			declaredEnumFields = getDeclaredEnumFields();
		return declaredEnumFields.length;
	}

	public final IlxJITField getDeclaredEnumFieldAt(int index) {
		// Enum constants come from the engine and are cached apart from declaredFields.
		if (declaredEnumFields == null)
			declaredEnumFields = getDeclaredEnumFields();
		Field field = declaredEnumFields[index];
		IlxJITReflect reflect = getReflect();
		return reflect.getField(field);
	}

	protected final Field[] getDeclaredEnumFields() {
		IlxJITReflect reflect = getReflect();
		return reflect.getDeclaredEnumFields(clazz);
	}

	protected final IlxJITNativeAnnotation[] getDeclaredAnnotations() {
		IlxJITReflect reflect = getReflect();
		return reflect.getDeclaredAnnotations(clazz);
	}

	/**
	 * Constraint count and lookup always report 0 and null here.
	 */
	public final int getDeclaredConstraintCount() {
		return 0;
	}

	public final IlxJITTypeConstraint getDeclaredConstraintAt(int index) {
		return null;
	}

	protected final IlxJITTypeConstraint[] getDeclaredConstraints() {
		IlxJITReflect reflect = getReflect();
		return reflect.getDeclaredTypeConstraints(clazz);
	}

	/**
	 * {@inheritDoc}
	 */
	public final IlxJITType instantiate(IlxJITType... arguments) {
		// Only a generic declaration can be instantiated. An instance already in the store is
		// reused; otherwise the engine validates the arguments with isInstantiation before a new
		// instance is built, and getInstanceStore creates the store if it is absent.
		if (!isGenericDeclaration())
			return null;
		else {
			IlxJITType instantiatedType = getGenericTypeInstance(arguments);
			if (instantiatedType == null) {
				IlxJITReflect reflect = getReflect();
				if (!reflect.isInstantiation(this, arguments))
					return null;
				else {
					if (getInstanceStore().getInstance(arguments) == null)
						instantiatedType = new IlxJITGenericTypeInstance(this, arguments);
				}
			}
			return instantiatedType;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final IlxJITType instantiate(IlxJITTypeSubstitution substitution) {
		if (!isGenericDeclaration())
			return null;
		else if (substitution.isEquivalent()) // quick check
			return this;
		else {
			IlxJITReflect reflect = getReflect();
			// The arguments are extracted from the substitution so that the store is searched with
			// the same kind of key as in the array form.
			IlxJITType[] arguments = IlxJITInstanceStore.getArgumentsInSubstitution(reflect, this, substitution);
			IlxJITType instantiatedType = getGenericTypeInstance(arguments);
			if (instantiatedType == null) {
				// When the substitution asks for a delayed check, the isInstantiation validation
				// is skipped here.
				if (!substitution.delayedCheck() && !reflect.isInstantiation(this, substitution))
					return null;
				else {
					if (getInstanceStore().getInstance(arguments) == null)
						instantiatedType = new IlxJITGenericTypeInstance(this, substitution);
				}
			}
			return instantiatedType;
		}
	}

	private IlxJITGenericTypeInstance getGenericTypeInstance(IlxJITType[] arguments) {
		if (instantiatedTypes == null)
			return null;
		else
			return instantiatedTypes.getInstance(arguments);
	}

	public final IlxJITTypeSubstitution getTypeSubstitution() {
		return null;
	}

	/**
	 * Overloads share a name, so each name collects a list of indexes in array order; methods
	 * [get, put, get] give get → [0, 2] and put → [1].
	 */
	private void initializeDeclaredMethods() {
		if (declaredMethods == null) {
			declaredMethods = clazz.getDeclaredMethods();
			declaredMethodsIndexes = new HashMap<String, List<Integer>>();
			for (int i = 0; i < declaredMethods.length; i++) {
				Method method = declaredMethods[i];
				List<Integer> indexes = declaredMethodsIndexes.get(method.getName());
				if (indexes == null) {
					indexes = new ArrayList<Integer>(1);
					declaredMethodsIndexes.put(method.getName(), indexes);
				}
				indexes.add(i);
			}
		}
	}

	public IlxJITInstanceStore<IlxJITGenericTypeInstance> getInstanceStore() {
		if (instantiatedTypes == null)
			instantiatedTypes = new IlxJITInstanceStore<IlxJITGenericTypeInstance>();
		return instantiatedTypes;
	}

	public String toString() {
		return clazz.toString();
	}
}
