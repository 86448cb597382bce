package ilog.jit;

import ilog.jit.lang.IlxJITBlockStat;
import ilog.jit.lang.IlxJITExpr;
import ilog.jit.lang.IlxJITNodeFactory;
import ilog.jit.lang.IlxJITReturnStat;
import ilog.jit.lang.IlxJITStat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>IlxJITClassFactory</code> is used to describe class-like constructs such as classes, interfaces, enums
 * and annotations.
 * <p>
 * A class-like construct is described by its full name, its direct superclass and the
 * implemented interfaces, together with its fields, constructors, methods, properties
 * and class initializers.
 * <p>
 * Depending on its {@link FactoryKind}, the factory is prepared and completed by an
 * {@link IlxJITClassFactoryAdapter}, an {@link IlxJITEnumFactoryAdapter} or an
 * {@link IlxJITAnnotationFactoryAdapter}.
 * <p>
 * Since it implements {@link IlxJITType}, the factory can be used as any other type.
 */
public class IlxJITClassFactory extends IlxJITMemberFactory implements IlxJITType {
	/**
	 * The default major version number.
	 */
	public static final int DEFAULT_MAJOR_VERSION = 50;
	/**
	 * The default minor version number.
	 */
	public static final int DEFAULT_MINOR_VERSION = 0;

	private int majorVersion = DEFAULT_MAJOR_VERSION;

	private int minorVersion = DEFAULT_MINOR_VERSION;

	private IlxJITParsedClassName parsedFullName = null;
	private String fullName = null;
	private String packageName = null;
	private String name = null;
	private String descriptor = null;
	private IlxJITType superClass = null;
	private final List<IlxJITType> superInterfaces;
	private IlxJITType rawType = null;
	private final List<IlxJITType> typeParameters;
	private final List<IlxJITFieldFactory> fields;
	private final Map<String,IlxJITField> fieldsByName;
	private final List<IlxJITConstructorFactory> constructors;
	private final List<IlxJITMethodFactory> methods;
	private final Map<String,List<IlxJITMethod>> methodsByName;
	private final List<IlxJITPropertyFactory> properties;
	private final Map<String,List<IlxJITProperty>> propertiesByName;
	private final List<IlxJITStat> classInitializers;
	private final List<IlxJITType> classReferences;
	private final List<IlxJITType> typeReferences;
	private IlxJITType[] arrayTypes = null;
	private FactoryKind typeKind = FactoryKind.CLASS_TYPE;
	private final List<IlxJITEnumFieldFactory> enumFields;
	private IlxJITType underlyingType = this;
	private boolean prepared = false;
	private boolean completed = false;
	private IlxJITClassFactoryAdapter classAdapter = null;
	private IlxJITEnumFactoryAdapter enumAdapter = null;
	private IlxJITAnnotationFactoryAdapter annotationAdapter = null;
	private IlxJITInstanceStore<IlxJITGenericTypeInstance> instantiatedTypes = null;

	/**
	 * Raw view of a generic factory: it reports no type parameters, and its names, superclass,
	 * superinterfaces, array types, constructors and fields are mapped to their raw forms. Kind,
	 * modifiers, counts and the reflection engine come from the enclosing factory.
	 */
	final class IlxJITRawType extends IlxJITTransientPropertyMap implements IlxJITType{
		@Override
		public boolean isClass(final Class clazz) {
			return false;
		}
		@Override
		public boolean isGeneric() {
			return false;
		}
		@Override
		public boolean isVariable() {
			return false;
		}
		@Override
		public boolean isWildcard() {
			return false;
		}
		@Override
		public boolean isArray() {
			return false;
		}
		@Override
		public boolean isEnum() {
			return IlxJITClassFactory.this.isEnum();
		}
		@Override
		public boolean isAnnotation() {
			return IlxJITClassFactory.this.isAnnotation();
		}
		@Override
		public Kind getKind() {
			return IlxJITClassFactory.this.getKind();
		}
		@Override
		public int getStackSize() {
			return IlxJITClassFactory.this.getStackSize();
		}
		@Override
		public IlxJITParsedClassName getParsedFullName() {
			final IlxJITParsedClassName full = IlxJITClassFactory.this.getParsedFullName();
			// The raw name is the parsed full name without its type parameters, so the full name
			// and descriptor below are derived from it.
			return full.getRawName();
		}
		@Override
		public String getFullName() {
			return IlxJITClassName.getFullName(getParsedFullName());
		}
		@Override
		public String getPackageName() {
			return IlxJITClassFactory.this.getPackageName();
		}
		@Override
		public String getSimpleName() {
			return IlxJITClassFactory.this.getSimpleName();
		}
		@Override
		public String getDescriptor() {
			return IlxJITClassName.getDescriptor(getParsedFullName());
		}
		@Override
		public IlxJITType getSuperClass() {
			final IlxJITType st = IlxJITClassFactory.this.getSuperClass();
			// Requires a superclass to be set on the enclosing factory, since getRawType is called
			// on it.
			return st.getRawType();
		}
		@Override
		public int getSuperInterfaceCount() {
			return IlxJITClassFactory.this.getSuperInterfaceCount();
		}
		@Override
		public IlxJITType getSuperInterfaceAt(final int index) {
			final IlxJITType st = IlxJITClassFactory.this.getSuperInterfaceAt(index);
			return st.getRawType();
		}
		@Override
		public IlxJITType getGenericType() {
			return null;
		}
		@Override
		public IlxJITType getRawType() {
			return this;
		}
		@Override
		public IlxJITType getUnderlyingType() {
			// Unlike the enclosing factory, which defaults its underlying type to itself, the raw
			// view reports none.
			return null;
		}
		@Override
		public IlxJITType getComponentType() {
			return IlxJITClassFactory.this.getComponentType();
		}
		@Override
		public int getDimensionCount() {
			return IlxJITClassFactory.this.getDimensionCount();
		}
		@Override
		public IlxJITType getArrayType() {
			final IlxJITType st = IlxJITClassFactory.this.getArrayType();
			return st.getRawType();
		}
		@Override
		public IlxJITType getArrayType(final int dimensionCount) {
			final IlxJITType st = IlxJITClassFactory.this.getArrayType(dimensionCount);
			return st.getRawType();
		}
		@Override
		public int getDeclaredConstructorCount() {
			return IlxJITClassFactory.this.getDeclaredConstructorCount();
		}
		@Override
		public IlxJITConstructor getDeclaredConstructorAt(final int index) {
			final IlxJITConstructor st = IlxJITClassFactory.this.getDeclaredConstructorAt(index);
			return st.getRawConstructor();
		}
		@Override
		public int getDeclaredFieldCount() {
			return IlxJITClassFactory.this.getDeclaredFieldCount();
		}
		@Override
		public IlxJITField getDeclaredFieldAt(final int index) {
			final IlxJITField st = IlxJITClassFactory.this.getDeclaredFieldAt(index);
			return st.getRawField();
		}
		@Override
		public IlxJITField getDeclaredFieldByName(final String name) {
			final IlxJITField st = IlxJITClassFactory.this.getDeclaredFieldByName(name);
			// The field must have been registered under this name through addFieldName;
			// getRawField is called on the looked-up value, and an unknown name gives null.
			return st == null ? null : st.getRawField();
		}
		@Override
		public int getDeclaredMethodCount() {
			return IlxJITClassFactory.this.getDeclaredMethodCount();
		}
		@Override
		public IlxJITMethod getDeclaredMethodAt(final int index) {
			final IlxJITMethod st = IlxJITClassFactory.this.getDeclaredMethodAt(index);
			return st.getRawMethod();
		}
		@Override
		public List<IlxJITMethod> getDeclaredMethodsByName(final String name) {
			// Method lists, properties and annotations are returned as the enclosing factory holds
			// them, not mapped to raw forms.
			return IlxJITClassFactory.this.getDeclaredMethodsByName(name);
		}
		@Override
		public int getDeclaredPropertyCount() {
			return IlxJITClassFactory.this.getDeclaredPropertyCount();
		}
		@Override
		public IlxJITProperty getDeclaredPropertyAt(final int index) {
			return IlxJITClassFactory.this.getDeclaredPropertyAt(index);
		}
		@Override
		public List<IlxJITProperty> getDeclaredPropertyByName(final String name) {
			return IlxJITClassFactory.this.getDeclaredPropertyByName(name);
		}
		@Override
		public int getDeclaredEnumFieldCount() {
			return IlxJITClassFactory.this.getDeclaredEnumFieldCount();
		}
		@Override
		public IlxJITField getDeclaredEnumFieldAt(final int index) {
			final IlxJITField st = IlxJITClassFactory.this.getDeclaredEnumFieldAt(index);
			return st.getRawField();
		}
		@Override
		public boolean isGenericDeclaration() {
			return false;
		}
		@Override
		public boolean isGenericInstance() {
			return false;
		}
		@Override
		public int getDeclaredTypeParameterCount() {
			return 0;
		}
		@Override
		public IlxJITType getDeclaredTypeParameterAt(final int index) {
			return null;
		}
		@Override
		public int getDeclaredConstraintCount() {
			return 0;
		}
		@Override
		public IlxJITTypeConstraint getDeclaredConstraintAt(final int index) {
			return null;
		}
		@Override
		public IlxJITType instantiate(final IlxJITType... arguments) {
			return null;
		}
		@Override
		public IlxJITType instantiate(final IlxJITTypeSubstitution substitution) {
			return null;
		}
		@Override
		public IlxJITTypeSubstitution getTypeSubstitution() {
			return null;
		}
		@Override
		public IlxJITInstanceStore<IlxJITGenericTypeInstance> getInstanceStore() {
			// A raw type is never instantiated, so it shares the empty store instead of allocating
			// one.
			return IlxJITInstanceStore.emptyInstanceStore();
		}
		@Override
		public int getDeclaredAnnotationCount() {
			return IlxJITClassFactory.this.getDeclaredAnnotationCount();
		}
		@Override
		public IlxJITAnnotation getDeclaredAnnotationAt(final int index) {
			return IlxJITClassFactory.this.getDeclaredAnnotationAt(index);
		}
		@Override
		public IlxJITType getDeclaringType() {
			final IlxJITType st = IlxJITClassFactory.this.getDeclaringType();
			return st == null ? null : st.getRawType();
		}
		@Override
		public int getModifiers() {
			return IlxJITClassFactory.this.getModifiers();
		}
		@Override
		public IlxJITReflect getReflect() {
			return IlxJITClassFactory.this.getReflect();
		}
	}

