/*
 * Runs the class generator from end to end. main queries a few types through the Java reflect,
 * buildAdder describes a class with the class, method and node factories, toClassFile turns the
 * completed factory into class-file bytes with BCEL, and load defines those bytes so that add can
 * be called reflectively. Each step needs the output of the one before it, and toClassFile expects
 * complete() to have been called.
 */
package ilog.jit.example;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITFieldFactory;
import ilog.jit.IlxJITFunctionFactory;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethodFactory;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;
import ilog.jit.bcel.IlxBCELCodeTranslator;
import ilog.jit.jvm.IlxJITJavaReflect;
import ilog.jit.lang.IlxJITNodeFactory;

import java.lang.reflect.Modifier;

import org.apache.bcel.Const;
import org.apache.bcel.generic.ClassGen;
import org.apache.bcel.generic.FieldGen;
import org.apache.bcel.generic.InstructionList;
import org.apache.bcel.generic.MethodGen;
import org.apache.bcel.generic.Type;

/**
 * Example of the class generator: type queries through the Java reflect, then a class built with
 * the class and node factories, its bodies translated with IlxBCELCodeTranslator, loaded and called.
 * The class-file driver is here, not in the library. Run: java -cp target/decisions.jar ilog.jit.example.JITExample
 */
public class JITExample {

    public static void main(String[] args) throws Exception {
        IlxJITJavaReflect reflect = new IlxJITJavaReflect();
        IlxJITType string = reflect.getType(String.class);
        System.out.println("getType(String.class): " + string.getClass().getSimpleName() + " " + string.getFullName());
        // Asks the reflect for the result type it assigns to adding an int and a long.
        System.out.println("int + long: " + reflect.getADDType(reflect.getIntType(), reflect.getLongType()).getFullName());
        System.out.println("String subtype of Object: " + reflect.isRuntimeSubTypeOf(string, reflect.getObjectType()));
        System.out.println("Object subtype of String: " + reflect.isRuntimeSubTypeOf(reflect.getObjectType(), string));
        // The generated class is named demo.Adder and exists only in the loader made by load.
        IlxJITClassFactory adder = buildAdder(reflect, "demo.Adder");
        Class<?> loaded = load(adder.getFullName(), toClassFile(adder));
        // add is static, so invoke gets a null target; 2 and 3 are boxed as Integers and the sum
        // comes back boxed.
        System.out.println("add(2, 3) = " + loaded.getMethod("add", int.class, int.class).invoke(null, 2, 3));
    }

    /**
     * A public class with a default constructor and static int add(int a, int b) { return a + b; }.
     */
    public static IlxJITClassFactory buildAdder(IlxJITReflect reflect, String name) {
        IlxJITNodeFactory nodes = reflect.getNodeFactory();
        IlxJITClassFactory factory = new IlxJITClassFactory(reflect);
        factory.setFullName(name);
        factory.setModifiers(Modifier.PUBLIC);
        factory.setSuperClass(reflect.getObjectType());
        factory.addDefaultConstructor(Modifier.PUBLIC);
        IlxJITType intType = reflect.getIntType();
        IlxJITLocal a = nodes.makeLocal(0, intType, "a");
        IlxJITLocal b = nodes.makeLocal(0, intType, "b");
        IlxJITMethodFactory add = factory.addMethod();
        add.setName("add");
        add.setModifiers(Modifier.PUBLIC | Modifier.STATIC);
        add.setReturnType(intType);
        add.addParameter(a);
        add.addParameter(b);
        // The return node takes the method factory, so it is tied to add's int return type.
        add.setBody(nodes.makeReturn(nodes.makeADD(nodes.makeRef(a), nodes.makeRef(b)), add));
        // Completes the factory, which toClassFile requires before it reads it.
        factory.complete();
        return factory;
    }

    /**
     * The class file of a completed class factory; version, modifiers, superclass, interfaces, fields,
     * constructors and methods come from the factory.
     */
    public static byte[] toClassFile(IlxJITClassFactory factory) {
        // Interfaces are passed to ClassGen by full name, in the factory's order.
        String[] interfaces = new String[factory.getSuperInterfaceCount()];
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i] = factory.getSuperInterfaceAt(i).getFullName();
        }
        int modifiers = factory.getModifiers();
        // ACC_SUPER is added for classes but not for interfaces. For example, PUBLIC (0x0001)
        // becomes 0x0021.
        ClassGen classGen = new ClassGen(factory.getFullName(), factory.getSuperClass().getFullName(), "<generated>",
                                         Modifier.isInterface(modifiers) ? modifiers : modifiers | Const.ACC_SUPER, interfaces);
        classGen.setMajor(factory.getMajorVersion());
        classGen.setMinor(factory.getMinorVersion());
        IlxBCELCodeTranslator translator = new IlxBCELCodeTranslator(factory.getReflect());
        // The coder is given the class factory so that bodies can refer to members of the class
        // being generated.
        translator.getCoder().setClassFactory(factory);
        for (int i = 0; i < factory.getFieldCount(); i++) {
            IlxJITFieldFactory field = factory.getFieldAt(i);
            classGen.addField(new FieldGen(field.getModifiers(), translator.getTypeTranslator().translate(field.getType()),
                                           field.getName(), classGen.getConstantPool()).getField());
        }
        for (int i = 0; i < factory.getConstructorCount(); i++) {
            // Constructors get the JVM name <init> and a void return type.
            addMethod(classGen, translator, factory.getConstructorAt(i), "<init>", Type.VOID);
        }
        for (int i = 0; i < factory.getMethodCount(); i++) {
            IlxJITMethodFactory method = factory.getMethodAt(i);
            addMethod(classGen, translator, method, method.getName(),
                      translator.getTypeTranslator().translate(method.getReturnType()));
        }
        // Serialises the finished class into the bytes that load defines.
        return classGen.getJavaClass().getBytes();
    }

    private static void addMethod(ClassGen classGen, IlxBCELCodeTranslator translator,
                                  IlxJITFunctionFactory function, String name, Type returnType) {
        Type[] parameterTypes = new Type[function.getParameterCount()];
        for (int i = 0; i < parameterTypes.length; i++) {
            parameterTypes[i] = translator.getTypeTranslator().translate(function.getParameterTypeAt(i));
        }
        // The parameter names are null and the instruction list starts empty; translateBody fills
        // in the code.
        MethodGen method = new MethodGen(function.getModifiers(), returnType, parameterTypes, null, name,
                                         classGen.getClassName(), new InstructionList(), classGen.getConstantPool());
        // The translator records the local variables itself; an abstract method has no body.
        method.removeLocalVariables();
        // A function without a body is added with no code, as an abstract method would be.
        if (function.getBody() != null) {
            translator.translateBody(function, translator.getCoder().code(function.getBody(), true),
                                     returnType == Type.VOID, method);
        }
        classGen.addMethod(method.getMethod());
    }

    /**
     * Defines the class in a class loader of its own.
     */
    public static Class<?> load(String name, byte[] classFile) {
        // Each call creates its own loader whose parent is this class's loader, so the same class
        // name can be defined again on a later call. The anonymous subclass is what exposes the
        // protected defineClass.
        return new ClassLoader(JITExample.class.getClassLoader()) {
            Class<?> define() {
                return defineClass(name, classFile, 0, classFile.length);
            }
        }.define();
    }
}
