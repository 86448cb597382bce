/*
 * Exercises the reflection-backed type system of the JIT library and its class building. Type
 * lookups, operator result types and primitive widening are checked directly on one
 * IlxJITJavaReflect. Two tests build classes, turn them into class-file bytes with
 * JITExample.toClassFile, load them with JITExample.load, then call the generated static methods
 * through reflection. The factory is filled in the order name, modifiers, superclass, methods and
 * bodies, then complete(), and only then converted to bytes.
 */
package ilog.jit.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITMethodFactory;
import ilog.jit.IlxJITNativeClass;
import ilog.jit.IlxJITType;
import ilog.jit.jvm.IlxJITJavaReflect;
import ilog.jit.lang.IlxJITLocalStat;
import ilog.jit.lang.IlxJITNodeFactory;

import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

class JITExampleTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own reflect, and identity
     * checks compare types from that same reflect.
     */
    private final IlxJITJavaReflect reflect = new IlxJITJavaReflect();

    @Test
    void typeQueries() {
        IlxJITType string = reflect.getType(String.class);
        assertTrue(string instanceof IlxJITNativeClass);
        assertSame(string, reflect.getType(String.class));
        // int plus long promotes to long, the wider operand, as in Java's binary numeric
        // promotion.
        assertSame(reflect.getLongType(), reflect.getADDType(reflect.getIntType(), reflect.getLongType()));
        assertTrue(reflect.isRuntimeSubTypeOf(string, reflect.getObjectType()));
        assertFalse(reflect.isRuntimeSubTypeOf(reflect.getObjectType(), string));
    }

    @Test
    void primitiveWideningAndStringAddition() {
        // char widens to int, but byte does not widen to char: char is unsigned, so negative byte
        // values have no char counterpart.
        assertTrue(reflect.isRuntimeSubTypeOf(reflect.getCharType(), reflect.getIntType()));
        assertFalse(reflect.isRuntimeSubTypeOf(reflect.getByteType(), reflect.getCharType()));
        // String + int gives String, because concatenation wins over numeric promotion.
        assertSame(reflect.getStringType(), reflect.getADDType(reflect.getStringType(), reflect.getIntType()));
    }

    @Test
    void builtClassAddsAfterLoading() throws Exception {
        // The bytes are loaded under the same name given to buildAdder, so the two names must
        // match.
        byte[] classFile = JITExample.toClassFile(JITExample.buildAdder(reflect, "demo.Adder"));
        Class<?> adder = JITExample.load("demo.Adder", classFile);
        // add is static, so invoke takes null as receiver; 2 and 3 are boxed to Integer and the
        // boxed result is compared with 5.
        assertEquals(5, adder.getMethod("add", int.class, int.class).invoke(null, 2, 3));
        // getConstructors counts public constructors only, and exactly one is expected.
        assertEquals(1, adder.getConstructors().length);
    }

    @Test
    void stringAddAssignLogicalAndShiftTypes() throws Exception {
        IlxJITType string = reflect.getStringType();
        IlxJITType intType = reflect.getIntType();
        IlxJITType longType = reflect.getLongType();
        assertSame(string, reflect.getADD_ASSIGNType(string, intType));
        // The reverse, int += String, has no valid type, so null comes back instead of a type.
        assertNull(reflect.getADD_ASSIGNType(intType, string));
        // Logical and bitwise promotion rejects a floating operand, whether it is paired with long
        // or int.
        assertNull(reflect.getLogicalPromotion(longType, reflect.getFloatType()));
        assertNull(reflect.getLogicalPromotion(intType, reflect.getDoubleType()));
        assertSame(longType, reflect.getLogicalPromotion(intType, longType));
        // boolean with boolean stays boolean, the case used by & | ^ on booleans.
        assertSame(reflect.getBooleanType(), reflect.getLogicalPromotion(reflect.getBooleanType(), reflect.getBooleanType()));
        assertNull(reflect.getSHLType(intType, reflect.getFloatType()));
        // A shift takes its type from the left operand alone: int << long stays int and long >>
        // int stays long, while a float count gives null.
        assertSame(intType, reflect.getSHLType(intType, longType));
        assertSame(longType, reflect.getSHRType(longType, intType));
        // static String suffix() { String s = "n"; s += 1; return s; }
        IlxJITNodeFactory nodes = reflect.getNodeFactory();
        IlxJITClassFactory factory = new IlxJITClassFactory(reflect);
        factory.setFullName("demo.Suffix");
        factory.setModifiers(Modifier.PUBLIC);
        factory.setSuperClass(reflect.getObjectType());
        IlxJITMethodFactory suffix = factory.addMethod();
        suffix.setName("suffix");
        suffix.setModifiers(Modifier.PUBLIC | Modifier.STATIC);
        suffix.setReturnType(string);
        // Slot 0 is free because suffix is static and takes no parameters, so neither this nor an
        // argument occupies it.
        IlxJITLocalStat s = nodes.makeLocal(0, string, "s", nodes.makeString("n"));
        // With a String target, makeADD_ASSIGN with the int 1 concatenates, so the method returns
        // "n" + 1, that is "n1".
        suffix.setBody(nodes.makeBlock(s, nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeRef(s), 1)),
            nodes.makeReturn(nodes.makeRef(s), suffix)));
        // complete() finishes the class before toClassFile turns the factory into bytes.
        factory.complete();
        Class<?> generated = JITExample.load("demo.Suffix", JITExample.toClassFile(factory));
        assertEquals("n1", generated.getMethod("suffix").invoke(null));
    }
}