	/**
	 * The kinds of class-like factories.
	 */
	public enum FactoryKind {
		/**
		 * Class or interface factory.
		 */
		CLASS_TYPE,
		/**
		 * Enum factory.
		 */
		ENUM_TYPE,
		/**
		 * Annotation factory.
		 */
		ANNOTATION_TYPE
	}

	/**
	 * Creates a class factory without reflection engine and without member collections.
	 */
	protected IlxJITClassFactory() {
		// With this constructor every member collection is null and no adapter is prepared, so the
		// collection-based methods of this class throw NullPointerException on such an instance.
		superInterfaces = null;
		rawType = null;
		typeParameters = null;
		fields = null;
		fieldsByName = null;
		constructors = null;
		methods = null;
		methodsByName = null;
		properties = null;
		propertiesByName = null;
		classInitializers = null;
		classReferences = null;
		typeReferences = null;
		arrayTypes = null;
		typeKind = FactoryKind.CLASS_TYPE;
		enumFields = null;
		underlyingType = null;
		prepared = false;
		completed = false;
		classAdapter = null;
		enumAdapter = null;
		annotationAdapter = null;
		instantiatedTypes = null;
	}

	/**
	 * Creates an empty class using the given reflection engine.
	 * 
	 * @param reflect
	 *            The reflection engine which will be used by the class.
	 */
	public IlxJITClassFactory(final IlxJITReflect reflect) {
		this(reflect, FactoryKind.CLASS_TYPE);
	}

	/**
	 * Creates an empty class factory using the given reflection engine and the given kind.
	 * 
	 * @param reflect
	 *            The reflection engine which will be used by the class.
	 * @param kind
	 *            The factory kind.
	 */
	public IlxJITClassFactory(final IlxJITReflect reflect, final FactoryKind kind) {
		super(reflect);
		superInterfaces = new ArrayList<IlxJITType>(1);
		rawType = null;
		typeParameters = new ArrayList<IlxJITType>(1);
		fields = new ArrayList<IlxJITFieldFactory>(5);
		fieldsByName = new HashMap<String,IlxJITField>(4);
		constructors = new ArrayList<IlxJITConstructorFactory>(1);
		methods = new ArrayList<IlxJITMethodFactory>();
		methodsByName = new HashMap<String,List<IlxJITMethod>>();
		properties = new ArrayList<IlxJITPropertyFactory>(1);
		propertiesByName = new HashMap<String,List<IlxJITProperty>>(1);
		classInitializers = new ArrayList<IlxJITStat>(1);
		classReferences = new ArrayList<IlxJITType>(1);
		typeReferences = new ArrayList<IlxJITType>(1);
		typeKind = kind;
		enumFields = new ArrayList<IlxJITEnumFieldFactory>(1);
		underlyingType = this;
		arrayTypes = null;
		prepared = false;
		completed = false;
		classAdapter = null;
		enumAdapter = null;
		annotationAdapter = null;
		instantiatedTypes = null;
		// Runs last, once every collection exists, because the adapter receives this factory and
		// may add members to it. Fields declared by a subclass are not yet initialized at this
		// point.
		prepare();
	}

	@Override
	public void clear() {
		// Kind and reflection engine are kept; everything else goes back to the state of a new
		// factory.
		super.clear();
		majorVersion = DEFAULT_MAJOR_VERSION;
		minorVersion = DEFAULT_MINOR_VERSION;
		parsedFullName = null;
		fullName = null;
		packageName = null;
		name = null;
		descriptor = null;
		setSuperClass(null);
		clearSuperInterfaces();
		rawType = null;
		// parsedFullName is already null, so only the parameter list is emptied and no name is
		// rewritten.
		clearTypeParameters();
		clearFields();
		clearConstructors();
		clearMethods();
		clearProperties(false);
		clearClassInitializers();
		clearClassReferences();
		clearTypeReferences();
		arrayTypes = null;
		// Reset to the default, since enum constants take their type from it.
		underlyingType = this;
		// The flag and the adapter references are reset before prepare() so that a fresh adapter
		// is created and prepared again.
		prepared = false;
		completed = false;
		classAdapter = null;
		enumAdapter = null;
		annotationAdapter = null;
		instantiatedTypes = null;
		prepare();
	}

