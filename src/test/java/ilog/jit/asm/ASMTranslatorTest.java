/*
 * Builds a small class, demo.Translated, with the class and node factories and turns it into
 * bytecode by calling the ASM field, constructor and method translators one by one on a
 * ClassWriter whose header the test writes itself. Every translator shares one signature
 * generator, one code translator and the same two maps from JIT types to ASM types and from
 * functions to descriptors. The bytes are then loaded, both static methods are invoked and an
 * instance is constructed.
 */
package ilog.jit.asm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITFieldFactory;
import ilog.jit.IlxJITFunction;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethodFactory;
import ilog.jit.IlxJITType;
import ilog.jit.example.JITExample;
import ilog.jit.jvm.IlxJITJavaReflect;
import ilog.jit.lang.IlxJITLocalStat;
import ilog.jit.lang.IlxJITNodeFactory;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * The ASM translators of 029_jit on a class with a field, a constructor and methods; the class header is written
 * here, as the repository has no class-level ASM driver.
 */
class ASMTranslatorTest {
    @Test
    void translatedClassRuns() throws Exception {
        IlxJITJavaReflect reflect = new IlxJITJavaReflect();
        IlxJITNodeFactory nodes = reflect.getNodeFactory();
        IlxJITClassFactory factory = new IlxJITClassFactory(reflect);
        factory.setFullName("demo.Translated");
        factory.setModifiers(Modifier.PUBLIC);
        factory.setSuperClass(reflect.getObjectType());
        factory.addDefaultConstructor(Modifier.PUBLIC);
        IlxJITType longType = reflect.getLongType();
        IlxJITFieldFactory sum = factory.addField();
        sum.setModifiers(Modifier.PUBLIC | Modifier.STATIC);
        sum.setType(longType);
        sum.setName("sum");
        // static long f(long a, long b) { for (int i = 0; i < 3; i++) sum += i; return (a - b) * 3L + sum; }
        IlxJITLocal a = nodes.makeLocal(0, longType, "a");
        IlxJITLocal b = nodes.makeLocal(0, longType, "b");
        IlxJITMethodFactory f = factory.addMethod();
        f.setName("f");
        f.setModifiers(Modifier.PUBLIC | Modifier.STATIC);
        f.setReturnType(longType);
        f.addParameter(a);
        f.addParameter(b);
        IlxJITLocalStat i = nodes.makeIntLocal(0, "i");
        // The loop adds 0, 1 and 2 to the static field, which starts at 0, so sum is 3 after one
        // call and grows by 3 with every further call.
        f.setBody(nodes.makeBlock(nodes.makeFor(i, nodes.makeLT(nodes.makeRef(i), 3), nodes.makePOST_INCR(nodes.makeRef(i)),
                                                nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeField(sum), nodes.makeRef(i)))),
            nodes.makeReturn(nodes.makeADD(nodes.makeMUL(nodes.makeSUB(nodes.makeRef(a), nodes.makeRef(b)), 3L), nodes.makeField(sum)), f)));
        // static int unsigned(byte c) { return (char) c; }
        IlxJITLocal c = nodes.makeLocal(0, reflect.getByteType(), "c");
        IlxJITMethodFactory unsigned = factory.addMethod();
        unsigned.setName("unsigned");
        unsigned.setModifiers(Modifier.PUBLIC | Modifier.STATIC);
        unsigned.setReturnType(reflect.getIntType());
        unsigned.addParameter(c);
        unsigned.setBody(nodes.makeReturn(nodes.makeCharCast(nodes.makeRef(c)), unsigned));
        // Completes the factory before any translator reads its members.
        factory.complete();

        // COMPUTE_MAXS lets ASM compute the maximum stack depth and local count, so the
        // translators need not supply them.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        // Internal name and superclass must agree with the factory's full name and superclass, as
        // the loader is asked for demo.Translated below.
        writer.visit(factory.getMajorVersion(), Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, "demo/Translated", null,
                     "java/lang/Object", null);
        // The same two maps go to the signature generator and to every translator, so types and
        // descriptors computed once are shared.
        Map<IlxJITType, Type> types = new HashMap<>();
        Map<IlxJITFunction, String> descriptors = new HashMap<>();
        IlxASMSignatureGenerator signatures = new IlxASMSignatureGenerator(reflect, types, descriptors);
        IlxASMCodeTranslator code = new IlxASMCodeTranslator(reflect, true, types, descriptors);
        new IlxASMFieldTranslator(reflect, signatures, types, descriptors).translate(sum, writer);
        // Index 0 is the public constructor from addDefaultConstructor.
        new IlxASMConstructorTranslator(reflect, code, signatures, types, descriptors).translateConstructor(factory.getConstructorAt(0), writer);
        for (int k = 0; k < factory.getMethodCount(); k++) {
            new IlxASMMethodTranslator(reflect, code, signatures, types, descriptors).translateMethod(factory.getMethodAt(k), writer, false);
        }
        // Closes the class before toByteArray.
        writer.visitEnd();
        Class<?> translated = JITExample.load("demo.Translated", writer.toByteArray());
        // f(10, 3) is (10 - 3) * 3 + 3 = 24 on the first call only.
        assertEquals(24L, translated.getMethod("f", long.class, long.class).invoke(null, 10L, 3L));
        // The byte -1 cast to char becomes 0xFFFF, so the int result is 65535 and not -1.
        assertEquals(65535, translated.getMethod("unsigned", byte.class).invoke(null, (byte) -1));
        // Constructing an instance shows the translated constructor loads and runs.
        translated.getConstructor().newInstance();
    }
}
