package ilog.jit.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.jit.IlxJITNativeClass;
import ilog.jit.IlxJITType;
import ilog.jit.jvm.IlxJITJavaReflect;

import org.junit.jupiter.api.Test;

class JITExampleTest {
    private final IlxJITJavaReflect reflect = new IlxJITJavaReflect();

    @Test
    void typeQueries() {
        IlxJITType string = reflect.getType(String.class);
        assertTrue(string instanceof IlxJITNativeClass);
        assertSame(string, reflect.getType(String.class));
        assertSame(reflect.getLongType(), reflect.getADDType(reflect.getIntType(), reflect.getLongType()));
        assertTrue(reflect.isRuntimeSubTypeOf(string, reflect.getObjectType()));
        assertFalse(reflect.isRuntimeSubTypeOf(reflect.getObjectType(), string));
    }

    @Test
    void primitiveWideningAndStringAddition() {
        assertTrue(reflect.isRuntimeSubTypeOf(reflect.getCharType(), reflect.getIntType()));
        assertFalse(reflect.isRuntimeSubTypeOf(reflect.getByteType(), reflect.getCharType()));
        assertSame(reflect.getStringType(), reflect.getADDType(reflect.getStringType(), reflect.getIntType()));
    }

    @Test
    void builtClassAddsAfterLoading() throws Exception {
        byte[] classFile = JITExample.toClassFile(JITExample.buildAdder(reflect, "demo.Adder"));
        Class<?> adder = JITExample.load("demo.Adder", classFile);
        assertEquals(5, adder.getMethod("add", int.class, int.class).invoke(null, 2, 3));
        assertEquals(1, adder.getConstructors().length);
    }
}