	private void prepare() {
		if (!prepared) {
			IlxJITClassFactoryAdapter clsAdapter;
			IlxJITEnumFactoryAdapter enmAdapter;
			IlxJITAnnotationFactoryAdapter annAdapter;

			// Set before the adapter runs, so a nested call does nothing. If the adapter throws,
			// the factory stays marked prepared.
			prepared = true;
			switch (typeKind) {
				case CLASS_TYPE:
					clsAdapter = getClassFactoryAdapter();
					clsAdapter.prepareClassFactory();
					break;
				case ENUM_TYPE:
					enmAdapter = getEnumFactoryAdapter();
					enmAdapter.prepareEnumFactory();
					break;
				case ANNOTATION_TYPE:
					annAdapter = getAnnotationFactoryAdapter();
					annAdapter.prepareAnnotationFactory();
					break;
				default:
					break;
			}
		}
   }

	/**
	 * Completes the definition of the class.
	 * <p>
	 * The completion is delegated to the adapter matching the kind of the factory.
	 * It is performed only once; later calls do nothing.
	 */
	public final void complete() {
		if (!completed) {
			IlxJITClassFactoryAdapter clsAdapter;
			IlxJITEnumFactoryAdapter enmAdapter;
			IlxJITAnnotationFactoryAdapter annAdapter;

			// Set before the adapter runs, so complete() is performed at most once, even if the
			// adapter throws or calls back.
			completed = true;
			switch (typeKind) {
				case CLASS_TYPE:
					clsAdapter = getClassFactoryAdapter();
					clsAdapter.completeClassFactory();
					break;
				case ENUM_TYPE:
					enmAdapter = getEnumFactoryAdapter();
					enmAdapter.completeEnumFactory();
					break;
				case ANNOTATION_TYPE:
					annAdapter = getAnnotationFactoryAdapter();
					annAdapter.completeAnnotationFactory();
					break;
				default:
					break;
			}
		}
   }

	/**
	 * Returns the {@link IlxJITClassFactoryAdapter} instance associated with this class type factory.
	 * 
	 * @return The associated {@link IlxJITClassFactoryAdapter}.
	 * 
	 * @see #getEnumFactoryAdapter()
	 * @see #getAnnotationFactoryAdapter()
	 */
	public final IlxJITClassFactoryAdapter getClassFactoryAdapter() {

		// classAdapter may hold the enum or annotation adapter set by the other getters; for such
		// a factory this returns that same object.
		if (classAdapter == null) {
			IlxJITReflect reflect;

			reflect = getReflect();
			classAdapter = reflect.newClassFactoryAdapter(this);
			// When a new class adapter is created, only the class reference is kept; a later
			// getEnumFactoryAdapter or getAnnotationFactoryAdapter call creates a new adapter.
			enumAdapter = null;
			annotationAdapter = null;
		}
		return classAdapter;
	}

	/**
	 * Returns the {@link IlxJITEnumFactoryAdapter} instance associated with this class type factory.
	 * 
	 * @return The associated {@link IlxJITEnumFactoryAdapter}.
	 * 
	 * @see #getClassFactoryAdapter()
	 * @see #getAnnotationFactoryAdapter()
	 */
	public final IlxJITEnumFactoryAdapter getEnumFactoryAdapter() {
		if (enumAdapter == null) {
			IlxJITReflect reflect;

			reflect = getReflect();
			enumAdapter = reflect.newEnumFactoryAdapter(this);
		}
		// The enum adapter is also a class factory adapter, so class-level requests such as
		// getGetClassExpr reach the same object.
		classAdapter = enumAdapter;
		annotationAdapter = null;
		return enumAdapter;
	}

	/**
	 * Returns the {@link IlxJITAnnotationFactoryAdapter} instance associated with this class type factory.
	 * 
	 * @return The associated {@link IlxJITAnnotationFactoryAdapter}.
	 * 
	 * @see #getClassFactoryAdapter()
	 * @see #getEnumFactoryAdapter()
	 */
	public final IlxJITAnnotationFactoryAdapter getAnnotationFactoryAdapter() {

		if (annotationAdapter == null) {
			IlxJITReflect reflect;

			reflect = getReflect();
			annotationAdapter = reflect.newAnnotationFactoryAdapter(this);
		}
		// The annotation adapter is also a class factory adapter; it replaces any enum adapter.
		classAdapter = annotationAdapter;
		enumAdapter = null;
		return annotationAdapter;
	}

	public final IlxJITType.Kind getKind() {
		switch (typeKind) {
			case CLASS_TYPE:
				int modifiers = getModifiers();
				// A class factory reports INTERFACE only when its modifiers carry the interface
				// flag.
				if (IlxJITModifier.isInterface(modifiers)) {
					return IlxJITType.Kind.INTERFACE;
				} else {
					return IlxJITType.Kind.CLASS;
				}
			case ENUM_TYPE:
				return IlxJITType.Kind.ENUM;
			case ANNOTATION_TYPE:
				// Annotation types are reported as interfaces.
				return IlxJITType.Kind.INTERFACE;
			default:
				return IlxJITType.Kind.ILLEGAL;
		}
	}

	public final int getStackSize() {
		// A reference to an instance occupies one operand stack slot.
		return 1;
	}

	/**
	 * Returns the full name of the class, computed from its parsed full name.
	 * The result is cached until the name changes.
	 * 
	 * @return The full name of this class.
	 */
	public final String getFullName() {
		// Cached until clearDerivedNames runs on a name or type parameter change.
		if (fullName == null) {
			fullName = IlxJITClassName.getFullName(parsedFullName);
		}
		return fullName;
	}

	/**
	 * Sets the full name of the class. The current type parameters of the class
	 * are added to the parsed name.
	 * 
	 * @param fullName
	 *            The new full name for this class.
	 * 
	 * @see #getFullName()
	 */
	public final void setFullName(final String fullName) {
		// The string is parsed first; the type parameters already added to the factory are then
		// appended to the parsed name.
		parsedFullName = IlxJITClassName.parseFullName(fullName);
		addTypeParameterNames();
		clearDerivedNames();
	}

	private void addTypeParameterNames() {
		for (int i = 0, count = getTypeParameterCount() ; i < count ; i++) {
			final IlxJITType typeParameter = getTypeParameterAt(i);
			IlxJITParsedClassName typeParameterName = typeParameter.getParsedFullName();
			// The parsed name's parameters are kept in the same order as typeParameters;
			// removeTypeParameter relies on matching indexes.
			parsedFullName.addParameter(typeParameterName);
		}
	}

	private void clearDerivedNames() {
		fullName = null;
		packageName = null;
		name = null;
		descriptor = null;
	}

	public final IlxJITParsedClassName getParsedFullName() {
		return parsedFullName;
	}

	public final String getPackageName() {
		if (packageName == null) {
			packageName = IlxJITClassName.getPackageName(parsedFullName);
		}
		return packageName;
	}

	public final String getSimpleName() {
		if (name == null) {
			name = IlxJITClassName.getSimpleName(parsedFullName);
		}
		return name;
	}

	public final String getDescriptor() {
		if (descriptor == null) {
			descriptor = IlxJITClassName.getDescriptor(parsedFullName);
		}
		return descriptor;
	}
	
	public final boolean isClass(final Class clazz) {
		// A factory never represents an already compiled class.
		return false;
	}

	/**
	 * Returns the minor version number of the class.
	 * 
	 * @return The minor version number of the class.
	 */
	public final int getMinorVersion() {
		return minorVersion;
	}

	/**
	 * Sets the minor version number.
	 * 
	 * @param minor
	 *            The new minor version number.
	 */
	public final void setMinorVersion(final int minor) {
		minorVersion = minor;
	}

