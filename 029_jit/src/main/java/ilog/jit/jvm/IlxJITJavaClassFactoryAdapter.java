package ilog.jit.jvm;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITClassFactoryAdapter;
import ilog.jit.IlxJITFieldFactory;
import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITMethodFactory;
import ilog.jit.IlxJITModifier;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;
import ilog.jit.IlxJITTypeSubstitution;
import ilog.jit.lang.IlxJITBlockStat;
import ilog.jit.lang.IlxJITExpr;
import ilog.jit.lang.IlxJITIfStat;
import ilog.jit.lang.IlxJITInvokeExpr;
import ilog.jit.lang.IlxJITLocalExpr;
import ilog.jit.lang.IlxJITNodeFactory;
import ilog.jit.lang.IlxJITReturnStat;
import ilog.jit.lang.IlxJITStat;
import ilog.jit.lang.IlxJITSwitchStat;
import ilog.jit.lang.IlxJITThisExpr;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter for a class factory for the Java Virtual Machine.
 */
public class IlxJITJavaClassFactoryAdapter
	implements IlxJITClassFactoryAdapter {
	/**
	 * Constructs a class factory adapter without a class factory.
	 * @hidden
	 */
	protected IlxJITJavaClassFactoryAdapter() {
    classFactory = null;
		classesField = null;
		getClassMethod = null;
		typesField = null;
		getTypeMethod = null;
  }

	/**
	 * Constructs a class factory adapter.
	 */
	public IlxJITJavaClassFactoryAdapter(IlxJITClassFactory factory) {
    classFactory = factory;
		classesField = null;
		getClassMethod = null;
		typesField = null;
		getTypeMethod = null;
  }

	/**
	 * Returns the class factory associated with this class factory
	 * adapter.
	 */
	public final IlxJITClassFactory getClassFactory() {
    return classFactory;
  }

	/**
	 * Returns an expression to get a Class object reference for a
	 * specified class. If there is no current Class object field for
	 * this class, one is added.
	 */
	public IlxJITExpr getGetClassExpr(IlxJITType type) {
    // Only the header is created here, and only on first use. completeClassReferences treats a
    // non-null getClassMethod as the sign that the field and body are needed. The body waits until
    // then because the reference count, and so the array size, is final only then.
    if (getClassMethod == null) {
			addGetClassMethodHeader();
		}
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITNodeFactory nodeFactory = reflect.getNodeFactory();
		int index = classFactory.addClassReference(type);
		IlxJITExpr indexExpr = nodeFactory.makeInt(index);
		return nodeFactory.makeInvoke(getClassMethod, indexExpr);
  }

  /**
	 * Returns an expression to get a Type object reference for a
	 * specified type. If there is no current Type object field for
	 * this type, one is added.
	 */
	public IlxJITExpr getGetTypeExpr(IlxJITType type) {
    if (getTypeMethod == null) {
			addGetTypeMethodHeader();
		}
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITNodeFactory nodeFactory = reflect.getNodeFactory();
		int index = classFactory.addTypeReference(type);
		IlxJITExpr indexExpr = nodeFactory.makeInt(index);
		return nodeFactory.makeInvoke(getTypeMethod, indexExpr);
  }
  
	/**
	 * Prepares the class to be generated.
	 * @see ilog.jit.IlxJITClassFactoryAdapter#prepareClassFactory()
	 */
	public void prepareClassFactory() {
		// Both reference kinds are reset so that each generation starts without a field or
		// accessor method. getGetClassExpr and getGetTypeExpr then create them on demand before
		// completion.
		prepareClassReferences();
		prepareTypeReferences();
  }

	/**
	 * Completes the class to be generated.
	 * @see ilog.jit.IlxJITClassFactoryAdapter#completeClassFactory()
	 */
	public void completeClassFactory() {
		// Synthetic methods are added last so the bridge scan sees the final method list. The
		// accessor methods and the initializer are private or static, so the scan passes over
		// them.
		completeClassInitializers();
		completeClassReferences();
		completeTypeReferences();
		addSyntheticMethods();
  }

  /**
   * Name of the Java Class field to associate with each reference to an IlxJITType
   */
  private static final String CLASSES_FIELD_NAME = "$CLASSES";

	/**
	 * Name of the Java getClass() method
	 */
	private static final String GETCLASS_METHOD_NAME = "$getClass";

	/**
	 * Prepares the generation of class references.
	 */
	private void prepareClassReferences() {
    classesField = null;
		getClassMethod = null;
  }

	/**
	 * Completes the generation of class references.
	 */
	private void completeClassReferences() {
		// The array field and the switch body are built only when at least one class reference was
		// requested, so a class with no references gets neither member.
		if (getClassMethod != null) {
			addClassesField();
			setGetClassMethodBody();
		}
  }

	/**
	 * Adds the class field used for class references.
	 */
	private void addClassesField() {
		IlxJITFieldFactory field = classFactory.addField();
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITType classType = reflect.getClassType();
		IlxJITType arrayType = classType.getArrayType();
		// private static synthetic
		int modifiers = 4106;
		// 4106 is the JVM access flags 0x1000 (synthetic) + 0x0008 (static) + 0x0002 (private).
		field.setModifiers(modifiers);
		field.setType(arrayType);
		field.setName(CLASSES_FIELD_NAME);
    classesField = field;
  }

	/**
	 * Adds the getClass() method header.
	 */
	private void addGetClassMethodHeader() {
		IlxJITMethodFactory method = classFactory.addMethod();
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITNodeFactory nodeFactory = reflect.getNodeFactory();
		IlxJITType classType = reflect.getClassType();
		IlxJITType intType = reflect.getIntType();
		IlxJITLocal parameter = nodeFactory.makeLocal(0, intType, "index");
		// private static synchronized synthetic
		int modifiers = 4138;
		// 4138 is 4106 plus the synchronized bit 0x0020. The static method locks the class, so
		// concurrent calls cannot both see a null array and allocate it twice.
		method.setModifiers(modifiers);
		method.setReturnType(classType);
		method.setName(GETCLASS_METHOD_NAME);
		method.addParameter(parameter);
    getClassMethod = method;
  }

	/**
	 * Sets the getClass() method body.
	 */
	private void setGetClassMethodBody() {
		int count = classFactory.getClassReferenceCount();
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITNodeFactory nodeFactory = reflect.getNodeFactory();
		IlxJITBlockStat block = nodeFactory.makeBlock();
		IlxJITExpr fieldExpr = nodeFactory.makeField(classesField);
		IlxJITExpr fieldIsNull = nodeFactory.makeEQNull(fieldExpr);
		IlxJITType fieldType = classesField.getType();
		// The array is sized by the reference count at completion time. Every index handed out by
		// addClassReference must be below it.
		IlxJITExpr newField = nodeFactory.makeNewArray(fieldType, count);
		IlxJITExpr assignField = nodeFactory.makeASSIGN(fieldExpr, newField);
		IlxJITStat assignFieldStat = nodeFactory.makeStat(assignField);
		IlxJITStat ifFieldIsNull = nodeFactory.makeIf(fieldIsNull,
																								assignFieldStat);
		IlxJITLocal parameter = getClassMethod.getParameterAt(0);
		IlxJITExpr index = nodeFactory.makeRef(parameter);
		IlxJITSwitchStat switchIndex = nodeFactory.makeSwitch();
		switchIndex.setValue(index);
		// Each case fills its slot on first request and leaves it alone afterwards. An index with
		// no case falls through the switch and reaches the array access unchanged, which throws
		// ArrayIndexOutOfBoundsException when outside the array.
		for (int i = 0; i < count; i++) {
			IlxJITType type = classFactory.getClassReferenceAt(i);
			IlxJITExpr indexValue = nodeFactory.makeInt(i);
			IlxJITBlockStat caseBlock = nodeFactory.makeBlock();
			IlxJITSwitchStat.Case switchEntry = nodeFactory.makeCase(indexValue,
																															 caseBlock);
			IlxJITExpr fieldAtExpr = nodeFactory.makeIndex(fieldExpr, indexValue);
			IlxJITExpr fieldAtIsNull = nodeFactory.makeEQNull(fieldAtExpr);
			IlxJITExpr makeType = makeGetClass(reflect, nodeFactory, type);
			IlxJITExpr assignFieldAt = nodeFactory.makeASSIGN(fieldAtExpr,
																												makeType);
			IlxJITStat assignFieldAtStat = nodeFactory.makeStat(assignFieldAt);
			IlxJITIfStat ifFieldAtIsNull = nodeFactory.makeIf(fieldAtIsNull,
																												assignFieldAtStat);
			IlxJITStat breakStat = nodeFactory.makeBreak(switchIndex);
			caseBlock.addStatement(ifFieldAtIsNull);
			caseBlock.addStatement(breakStat);
			switchIndex.addCase(switchEntry);
		}
		IlxJITExpr fieldAtExpr = nodeFactory.makeIndex(fieldExpr, index);
		IlxJITStat returnType = nodeFactory.makeReturn(fieldAtExpr, getClassMethod);
		// The order matters: the array must exist before the switch fills a slot, and the slot is
		// read only after it has been filled.
		block.addStatement(ifFieldIsNull);
		block.addStatement(switchIndex);
		block.addStatement(returnType);
		getClassMethod.setBody(block);
  }

	/**
	 * Generates code to get the Class object for the specified class.
	 */
	private IlxJITExpr makeGetClass(IlxJITReflect reflect,
																	IlxJITNodeFactory nodeFactory,
																	IlxJITType type) {
		IlxJITType runtime = reflect.getRuntimeType();
		switch (type.getKind()) {
			case BOOLEAN :
			case BYTE :
			case SHORT :
			case INT :
			case LONG :
			case FLOAT :
			case DOUBLE :
			case CHAR :
			case VOID :
			{
				String name = getPrimitiveGetClassMethodName(type);
				IlxJITMethod method = reflect.getDeclaredMethod(runtime, name);
				return nodeFactory.makeInvoke(method);
			}
			case CLASS :
			case INTERFACE :
      case ENUM :
      {
				IlxJITType stringType = reflect.getStringType();
				IlxJITType[] argumentTypes = { stringType };
				IlxJITMethod method = reflect.getDeclaredMethod(runtime,
																												"getClass",
																												argumentTypes);
				String name = type.getFullName();
				IlxJITExpr nameExpr = nodeFactory.makeString(name);
				IlxJITExpr[] arguments = { nameExpr };
				return nodeFactory.makeInvoke(method, arguments);
			}
			case ARRAY : {
				IlxJITType stringType = reflect.getStringType();
				IlxJITType[] argumentTypes = { stringType };
				IlxJITMethod method = reflect.getDeclaredMethod(runtime,
																												"getClass",
																												argumentTypes);
				String descriptor = type.getDescriptor();
				// An array descriptor is turned into the dotted binary name, e.g.
				// "[Ljava/lang/String;" becomes "[Ljava.lang.String;". Primitive arrays such as
				// "[I" are unchanged.
				String name = descriptor.replace('/', '.');
				IlxJITExpr nameExpr = nodeFactory.makeString(name);
				IlxJITExpr[] arguments = { nameExpr };
				return nodeFactory.makeInvoke(method, arguments);
			}
		}
		return null;
  }

	private String getPrimitiveGetClassMethodName(IlxJITType type) {
		switch (type.getKind()) {
			case BOOLEAN :
				return "getBooleanClass";
			case BYTE :
				return "getByteClass";
			case SHORT :
				return "getShortClass";
			case INT :
				return "getIntClass";
			case LONG :
				return "getLongClass";
			case FLOAT :
				return "getFloatClass";
			case DOUBLE :
				return "getDoubleClass";
			case CHAR :
				return "getCharClass";
			case VOID :
				return "getVoidClass";
		}
		return null;
  }

  /**
   * Name of the Java Type field to associate with each reference to an IlxJITType
   */
  private static final String TYPES_FIELD_NAME = "$TYPES";

	/**
	 * Name of the Java getType() method
	 */
	private static final String GETTYPE_METHOD_NAME = "$getType";

	/**
	 * Prepares the generation of type references.
	 */
	private void prepareTypeReferences() {
		typesField = null;
		getTypeMethod = null;
  }

	/**
	 * Completes the generation of type references.
	 */
	private void completeTypeReferences() {
		if (getTypeMethod != null) {
			addTypesField();
			setGetTypeMethodBody();
		}
  }

	/**
	 * Adds the Java type field used for type references.
	 */
	private void addTypesField() {
		IlxJITFieldFactory field = classFactory.addField();
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITType typeType = reflect.getRuntimeTypeType();
		IlxJITType arrayType = typeType.getArrayType();
		// private static synthetic
		int modifiers = 4106;
		field.setModifiers(modifiers);
		field.setType(arrayType);
		field.setName(TYPES_FIELD_NAME);
    typesField = field;
  }

	/**
	 * Adds the getType() method header.
	 */
	private void addGetTypeMethodHeader() {
		IlxJITMethodFactory method = classFactory.addMethod();
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITNodeFactory nodeFactory = reflect.getNodeFactory();
		IlxJITType typeType = reflect.getRuntimeTypeType();
		IlxJITType intType = reflect.getIntType();
		IlxJITLocal parameter = nodeFactory.makeLocal(0, intType, "index");
		// private static synchronized synthetic
		int modifiers = 4138;
		method.setModifiers(modifiers);
		method.setReturnType(typeType);
		method.setName(GETTYPE_METHOD_NAME);
		method.addParameter(parameter);
    getTypeMethod = method;
  }

	/**
	 * Sets the getType() method body.
	 */
	private void setGetTypeMethodBody() {
		int count = classFactory.getTypeReferenceCount();
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITNodeFactory nodeFactory = reflect.getNodeFactory();
		IlxJITBlockStat block = nodeFactory.makeBlock();
		IlxJITExpr fieldExpr = nodeFactory.makeField(typesField);
		IlxJITExpr fieldIsNull = nodeFactory.makeEQNull(fieldExpr);
		IlxJITType fieldType = typesField.getType();
		IlxJITExpr newField = nodeFactory.makeNewArray(fieldType, count);
		IlxJITExpr assignField = nodeFactory.makeASSIGN(fieldExpr, newField);
		IlxJITStat assignFieldStat = nodeFactory.makeStat(assignField);
		IlxJITStat ifFieldIsNull = nodeFactory.makeIf(fieldIsNull,
																								assignFieldStat);
		IlxJITLocal parameter = getTypeMethod.getParameterAt(0);
		IlxJITExpr index = nodeFactory.makeRef(parameter);
		IlxJITSwitchStat switchIndex = nodeFactory.makeSwitch();
		switchIndex.setValue(index);
		for (int i = 0; i < count; i++) {
			IlxJITType type = classFactory.getTypeReferenceAt(i);
			IlxJITExpr indexValue = nodeFactory.makeInt(i);
			IlxJITBlockStat caseBlock = nodeFactory.makeBlock();
			IlxJITSwitchStat.Case switchEntry = nodeFactory.makeCase(indexValue,
																															 caseBlock);
			IlxJITExpr fieldAtExpr = nodeFactory.makeIndex(fieldExpr, indexValue);
			IlxJITExpr fieldAtIsNull = nodeFactory.makeEQNull(fieldAtExpr);
			IlxJITExpr makeType = makeGetType(reflect, nodeFactory, type);
			IlxJITExpr assignFieldAt = nodeFactory.makeASSIGN(fieldAtExpr,
																												makeType);
			IlxJITStat assignFieldAtStat = nodeFactory.makeStat(assignFieldAt);
			IlxJITIfStat ifFieldAtIsNull = nodeFactory.makeIf(fieldAtIsNull,
																												assignFieldAtStat);
			IlxJITStat breakStat = nodeFactory.makeBreak(switchIndex);
			caseBlock.addStatement(ifFieldAtIsNull);
			caseBlock.addStatement(breakStat);
			switchIndex.addCase(switchEntry);
		}
		IlxJITExpr fieldAtExpr = nodeFactory.makeIndex(fieldExpr, index);
		IlxJITStat returnType = nodeFactory.makeReturn(fieldAtExpr, getTypeMethod);
		block.addStatement(ifFieldIsNull);
		block.addStatement(switchIndex);
		block.addStatement(returnType);
		getTypeMethod.setBody(block);
  }

	/**
	 * Generates code to get the Type object for the specified type.
	 */
	private IlxJITExpr makeGetType(IlxJITReflect reflect,
																 IlxJITNodeFactory nodeFactory,
																 IlxJITType type) {
		IlxJITType runtime = reflect.getRuntimeType();
		switch (type.getKind()) {
			case BOOLEAN :
			case BYTE :
			case SHORT :
			case INT :
			case LONG :
			case FLOAT :
			case DOUBLE :
			case CHAR :
			case VOID :
			{
				String name = getPrimitiveGetTypeMethodName(type);
				IlxJITMethod method = reflect.getDeclaredMethod(runtime, name);
				return nodeFactory.makeInvoke(method);
			}
			case CLASS :
      case INTERFACE :
      case ENUM :
      {
				IlxJITType stringType = reflect.getStringType();
				IlxJITType[] argumentTypes = { stringType };
				IlxJITMethod method = reflect.getDeclaredMethod(runtime,
																												"getClassType",
																												argumentTypes);
				String name = type.getFullName();
				IlxJITExpr nameExpr = nodeFactory.makeString(name);
				IlxJITExpr[] arguments = { nameExpr };
				return nodeFactory.makeInvoke(method, arguments);
			}
			case ARRAY : {
				// Only one-dimensional arrays are supported.
				int dimensionCount = type.getDimensionCount();
				if (dimensionCount == 1) {
					IlxJITType stringType = reflect.getStringType();
					IlxJITType[] argumentTypes = { stringType };
					IlxJITMethod method = reflect.getDeclaredMethod(runtime,
																													"getClassType",
																													argumentTypes);
					String descriptor = type.getDescriptor();
					String name = descriptor.replace('/', '.');
					IlxJITExpr nameExpr = nodeFactory.makeString(name);
					IlxJITExpr[] arguments = { nameExpr };
					return nodeFactory.makeInvoke(method, arguments);
				}
				return null;
			}
		}
		return null;
  }

	private String getPrimitiveGetTypeMethodName(IlxJITType type) {
		switch (type.getKind()) {
			case BOOLEAN :
				return "getBooleanType";
			case BYTE :
				return "getByteType";
			case SHORT :
				return "getShortType";
			case INT :
				return "getIntType";
			case LONG :
				return "getLongType";
			case FLOAT :
				return "getFloatType";
			case DOUBLE :
				return "getDoubleType";
			case CHAR :
				return "getCharType";
			case VOID :
				return "getVoidType";
		}
		return null;
  }

	/**
	 * Name of the static initializer method.
	 */
	private static final String CLASSINITIALIZER_METHOD_NAME = "<clinit>";

	/**
	 * Completes the build of all class initializers into the
	 * <CODE>&lt;clinit&gt;</CODE> method.
	 */
	private void completeClassInitializers() {
		int count = classFactory.getClassInitializerCount();
		// A <clinit> method is added only when at least one class initializer statement exists.
		if (count > 0) {
			addClassInitializerMethod();
		}
  }

	/**
	 * Adds the class initializer method to the class.
	 */
	private void addClassInitializerMethod() {
    IlxJITMethodFactory method = classFactory.addMethod();
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITType returnType = reflect.getVoidType();
		int count = classFactory.getClassInitializerCount();
		IlxJITBlockStat body = new IlxJITBlockStat(count);
		// private static synthetic
		int modifiers = 4106;
		method.setModifiers(modifiers);
		method.setReturnType(returnType);
		method.setName(CLASSINITIALIZER_METHOD_NAME);
		// Initializer statements are placed in the same order as the factory returns them.
		for (int i = 0; i < count; i++) {
			IlxJITStat initializer = classFactory.getClassInitializerAt(i);
			body.addStatement(initializer);
		}
		method.setBody(body);
  }

  /**
	 * Adds bridge methods. This is used to support covariant return types.
	 * There is no need to add bridge methods if the class file version
	 * is lower than 1.5.
	 */
  private void addSyntheticMethods() {
		int versionOfClass = classFactory.getMajorVersion();
		IlxJITType.Kind kind = classFactory.getKind();
		// Bridges are generated only for class file major version 49 or higher, and only when the
		// generated type is a class or an enum. Interfaces get none.
		if (versionOfClass >= CLASS_VERSION_1_5
				&& (kind == IlxJITType.Kind.CLASS || kind == IlxJITType.Kind.ENUM)) {
			// Bridges are collected first and added afterwards because addCovariantMethod adds
			// methods to the class factory, and the loop bound above rereads getMethodCount on
			// every pass, so adding inside it would make new bridges get scanned too.
			Map<IlxJITMethod, Set<IlxJITMethod>> methodsToAdd = new HashMap<IlxJITMethod, Set<IlxJITMethod>>();
			for (int i = 0; i < classFactory.getMethodCount(); i++) {
				IlxJITMethod method = classFactory.getMethodAt(i);
				if (couldOverrideAndHasImplementation(method)) {
					Set<IlxJITMethod> syntheticMethod = new HashSet<IlxJITMethod>();
					// Each method gets its own set, so one defined method can receive several
					// bridges, one per distinct overridden signature.
					findSyntheticMethods(classFactory, method, syntheticMethod);
					if (syntheticMethod.size() > 0) {
						methodsToAdd.put(method, syntheticMethod);
					}
				}
			}
			for (Map.Entry<IlxJITMethod, Set<IlxJITMethod>> e : methodsToAdd.entrySet()) {
  			for (IlxJITMethod s : e.getValue()) {
					addCovariantMethod(e.getKey(), s);
				}
			}
		}
	}

	/**
	 * Returns whether the method is neither static, private nor abstract.
	 */
	private boolean couldOverrideAndHasImplementation(IlxJITMethod method) {
		// Only non-static, non-private, concrete methods can get bridges.
		int modifiers = method.getModifiers();
		return !IlxJITModifier.isStatic(modifiers) && !IlxJITModifier.isPrivate(modifiers)
			&& !IlxJITModifier.isAbstract(modifiers);
	}

	/**
	 * True for final, static or private methods, which bridges never target.
	 */
	private boolean couldNotBeOverridden(IlxJITMethod method) {
		int modifiers = method.getModifiers();
		return IlxJITModifier.isFinal(modifiers) || IlxJITModifier.isStatic(modifiers)
			|| IlxJITModifier.isPrivate(modifiers);
	}

	private boolean isSameSignature(int arity,IlxJITFunction function1, IlxJITFunction function2) {
		for(int i = 0 ; i < arity; i++){
			if(!function1.getParameterTypeAt(i).equals(function2.getParameterTypeAt(i)))
				return false;
		}
		return true;
	}

	/**
	 * ClassFactory may have overridden methods mirroring return types
	 * of superclass. For example if class A defines a public A clone() method
	 * B extends A and overrides public A clone(). Some synthetic methods with
	 * the correct return type should be added to ensure correctness.
	 */
	private void findSyntheticMethods(IlxJITType currentType, IlxJITMethod method, Set<IlxJITMethod> syntheticMethods) {
		// Recursion ends when a type has no superclass.
		if(currentType == null)
			return;
		// The method's own declaring type is skipped so the method is never matched against
		// itself. The search starts at the class factory, so in practice matching begins one level
		// up.
		if(currentType != method.getDeclaringType()) {
			List<IlxJITMethod> methods = currentType.getDeclaredMethodsByName(method.getName());
			int arity = method.getParameterCount();
			int size = methods.size();
			for(int i = 0 ; i < size; i++) {
				IlxJITMethod currentMethod = methods.get(i);
				// A match needs the same name and arity, and parameter types equal by equals.
				// isSameSignature reads only the first arity parameters, so the arity check must
				// come first.
				if(currentMethod.getParameterCount()==arity && !couldNotBeOverridden(currentMethod)
						&& isSameSignature(arity,method, currentMethod)) {
					IlxJITMethod genericMethod = currentMethod.getGenericMethod();
					// For a method inflated from a generic one, the bridge takes the raw method's
					// signature, and only when its parameter types differ from the inflated ones.
					// For example, an inflated compareTo(Foo) whose raw form is compareTo(Object)
					// gets a bridge.
					if(genericMethod != null) {
						// this method is inflated from a generic one
						IlxJITMethod rawMethod =  currentMethod.getRawMethod();
						if(!isSameSignature(arity,rawMethod,currentMethod)) {
							syntheticMethods.add(rawMethod);
						}
					} else
					if(!typeEquals(method.getReturnType(),currentMethod.getReturnType())) {
						// the current method uses a more specific return type
						boolean isCovariant = true;
						IlxJITMethod previouslyAdded = null;
						Iterator<IlxJITMethod> previouslyAddedMethods=syntheticMethods.iterator();
						// A candidate is kept only if, for every method already in the set, the
						// return types differ (ignoring type arguments) and the parameter types
						// match exactly. One match on return type, or one parameter mismatch,
						// stops the loop and rejects it.
						while(isCovariant && previouslyAddedMethods.hasNext()){
							previouslyAdded = previouslyAddedMethods.next();
							isCovariant = !typeEquals(currentMethod.getReturnType(),previouslyAdded.getReturnType())
								&& isSameSignature(arity,currentMethod,previouslyAdded);
						}
						if(isCovariant)
							syntheticMethods.add(currentMethod);
					}
				}
			}
		}
		// The walk is depth-first: superclass chain first, then each superinterface. The same
		// interface can be reached along several paths, and the set keeps repeated hits to one
		// entry.
		IlxJITType superType = currentType.getSuperClass();
		findSyntheticMethods(superType,method,syntheticMethods);
		for(int i = 0 ; i<currentType.getSuperInterfaceCount();i++)
			findSyntheticMethods(currentType.getSuperInterfaceAt(i),method,syntheticMethods);
	}

	/**
	 * Adds a bridge method with the signature of the overridden method that
	 * just invokes the existing method.
	 */
	private void addCovariantMethod(IlxJITMethod methodDefined, IlxJITMethod methodToOverride) {
		IlxJITMethodFactory method = classFactory.addMethod();
		int modifiers = methodDefined.getModifiers();
		// The bridge copies the defined method's modifiers and adds the synthetic and bridge
		// flags.
		method.setModifiers(IlxJITModifier.addBridge(IlxJITModifier.addSynthetic(modifiers)));
		method.setName(methodDefined.getName());
		// The bridge has the overridden method's return type and parameter types, and it calls the
		// defined method on this.
		method.setReturnType(methodToOverride.getReturnType());

		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITNodeFactory nodeFactory = reflect.getNodeFactory();
		// Parameters are named a, b, c and so on. The names only need to be distinct within the
		// bridge, and incrementing the char keeps them distinct even past 'z'.
		char nextChar='a';
		IlxJITLocalExpr[] params = new IlxJITLocalExpr[methodToOverride.getParameterCount()];
		for(int i = 0; i < methodToOverride.getParameterCount(); i++){
			IlxJITType paramType = methodToOverride.getParameterTypeAt(i);
			IlxJITLocal param = nodeFactory.makeLocal(0,paramType, new String(new char[]{nextChar++}));
			params[i] = nodeFactory.makeRef(param);
			method.addParameter(param);
		}
		IlxJITThisExpr thisExpr = method.getThisExpr();
		IlxJITInvokeExpr invokeExpr = nodeFactory.makeInvoke(thisExpr,methodDefined,params);
		IlxJITReturnStat returnStat = nodeFactory.makeReturn(invokeExpr,method);
		method.setBody(returnStat);
	}

	/**
	 * Types count as equal if they match directly or after erasing either side, or both, to the
	 * raw type. For example, List<String> matches List, so a difference only in type arguments
	 * never creates a bridge.
	 */
	private boolean typeEquals(IlxJITType first, IlxJITType second) {
		return first.equals(second)
			|| first.getRawType().equals(second)
			|| first.equals(second.getRawType())
			|| first.getRawType().equals(second.getRawType());
	}

	/**
	 * At generation time we should ensure that the class is a valid instantiation.
	 * To do this we have to recursively check the super classes that
	 * may be a generic class.
	 */
	public void delayedCheckOfGenericInstantiation() {
		IlxJITReflect reflect = classFactory.getReflect();
		IlxJITType currentType = classFactory;
		// The walk goes from the generated class up through its superclasses and stops before
		// Object. Only substitutions still waiting for a delayed check are tested. The first
		// invalid one throws IllegalStateException, and valid ones are marked checked so later
		// calls skip them.
		do{
			IlxJITTypeSubstitution substitution = currentType.getTypeSubstitution();

			if(substitution != null && substitution.delayedCheck()) {
				if(!reflect.isInstantiation(currentType.getGenericType(),substitution)) {
					throw new IllegalStateException(currentType.getFullName()+" is not a valid instantiation");
				} else {
					substitution.setChecked();
				}
			}
		} while((currentType=currentType.getSuperClass()) != reflect.getObjectType());
	}

	/**
	 * The class factory associated with this adapter.
	 */
	private IlxJITClassFactory classFactory;

	/**
	 * Field for the Class objects of this class.
	 */
	private transient IlxJITFieldFactory classesField;

	/**
	 * The <CODE>$getClass()</CODE> method for the current class.
	 */
	private transient IlxJITMethodFactory getClassMethod;

	/**
	 * Like the class members above, these are set up again on each prepare and complete cycle.
	 */
	private transient IlxJITFieldFactory typesField;
	private transient IlxJITMethodFactory getTypeMethod;

  /**
	 * Class file version 1.5
	 */
	private static final int CLASS_VERSION_1_5 = 49;
}