	/**
	 * Returns the major version number of the class.
	 * 
	 * @return The major version number of the class.
	 */
	public final int getMajorVersion() {
		return majorVersion;
	}

	/**
	 * Sets the major version number.
	 * 
	 * @param major
	 *            The new major version number.
	 */
	public final void setMajorVersion(final int major) {
		majorVersion = major;
	}

	public final boolean isArray() {
		return false;
	}

	public final IlxJITType getComponentType() {
		return null;
	}

	public final int getDimensionCount() {
		return 0;
	}

	public final IlxJITType getArrayType() {
		return getArrayType(1);
	}

	public final IlxJITType getArrayType(final int dimensionCount) {
		IlxJITType arrayType;
		IlxJITType[] newArrayTypes;

		// Slot n - 1 caches the n-dimensional array type. The cache grows to exactly the requested
		// size; for example getArrayType(3) on an empty cache makes a length-3 array and fills
		// slot 2, and a later getArrayType(1) fills slot 0.
		if (arrayTypes == null) {
			arrayTypes = new IlxJITType[dimensionCount];
		} else if (arrayTypes.length < dimensionCount) {
			newArrayTypes = new IlxJITType[dimensionCount];
			System.arraycopy(arrayTypes, 0, newArrayTypes, 0, arrayTypes.length);
			arrayTypes = newArrayTypes;
		}
		// dimensionCount must be at least 1: 0 gives index -1 and a negative value fails when the
		// array is created.
		arrayType = arrayTypes[dimensionCount - 1];
		if (arrayType == null) {
			arrayType = new IlxJITArrayType(this, dimensionCount);
			arrayTypes[dimensionCount - 1] = arrayType;
		}
		return arrayType;
	}

	public final IlxJITType getSuperClass() {
		return superClass;
	}

	public final void setSuperClass(final IlxJITType superClass) {
		this.superClass = superClass;
	}

	public final int getSuperInterfaceCount() {
		return superInterfaces.size();
	}

	public final IlxJITType getSuperInterfaceAt(final int index) {
		return superInterfaces.get(index);
	}

	/**
	 * Adds the given interface to the list of the interfaces implemented by the class.
	 * 
	 * @param superInterface
	 *            The interface to add.
	 */
	public final void addSuperInterface(final IlxJITType superInterface) {
		superInterfaces.add(superInterface);
	}

	/**
	 * Removes the given interface from the list of the interfaces implemented by the class.
	 * 
	 * @param superInterface
	 *            The interface to remove.
	 */
	public final void removeSuperInterface(final IlxJITType superInterface) {
		final int index = superInterfaces.indexOf(superInterface);
		if (index >= 0) {
			superInterfaces.remove(index);
		}
	}

	/**
	 * Removes all the interfaces from the list of the interfaces implemented by the class.
	 */
	public final void clearSuperInterfaces() {
		superInterfaces.clear();
	}

	public final boolean isGeneric() {
		int count;

		count = getTypeParameterCount();
		return count != 0;
	}

	public final boolean isVariable() {
		return false;
	}

	public final boolean isWildcard() {
		return false;
	}

	public final IlxJITType getGenericType() {
		return null;
	}

	public final IlxJITType getRawType() {
		// Cached: type parameters added after the first call do not change the result until
		// clear() resets it.
		if (rawType == null) {
			if (isGeneric()) {
				rawType = new IlxJITRawType(); // Instantiate a raw type for this generic.
			} else {
				// A non-generic factory is its own raw type.
				rawType = this;
			}
		}
		return rawType;
	}

	public final int getTypeParameterCount() {
		return typeParameters.size();
	}

	public final IlxJITType getTypeParameterAt(final int index) {
		return typeParameters.get(index);
	}

	public final void addTypeParameter(IlxJITType parameter) {
		IlxJITParsedClassName name = parameter.getParsedFullName();
		typeParameters.add(parameter);
		// Before a full name is set, the parameter is only listed; setFullName appends it to the
		// name later.
		if (parsedFullName != null) {
			parsedFullName.addParameter(name);
			clearDerivedNames();
		}
	}

	public final void removeTypeParameter(final IlxJITType parameter) {
		int index = typeParameters.indexOf(parameter);
		if (index >= 0) {
			typeParameters.remove(index);
			if (parsedFullName != null) {
				// Same index as in typeParameters, since both lists are kept in the same order.
				parsedFullName.removeParameter(index);
				clearDerivedNames();
			}
		}
	}

	public final void clearTypeParameters() {
		typeParameters.clear();
		if (parsedFullName != null) {
			// Name caches are dropped because the full name and descriptor depend on the
			// parameters.
			parsedFullName.clearParameters();
			clearDerivedNames();
		}
	}

	/**
	 * Returns the number of direct fields in this class.
	 * The returned value does not include inherited fields; enumeration constants
	 * are included.
	 * 
	 * @see #getEnumFieldCount()
	 * 
	 * @return The number of direct fields in this class.
	 */
	public final int getFieldCount() {
		return fields.size();
	}

	/**
	 * Returns the direct field located at the given index.
	 * The index must be in the range [0..{@link #getFieldCount()} - 1].
	 * 
	 * @see #getEnumFieldCount()
	 * @see #getEnumFieldAt(int)
	 * 
	 * @param index
	 *            The index of the field to return.
	 * @return The direct field at the given index.
	 */
	public final IlxJITFieldFactory getFieldAt(final int index) {
		return fields.get(index);
	}

	/**
	 * Builds a new direct field for this class.
	 * 
	 * @return The new field.
	 */
	public IlxJITFieldFactory newField() {
		return new IlxJITFieldFactory(this);
	}

	/**
	 * Creates a new direct field for this class, and adds it to the class.
	 * 
	 * @return The newly created field.
	 */
	public final IlxJITFieldFactory addField() {
		IlxJITFieldFactory field;

		field = newField();
		// Adding a field does not register its name; fieldsByName is filled only through
		// addFieldName.
		fields.add(field);
		return field;
	}

	/**
	 * Saves the association between the given field's name and the given field.
	 */
	final void addFieldName(final IlxJITFieldFactory field) {
		// A later field registered under the same name replaces the earlier one in the map.
		fieldsByName.put(field.getName(), field);
	}

	/**
	 * Removes the direct field from the class.
	 * 
	 * @param field
	 *            The field to remove.
	 */
	public final void removeField(IlxJITFieldFactory field) {
		int index;

		index = fields.indexOf(field);
		if (index >= 0) {
			fields.remove(index);
		}
		// An enum constant is held in both fields and enumFields, so it is removed from both.
		index = enumFields.indexOf(field);
		if (index >= 0) {
			enumFields.remove(index);
		}
		// We do not remove the name of the field in the map.
		// Retrieving a field by its name supposes the name is unique,
		// and the caller is aware of this.
	}

	/**
	 * Removes all the direct fields (and their related enumeration constants) from this class.
	 */
	public final void clearFields() {
		// Unlike removeField, this also drops every name association.
		fields.clear();
		enumFields.clear();
		fieldsByName.clear();
	}

	/**
	 * Sorts the direct fields of the class.
	 * The given comparator is used to sort the fields.
	 * 
	 * @param comparator
	 *            The requested comparator.
	 */
	public final void sortFields(final Comparator<IlxJITFieldFactory> comparator) {
		// Only the fields list is reordered; enum ordinals follow enumFields and are not affected.
		Collections.sort(fields, comparator);
	}

	/**
	 * Sorts the direct fields of the class in natural order.
	 * In this case, the field's names are used to sort fields.
	 */
	public final void sortFields() {
		Comparator<IlxJITFieldFactory> comparator;

		comparator = new Comparator<IlxJITFieldFactory>() {
			public int compare(IlxJITFieldFactory f1, IlxJITFieldFactory f2) {
				String n1 = f1.getName();
				String n2 = f2.getName();
				// Every field must have a non-null name, otherwise compareTo throws.
				return n1.compareTo(n2);
			}

			public boolean equals(Object o) {
				// Only the same comparator instance is equal to this one.
				return (o != null) && getClass().equals(o.getClass()) && (o == this);
			}
		};

		sortFields(comparator);
	}

	/**
	 * Returns the number of constructors in this class.
	 * 
	 * @return The number of constructors in this class.
	 */
	public final int getConstructorCount() {
		return constructors.size();
	}

	/**
	 * Returns the direct constructor located at the given index.
	 * The index must be in the range [0..({@link #getConstructorCount()} - 1)].
	 * 
	 * @param index
	 *            The index of the constructor to return.
	 * @return The constructor located at the given index in this class.
	 */
	public final IlxJITConstructorFactory getConstructorAt(final int index) {
		return constructors.get(index);
	}

	/**
	 * Creates a new constructor for this class.
	 * 
	 * @return The newly created constructor.
	 */
	public IlxJITConstructorFactory newConstructor() {
		return new IlxJITConstructorFactory(this);
	}

	/**
	 * Creates the default constructor (no parameters, body calling the default constructor
	 * of the superclass) for this class, and adds it to the class,
	 * with the modifiers given as argument.
	 * 
	 * @param modifiers
	 *            The modifiers for the new constructor.
	 * @return The newly created default constructor.
	 */
	public final IlxJITConstructorFactory addDefaultConstructor(final int modifiers) {
		IlxJITReflect reflect;
		IlxJITNodeFactory factory;
		IlxJITConstructorFactory constructor;
		IlxJITBlockStat body;
		IlxJITReturnStat returnStat;
		IlxJITStat constructStat;
		IlxJITConstructor superConstructor;
		IlxJITExpr thisExpr;
		IlxJITExpr construct;

		// The constructor is added to the class before its body is built, so it stays listed even
		// if a later step throws.
		constructor = addConstructor();
		reflect = getReflect();
		factory = reflect.getNodeFactory();
		// The superclass must be set before this call; its default constructor is the one invoked.
		superConstructor = reflect.getDefaultConstructor(superClass);

		thisExpr = constructor.getThisExpr();
		construct = factory.makeConstruct(thisExpr, superConstructor);
		constructStat = factory.makeStat(construct);
		returnStat = factory.makeReturn();
		body = factory.makeBlock();
		// Body order: the call to the superclass constructor on this, then a plain return.
		body.addStatement(constructStat);
		body.addStatement(returnStat);

		constructor.setModifiers(modifiers);
		constructor.setBody(body);
		return constructor;
	}

	/**
	 * Creates a new constructor for this class, and adds it to the class.
	 * 
	 * @return The newly created constructor.
	 */
	public final IlxJITConstructorFactory addConstructor() {
		IlxJITConstructorFactory constructor;

		constructor = newConstructor();
		constructors.add(constructor);
		return constructor;

	}

	/**
	 * Creates a new constructor with the given parameters and adds
	 * it to the class.
	 * 
	 * @param parameters The parameters.
	 * 
	 * @return The newly created constructor.
	 */
	public IlxJITConstructorFactory addConstructor(IlxJITLocal... parameters) {
		IlxJITConstructorFactory constructor;

		// Built directly, so an overridden newConstructor() is not used here.
		constructor = new IlxJITConstructorFactory(this, parameters);
		constructors.add(constructor);
		return constructor;
	}

	/**
	 * Removes the given constructor from the class.
	 * 
	 * @param constructor
	 *            The constructor to remove.
	 */
	public final void removeConstructor(final IlxJITConstructorFactory constructor) {
		final int index = constructors.indexOf(constructor);
		if (index >= 0) {
			constructors.remove(index);
		}
	}

	/**
	 * Removes all the constructors from the class.
	 */
	public final void clearConstructors() {
		constructors.clear();
	}

	/**
	 * Sorts the constructors in accordance with the given comparator.
	 * 
	 * @param comparator
	 *            The comparator to use.
	 */
	public final void sortConstructors(final Comparator<IlxJITConstructorFactory> comparator) {
		Collections.sort(constructors, comparator);
	}

	/**
	 * Sorts the constructors of the class using the natural order.
	 * In this case, the number of parameters of the constructors is used to sort them.
	 */
	public final void sortConstructors() {
		Comparator<IlxJITConstructorFactory> comparator;

		comparator = new Comparator<IlxJITConstructorFactory>() {
			public int compare(IlxJITConstructorFactory c1, IlxJITConstructorFactory c2) {
				int a1 = c1.getParameterCount();
				int a2 = c2.getParameterCount();
				// Parameter counts are small and non-negative, so the subtraction cannot overflow.
				return a1 - a2;
			}

			public boolean equals(Object o) {
				return (o != null) && getClass().equals(o.getClass()) && (o == this);
			}
		};
		sortConstructors(comparator);
	}

	/**
	 * Returns the number of direct method in this class.
	 * 
	 * @return The number of direct method defined in this class.
	 */
	public final int getMethodCount() {
		return methods.size();
	}

	/**
	 * Returns the direct method located at the given index.
	 * The index must be in the range [0..{@link #getMethodCount()} - 1].
	 * 
	 * @param index
	 *            The index of the method to return.
	 * @return The direct method located at the given index in this class.
	 */
	public final IlxJITMethodFactory getMethodAt(final int index) {
		return methods.get(index);
	}

	/**
	 * Creates a new method for this class.
	 * 
	 * @return The newly created methods.
	 */
	protected IlxJITMethodFactory newMethod() {
		return new IlxJITMethodFactory(this);
	}

	/**
	 * Creates a new direct method for this class, and adds it to the class.
	 * 
	 * @return The newly added method.
	 */
	public final IlxJITMethodFactory addMethod() {
		IlxJITMethodFactory method;

		method = newMethod();
		methods.add(method);
		return method;
	}

	/**
	 * Creates a new method for this class and adds it to the class.
	 * 
	 * @param parameters
	 *            The list of the parameters of the method.
	 * @param exceptionDeclared
	 *            The declared exceptions.
	 * 
	 * @return The newly added method.
	 */
	public final IlxJITMethodFactory addMethod(IlxJITLocal[] parameters, IlxJITType[] exceptionDeclared) {
		// Built directly, so an overridden newMethod() is not used here.
		IlxJITMethodFactory methodFactory = new IlxJITMethodFactory(this, parameters, exceptionDeclared);
		methods.add(methodFactory);
		return methodFactory;
	}

	/**
	 * Saves the association between the given method's name and the method in the class.
	 */
	final void addMethodName(final IlxJITMethodFactory method) {
		// Overloads share one list per name; duplicates are not checked, so registering a method
		// twice lists it twice.
		List<IlxJITMethod> methodsList = methodsByName.get(method.getName());
		if (methodsList == null) {
			methodsList = new ArrayList<IlxJITMethod>(1);
			methodsByName.put(method.getName(), methodsList);
		}
		methodsList.add(method);
	}

	/**
	 * Removes the given method from the class.
	 * 
	 * @param method
	 *            The method to remove.
	 */
	public final void removeMethod(final IlxJITMethodFactory method) {
		int index;
		index = methods.indexOf(method);
		if (index >= 0) {
			methods.remove(index);
			// Expects the method's current name to have been registered through addMethodName; the
			// list is looked up by that name.
			List<IlxJITMethod> methodsList = methodsByName.get(method.getName());
			methodsList.remove(method);
		}
	}

	/**
	 * Removes all methods from the class.
	 */
	public final void clearMethods() {
		methods.clear();
		methodsByName.clear();
	}

	/**
	 * Sorts the methods using the given comparator.
	 * 
	 * @param comparator
	 *            The comparator to use.
	 */
	public final void sortMethods(final Comparator<IlxJITMethodFactory> comparator) {
		Collections.sort(methods, comparator);
	}

	/**
	 * Sorts direct methods of this class using the natural order.
	 * In this case, the names of methods, then their numbers of parameters, are used to sort methods.
	 */
	public final void sortMethods() {
		Comparator<IlxJITMethodFactory> comparator;

		comparator = new Comparator<IlxJITMethodFactory>() {
			public int compare(IlxJITMethodFactory m1, IlxJITMethodFactory m2) {
				String n1 = m1.getName();
				String n2 = m2.getName();
				// Ties on name are broken by parameter count, for example foo(int) before foo(int,
				// int).
				int r = n1.compareTo(n2);
				if (r == 0) {
					int a1 = m1.getParameterCount();
					int a2 = m2.getParameterCount();
					r = a1 - a2;
				}
				return r;
			}

			public boolean equals(Object o) {
				return (o != null) && getClass().equals(o.getClass()) && (o == this);
			}
		};

		sortMethods(comparator);
	}

	/**
	 * Returns the number of direct properties defined in the class.
	 * 
	 * @return The number of direct properties defined in the class.
	 */
	public final int getPropertyCount() {
		return properties.size();
	}

	/**
	 * Returns the property located at the given index.
	 * The index must be in the range [0..{@link #getPropertyCount()} - 1].
	 * 
	 * @param index
	 *            The index of the property to return.
	 * @return The property located at the given index in this class.
	 */
	public final IlxJITPropertyFactory getPropertyAt(final int index) {
		return properties.get(index);
	}

	/**
	 * Creates a new property for this class.
	 * 
	 * @return The newly created property.
	 */
	public IlxJITPropertyFactory newProperty() {
		return new IlxJITPropertyFactory(this);
	}

	/**
	 * Creates a new property for this class, and adds it to the class.
	 * 
	 * @return The newly created property.
	 */
	public final IlxJITPropertyFactory addProperty() {
		IlxJITPropertyFactory property;

		property = newProperty();
		properties.add(property);
		return property;
	}

	/**
	 * Saves the association between the given property's name and the property.
	 */
	final void addPropertyName(final IlxJITPropertyFactory property) {
		// Properties with the same name share one list; the local name hides the field of the same
		// name.
		List<IlxJITProperty> properties = propertiesByName.get(property.getName());
		if (properties == null) {
			properties = new ArrayList<IlxJITProperty>(1);
			propertiesByName.put(property.getName(), properties);
		}
		properties.add(property);
	}

	/**
	 * Removes a given property from the class.
	 * 
	 * @param property
	 *            The property to remove.
	 * @param clearMethods
	 *            Whether the methods giving access to the property are cleared.
	 */
	public final void removeProperty(final IlxJITPropertyFactory property, final boolean clearMethods) {
		int index;

		index = properties.indexOf(property);
		if (index >= 0) {
			if (clearMethods) {
				// Access methods are cleared only for a property that belongs to this class.
				property.clearMethods();
			}
			properties.remove(index);
		}
		// We do not remove the name of the property in the map.
		// Retrieving a property by its name supposes the name is unique,
		// and the caller is aware of this.
	}

	/**
	 * Removes all the properties from the class.
	 * 
	 * @param clearMethods
	 *            Determines whether methods are cleared too.
	 */
	public final void clearProperties(final boolean clearMethods) {
		int count;
		IlxJITPropertyFactory property;

		if (clearMethods) {
			// Methods are cleared before the list is emptied, while the properties can still be
			// reached by index.
			count = getPropertyCount();
			for (int i = 0; i < count; i++) {
				property = getPropertyAt(i);
				property.clearMethods();
			}
		}
		properties.clear();
		// The name map is emptied too, unlike removeProperty.
		propertiesByName.clear();
	}

	/**
	 * Returns the number of class initializers defined in this class.
	 * 
	 * @return The number of class initializers defined in the class.
	 */
	public final int getClassInitializerCount() {
		return classInitializers.size();
	}

	/**
	 * Returns the class initializer located at the given index.
	 * The index must be in the range [0..{@link #getClassInitializerCount()} - 1].
	 * 
	 * @param index
	 *            The index of the initializer to return.
	 * @return The class initializer located at that index.
	 */
	public final IlxJITStat getClassInitializerAt(final int index) {
		return classInitializers.get(index);
	}

	/**
	 * Adds the specified class initializer to the class.
	 * 
	 * @param initializer
	 *            The class initializer to add.
	 */
	public final void addClassInitializer(final IlxJITStat initializer) {
		classInitializers.add(initializer);
	}

	/**
	 * Removes the specified class initializer from the class.
	 * 
	 * @param initializer
	 *            The class initializer to remove.
	 */
	public final void removeClassInitializer(final IlxJITStat initializer) {
		int index = classInitializers.indexOf(initializer);
		if (index != -1) {
			removeClassInitializerAt(index);
		}
	}

	/**
	 * Removes the class initializer located at the given index.
	 * 
	 * @param index
	 *            The index of the initializer to remove.
	 */
	public final void removeClassInitializerAt(final int index) {
		classInitializers.remove(index);
	}

	/**
	 * Removes all the class initializers from the class.
	 */
	public final void clearClassInitializers() {
		classInitializers.clear();
	}

	public final boolean isEnum() {
		return typeKind == FactoryKind.ENUM_TYPE;
	}

	public final IlxJITType getUnderlyingType() {
		return underlyingType;
	}

	/**
	 * Sets the underlying type of the factory.
	 * 
	 * @param type
	 *            The underlying type.
	 */
	public final void setUnderlyingType(final IlxJITType type) {
		underlyingType = type;
	}

	/**
	 * Returns the number of enum field factories (enumeration constants) in the enum factory.
	 * 
	 * @return The number of enum fields in this enum.
	 */
	public final int getEnumFieldCount() {
		return enumFields.size();
	}

	/**
	 * Returns the enum field factory (enumeration constant) located at the given index.
	 * 
	 * @param index
	 *            The index of the enum field to return.
	 * @return The enum field located at the given index.
	 */
	public final IlxJITEnumFieldFactory getEnumFieldAt(final int index) {
		return enumFields.get(index);
	}

	/**
	 * Determines the ordinal associated with the given enum
	 * field factory (enumeration constant).
	 * 
	 * @param field
	 *            The enum field factory.
	 * @return The index of the given enum field factory in the enumeration.
	 */
	public final int getEnumFieldOrdinal(final IlxJITEnumFieldFactory field) {
		return enumFields.indexOf(field);
	}

	/**
	 * Creates a new enum field factory.
	 * 
	 * @return The newly created enum field factory.
	 */
	public IlxJITEnumFieldFactory newEnumField() {
		return new IlxJITEnumFieldFactory(this);
	}

	/**
	 * Creates a new enum field factory and adds it to the enumeration.
	 * 
	 * @return The newly added enum field factory.
	 */
	public final IlxJITEnumFieldFactory addEnumField() {
		IlxJITEnumFieldFactory field;
		IlxJITType underlyingType;

		field = newEnumField();
		// The type is read at creation time; changing the underlying type later does not retype
		// existing constants.
		underlyingType = getUnderlyingType();
		field.setType(underlyingType);
		// Each constant goes into both lists, so it is also reported and visited as an ordinary
		// field.
		enumFields.add(field);
		fields.add(field);
		return field;
	}

	/**
	 * Creates a new enum field and adds it to the enumeration.
	 * 
	 * @param modifiers
	 *            The field modifiers.
	 * @param name
	 *            The name of the enum field.
	 * @return The newly added enum field factory.
	 */
	public final IlxJITEnumFieldFactory addEnumField(final int modifiers, final String name) {
		IlxJITEnumFieldFactory field;

		field = addEnumField();
		field.setModifiers(modifiers);
		field.setName(name);
		return field;
	}

	/**
	 * Creates a new enum factory field, initialized with the given
	 * arguments, and adds it to the enumeration.
	 * 
	 * @param modifiers
	 *            The field modifiers.
	 * @param name
	 *            The name of the enum field.
	 * @param arguments
	 *            The expression used to initialize the enum field.
	 * @return The newly added enum field factory.
	 */
	public final IlxJITEnumFieldFactory addEnumField(int modifiers, String name, IlxJITExpr... arguments) {
		IlxJITEnumFieldFactory field;

		field = addEnumField(modifiers, name);
		// A null arguments array adds no argument.
		if (arguments != null) {
			field.addArguments(arguments);
		}
		return field;
	}

	/**
	 * Removes the given enum field factory from the enumeration.
	 * 
	 * @param field
	 *            The enum field to remove.
	 */
	public final void removeEnumField(IlxJITEnumFieldFactory field) {
		// Removes the constant from both the field list and the enum list; its name stays in the
		// name map.
		removeField(field);
	}

	/**
	 * Removes all enum field factories (enumeration constants) from the enumeration.
	 */
	public final void clearEnumFields() {
		int count;
		IlxJITFieldFactory field;

		count = fields.size();
		// Removing in place shifts later elements down, so the index and the bound are both
		// stepped back to examine the element that moved into slot i.
		for (int i = 0; i < count; i++) {
			field = fields.get(i);
			if (field.isEnumConstant()) {
				fields.remove(i);
				count--;
				i--;
			}
		}
		// Name associations in fieldsByName are left in place.
		enumFields.clear();
	}

	/**
	 * Sorts the enumeration constants of this enumeration with the given comparator.
	 * 
	 * @param comparator
	 *            The comparator used to sort the enumeration fields.
	 */
	public final void sortEnumFields(final Comparator<IlxJITEnumFieldFactory> comparator) {
		// Ordinals come from the order in enumFields, so sorting renumbers the constants; the
		// fields list is not reordered.
		Collections.sort(enumFields, comparator);
	}

	/**
	 * Sorts the enumeration constants of the enumeration in natural order.
	 * In this case, the names of the fields are used to sort them.
	 */
	public final void sortEnumFields() {
		Comparator<IlxJITEnumFieldFactory> comparator;

		comparator = new Comparator<IlxJITEnumFieldFactory>() {
			public int compare(IlxJITEnumFieldFactory f1, IlxJITEnumFieldFactory f2) {
				String n1 = f1.getName();
				String n2 = f2.getName();
				return n1.compareTo(n2);
			}

			public boolean equals(Object o) {
				return (o != null) && getClass().equals(o.getClass()) && (o == this);
			}
		};

		sortEnumFields(comparator);
	}

	/**
	 * Creates a new enum constructor and adds it to the enumeration.
	 * 
	 * @return The newly added enum constructor.
	 */
	public final IlxJITConstructorFactory addEnumConstructor() {
		IlxJITEnumFactoryAdapter adapter;

		adapter = getEnumFactoryAdapter();
		// The adapter takes parameters first and body second, the reverse of the public overload
		// below.
		return adapter.addEnumConstructor(null, null);
	}

	/**
	 * Creates a new enum constructor and add it to the enumeration.
	 * 
	 * @param userBody
	 *            The body of the enum constructor.
	 * @param userParameters
	 *            The parameters of the enum constructor.
	 * @return The newly added enum constructor.
	 */
	public final IlxJITConstructorFactory addEnumConstructor(IlxJITStat userBody, IlxJITLocal... userParameters) {
		IlxJITEnumFactoryAdapter adapter;

		adapter = getEnumFactoryAdapter();
		// Arguments are passed in the adapter's order: parameters, then body.
		return adapter.addEnumConstructor(userParameters, userBody);
	}

	public final boolean isAnnotation() {
		return typeKind == FactoryKind.ANNOTATION_TYPE;
	}

	/**
	 * Returns the number of class references in this class used by the members of the class.
	 * The returned value corresponds to the number of different types of class instances
	 * used by each member of this class.
	 * 
	 * @return The number of different class types used by the class.
	 */
	public final int getClassReferenceCount() {
		return classReferences.size();
	}

	/**
	 * Returns the type of class reference located at the given index.
	 * 
	 * @param index
	 *            The index of the type to return.
	 * @return The type of class reference at the given index.
	 */
	public final IlxJITType getClassReferenceAt(final int index) {
		return classReferences.get(index);
	}

	/**
	 * Adds a new type of class reference to the class, unless it is already referenced.
	 * 
	 * @param type
	 *            The type to add.
	 * @return The index of the class reference.
	 * 
	 * @see #getClassReferenceAt(int)
	 * @see #getClassReferenceCount()
	 */
	public final int addClassReference(IlxJITType type) {
		int size;
		int index;

		// Duplicates are detected with equals, and an index never changes once assigned. For
		// example adding A, B and A again returns 0, 1 and 0.
		index = classReferences.indexOf(type);
		if (index == -1) {
			size = classReferences.size();
			classReferences.add(type);
			index = size;
		}
		return index;
	}

	/**
	 * Returns a tree which retrieves the class instance of the given type.
	 * The tree is built by the class factory adapter.
	 * 
	 * @param type
	 *            The class which is being retrieved.
	 * @return a tree to compute the expression.
	 */
	public final IlxJITExpr getGetClassExpr(IlxJITType type) {
		IlxJITClassFactoryAdapter adapter;

		adapter = getClassFactoryAdapter();
		return adapter.getGetClassExpr(type);
	}

	/**
	 * Removes all the class references.
	 */
	public final void clearClassReferences() {
		classReferences.clear();
	}

	/**
	 * Returns the number of different generic types which are used as reference
	 * in this class used by the members of the class.
	 * The returned value corresponds to the number of different generic types of
	 * instances used by each member of the class. The difference between getClassReferenceCount
	 * and getTypeReferenceCount corresponds to the difference in java reflect between
	 * java.lang.Class and java.lang.reflect.Type.
	 * 
	 * @return The number of different generic type reference used by the type.
	 */
	public final int getTypeReferenceCount() {
		return typeReferences.size();
	}

	/**
	 * Returns the generic type of reference located at the given index.
	 * 
	 * @param index
	 *            The index of the type to return.
	 * @return The generic type of reference at the given index.
	 */
	public final IlxJITType getTypeReferenceAt(final int index) {
		return typeReferences.get(index);
	}

	/**
	 * Adds a new type of generic type reference to the class, unless it is already referenced.
	 * 
	 * @param type
	 *            The type to add.
	 * @return The index of the type reference.
	 * 
	 * @see #getTypeReferenceAt(int)
	 * @see #getTypeReferenceCount()
	 */
	public final int addTypeReference(IlxJITType type) {
		int size;
		int index;

		// Same index scheme as class references: an existing type keeps its first index.
		index = typeReferences.indexOf(type);
		if (index == -1) {
			size = typeReferences.size();
			typeReferences.add(type);
			index = size;
		}
		return index;
	}

	/**
	 * Returns a tree which retrieves the {@link java.lang.reflect.Type} of the given type.
	 * Delegates to the class factory adapter.
	 * 
	 * @param type
	 *            The type which is being retrieved.
	 * @return a tree to compute the expression.
	 */
	public final IlxJITExpr getGetTypeExpr(IlxJITType type) {
		IlxJITClassFactoryAdapter adapter;

		adapter = getClassFactoryAdapter();
		return adapter.getGetTypeExpr(type);
	}

	/**
	 * Removes all the generic type references.
	 */
	public final void clearTypeReferences() {
		typeReferences.clear();
	}

	public final void accept(IlxJITFactoryVisitor visitor) {
		visitor.visit(this);
	}

	public final void visitFields(IlxJITFactoryVisitor visitor) {
		// Enum constants are in the field list, so they are visited here as well as in
		// visitEnumFields.
		int l = getFieldCount();
		for (int i = 0; i < l; i++) {
			IlxJITFieldFactory field = getFieldAt(i);
			visitor.visit(field);
		}
	}

	public final void visitConstructors(IlxJITFactoryVisitor visitor) {
		int l = getConstructorCount();
		for (int i = 0; i < l; i++) {
			IlxJITConstructorFactory constructor = getConstructorAt(i);
			visitor.visit(constructor);
		}
	}

	public final void visitMethods(IlxJITFactoryVisitor visitor) {
		int l = getMethodCount();
		for (int i = 0; i < l; i++) {
			IlxJITMethodFactory method = getMethodAt(i);
			visitor.visit(method);
		}
	}

	public final void visitProperties(IlxJITFactoryVisitor visitor) {
		int l = getPropertyCount();
		for (int i = 0; i < l; i++) {
			IlxJITPropertyFactory property = getPropertyAt(i);
			visitor.visit(property);
		}
	}

	public final void visitEnumFields(IlxJITFactoryVisitor visitor) {
		int l = getEnumFieldCount();
		for (int i = 0; i < l; i++) {
			IlxJITEnumFieldFactory field = getEnumFieldAt(i);
			visitor.visit(field);
		}
	}

	public boolean isGenericDeclaration() {
		// The null check covers factories built with the protected constructor.
		return typeParameters != null && typeParameters.size() > 0;
	}

	public boolean isGenericInstance() {
		return false;
	}

	public final int getDeclaredTypeParameterCount() {
		return getTypeParameterCount();
	}

	public final IlxJITType getDeclaredTypeParameterAt(int index) {
		return getTypeParameterAt(index);
	}

	public final int getDeclaredFieldCount() {
		return getFieldCount();
	}

	public final IlxJITField getDeclaredFieldAt(int index) {
		return getFieldAt(index);
	}

	public final IlxJITField getDeclaredFieldByName(String name) {
		// Names stay in the map after removeField or removeEnumField, so a removed field can still
		// be returned.
		return fieldsByName.get(name);
	}

	public final int getDeclaredConstructorCount() {
		return getConstructorCount();
	}

	public final IlxJITConstructor getDeclaredConstructorAt(int index) {
		return getConstructorAt(index);
	}

	public final int getDeclaredMethodCount() {
		return getMethodCount();
	}

	public final IlxJITMethod getDeclaredMethodAt(int index) {
		return getMethodAt(index);
	}

	public final List<IlxJITMethod> getDeclaredMethodsByName(final String name) {
		List<IlxJITMethod> methodsList = methodsByName.get(name);
		if (methodsList == null) {
			return Collections.emptyList();
		}
		// The internal list is returned, not a copy; the empty case is an immutable list.
		return methodsList;
	}

	public final int getDeclaredPropertyCount() {
		return getPropertyCount();
	}

	public final IlxJITProperty getDeclaredPropertyAt(int index) {
		return getPropertyAt(index);
	}

	public final List<IlxJITProperty> getDeclaredPropertyByName(String name) {
		List<IlxJITProperty> properties = propertiesByName.get(name);
		if (properties == null) {
			// Unknown names give an immutable empty list, never null.
			properties = Collections.emptyList();
		}
		return properties;
	}

	public final int getDeclaredEnumFieldCount() {
		return getEnumFieldCount();
	}

	public final IlxJITField getDeclaredEnumFieldAt(int index) {
		return getEnumFieldAt(index);
	}

	public final int getDeclaredConstraintCount() {
		return 0;
	}

	public final IlxJITTypeConstraint getDeclaredConstraintAt(int index) {
		return null;
	}

	public final IlxJITType instantiate(IlxJITType... arguments) {
		IlxJITReflect reflect;
		IlxJITGenericTypeInstance instantiatedType;

		// Only a factory with type parameters can be instantiated; otherwise null.
		if (!isGenericDeclaration()) {
			return null;
		}
		// First check if the substitution already exists.
		instantiatedType = getGenericTypeInstance(arguments);
		if (instantiatedType == null) {
			// Check that the arguments are correct.
			reflect = getReflect();
			// Arguments rejected by the reflection engine give null and no instance is created.
			if (!reflect.isInstantiation(this, arguments)) {
				return null;
			}
			instantiatedType = new IlxJITGenericTypeInstance(this, arguments);
		}
		return instantiatedType;
	}

	public final IlxJITType instantiate(IlxJITTypeSubstitution substitution) {
		IlxJITReflect reflect;
		IlxJITType[] arguments;
		IlxJITGenericTypeInstance instantiatedType;

		if (!isGenericDeclaration()) {
			return null;
		}
		// A substitution that maps the parameters to themselves yields the declaration itself.
		if (substitution.isEquivalent()) {
			return this;
		}
		// First check if the substitution already exists.
		reflect = getReflect();
		// The substitution is reduced to an argument array so that both instantiate overloads look
		// up the same cache key.
		arguments = IlxJITInstanceStore.getArgumentsInSubstitution(reflect, this, substitution);
		instantiatedType = getGenericTypeInstance(arguments);
		if (instantiatedType == null) {
			// Check that the substitution is correct.
			if (!reflect.isInstantiation(this, substitution)) {
				return null;
			}
			instantiatedType = new IlxJITGenericTypeInstance(this, substitution);
		}
		return instantiatedType;
	}

	private IlxJITGenericTypeInstance getGenericTypeInstance(IlxJITType[] arguments) {
		IlxJITGenericTypeInstance instantiatedType;

		// Lookup without creating the store; the store is allocated only when getInstanceStore()
		// is called.
		if (instantiatedTypes == null) {
			return null;
		}
		instantiatedType = (IlxJITGenericTypeInstance)getInstanceStore().getInstance(arguments);
		return instantiatedType;
	}

	public final IlxJITTypeSubstitution getTypeSubstitution() {
		return null;
	}

	public IlxJITInstanceStore<IlxJITGenericTypeInstance> getInstanceStore() {
		// Created on first use and kept until clear().
		if (instantiatedTypes == null) {
			instantiatedTypes = new IlxJITInstanceStore<IlxJITGenericTypeInstance>();
		}
		return instantiatedTypes;
	}

}
