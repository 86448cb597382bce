/*
 * Builds ordinary Java methods as node trees on a class factory for demo.Generated, then converts,
 * loads and runs them and compares the results with what Java itself gives. The constructor
 * prepares the factory; each test adds methods through method and local, calls load once, which
 * completes the factory and makes the class file, and invokes the methods by reflection, static
 * ones through call. JUnit makes a new test instance per test method, so each test starts from its
 * own empty factory. The last test checks which trees the conversion refuses and with which
 * exception.
 */
package ilog.jit.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITFieldFactory;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethod;
import ilog.jit.IlxJITMethodFactory;
import ilog.jit.IlxJITType;
import ilog.jit.jvm.IlxJITJavaReflect;
import ilog.jit.lang.IlxJITExpr;
import ilog.jit.lang.IlxJITForStat;
import ilog.jit.lang.IlxJITLocalStat;
import ilog.jit.lang.IlxJITNodeFactory;
import ilog.jit.lang.IlxJITTargetStat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

/**
 * Ordinary classes built with the class and node factories, turned into class files by JITExample.toClassFile
 * (IlxBCELCodeTranslator), loaded and run.
 */
class ClassGeneratorTest {
    /**
     * Types, nodes and library members all come from this one reflect object, on which the class
     * factory is also built.
     */
    private final IlxJITJavaReflect reflect = new IlxJITJavaReflect();
    private final IlxJITNodeFactory nodes = reflect.getNodeFactory();
    private final IlxJITClassFactory factory = new IlxJITClassFactory(reflect);
    private final IlxJITType intType = reflect.getIntType();
    private final IlxJITType longType = reflect.getLongType();
    private final IlxJITType doubleType = reflect.getDoubleType();
    private final IlxJITType stringType = reflect.getStringType();
    private final IlxJITType objectType = reflect.getObjectType();

    /**
     * Runs before every test: each generated class starts as a public subclass of Object with a
     * public no-argument constructor and nothing else.
     */
    ClassGeneratorTest() {
        factory.setFullName("demo.Generated");
        factory.setModifiers(Modifier.PUBLIC);
        factory.setSuperClass(objectType);
        factory.addDefaultConstructor(Modifier.PUBLIC);
    }

    /**
     * PUBLIC is always added because call finds methods through getMethods, which lists public
     * ones only; callers pass STATIC, or 0 for an instance method. Parameters are added in the
     * given order, which is the order of the reflective arguments.
     */
    private IlxJITMethodFactory method(String name, int modifiers, IlxJITType returnType, IlxJITLocal... parameters) {
        IlxJITMethodFactory method = factory.addMethod();
        method.setName(name);
        method.setModifiers(Modifier.PUBLIC | modifiers);
        method.setReturnType(returnType);
        for (IlxJITLocal parameter : parameters) {
            method.addParameter(parameter);
        }
        return method;
    }

    private IlxJITLocal local(IlxJITType type, String name) {
        return nodes.makeLocal(0, type, name);
    }

    /**
     * Must follow the adding of all methods of a test, since it completes the factory; the class
     * file is loaded under the factory's full name.
     */
    private Class<?> load() {
        factory.complete();
        return JITExample.load(factory.getFullName(), JITExample.toClassFile(factory));
    }

    /**
     * Takes the first public method with that name and invokes it with no receiver, so it serves
     * static methods only and cannot tell overloads apart; instance methods are reached with
     * getMethod in the tests. Reflection unboxes the boxed arguments to the declared parameter
     * types.
     */
    private static Object call(Class<?> generated, String name, Object... arguments) throws Exception {
        for (Method method : generated.getMethods()) {
            if (method.getName().equals(name)) {
                return method.invoke(null, arguments);
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    void longArithmeticOfTheIssue() throws Exception {
        // static long f(long a, long b) { return (a - b) * 3L; }
        IlxJITLocal a = local(longType, "a");
        IlxJITLocal b = local(longType, "b");
        IlxJITMethodFactory f = method("f", Modifier.STATIC, longType, a, b);
        f.setBody(nodes.makeReturn(nodes.makeMUL(nodes.makeSUB(nodes.makeRef(a), nodes.makeRef(b)), 3L), f));
        Class<?> generated = load();
        // (10 - 3) * 3 = 21.
        assertEquals(21L, call(generated, "f", 10L, 3L));
        // (0 - 3000000000) * 3 = -9000000000 lies outside int range, so the result shows the
        // subtraction and multiplication are done in 64 bits.
        assertEquals(-9_000_000_000L, call(generated, "f", 0L, 3_000_000_000L));
    }

    @Test
    void loopsBreakAndContinue() throws Exception {
        // static int sum(int k) { int s = 0; for (int i = 0; i < k; i++) { if (i % 3 == 0) continue; s += i; if (s > 100) break; } return s; }
        IlxJITLocal k = local(intType, "k");
        IlxJITMethodFactory sum = method("sum", Modifier.STATIC, intType, k);
        // s is placed in the block ahead of the for, so it is still in scope for the return after
        // the loop.
        IlxJITLocalStat s = nodes.makeIntLocal(0, "s", 0);
        IlxJITLocalStat i = nodes.makeIntLocal(0, "i", 0);
        sum.setBody(nodes.makeBlock(s, nodes.makeFor(i, nodes.makeLT(nodes.makeRef(i), nodes.makeRef(k)),
            nodes.makePOST_INCR(nodes.makeRef(i)), nodes.makeBlock(
                nodes.makeIf(nodes.makeEQ(nodes.makeREM(nodes.makeRef(i), 3), 0), nodes.makeContinue()),
                nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeRef(s), nodes.makeRef(i))),
                nodes.makeIf(nodes.makeGT(nodes.makeRef(s), 100), nodes.makeBreak()))),
            nodes.makeReturn(nodes.makeRef(s), sum)));
        // static int nested() { int c = 0; outer: for (i < 3) for (j < 3) { if (j == 2) continue outer; if (i == 2) break outer; c += i * 10 + j; } return c; }
        IlxJITMethodFactory nested = method("nested", Modifier.STATIC, intType);
        IlxJITLocalStat c = nodes.makeIntLocal(0, "c");
        IlxJITLocalStat oi = nodes.makeIntLocal(0, "i");
        IlxJITLocalStat oj = nodes.makeIntLocal(0, "j");
        // The outer loop is made without a body so the label can wrap it first; the inner body's
        // continue and break refer to that label, and the body is attached afterwards.
        IlxJITForStat outer = nodes.makeFor(oi, nodes.makeLT(nodes.makeRef(oi), 3), nodes.makePRE_INCR(nodes.makeRef(oi)), null);
        // The label, not the bare loop, is what goes into the method block below.
        IlxJITTargetStat label = nodes.makeTarget(outer);
        outer.setBody(nodes.makeFor(oj, nodes.makeLT(nodes.makeRef(oj), 3), nodes.makePRE_INCR(nodes.makeRef(oj)), nodes.makeBlock(
            nodes.makeIf(nodes.makeEQ(nodes.makeRef(oj), 2), nodes.makeContinue(label)),
            nodes.makeIf(nodes.makeEQ(nodes.makeRef(oi), 2), nodes.makeBreak(label)),
            nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeRef(c), nodes.makeADD(nodes.makeMUL(nodes.makeRef(oi), 10), nodes.makeRef(oj)))))));
        nested.setBody(nodes.makeBlock(c, label, nodes.makeReturn(nodes.makeRef(c), nested)));
        // static int halve(float f) { int n = 0; while (true) { if (f < 1) break; f /= 2; n++; } return n; }
        IlxJITLocal f = local(reflect.getFloatType(), "f");
        IlxJITMethodFactory halve = method("halve", Modifier.STATIC, intType, f);
        IlxJITLocalStat n = nodes.makeIntLocal(0, "n");
        // The division assigns back into the float parameter with an int divisor, and the loop
        // leaves only through the break once f drops below 1.
        halve.setBody(nodes.makeBlock(n, nodes.makeWhile(nodes.makeTrue(), nodes.makeBlock(
            nodes.makeIf(nodes.makeLT(nodes.makeRef(f), 1.0f), nodes.makeBreak()),
            nodes.makeStat(nodes.makeDIV_ASSIGN(nodes.makeRef(f), 2)), nodes.makeStat(nodes.makePOST_INCR(nodes.makeRef(n))))),
            nodes.makeReturn(nodes.makeRef(n), halve)));
        Class<?> generated = load();
        // For k = 10, continue skips 0, 3, 6 and 9, and the rest sum to 1 + 2 + 4 + 5 + 7 + 8 =
        // 27.
        assertEquals(27, call(generated, "sum", 10));
        // For k = 100 the running sum is 91 after i = 16 and 108 after i = 17, which passes 100
        // and breaks, so 108 is returned.
        assertEquals(108, call(generated, "sum", 100));
        // i = 0 adds 0 and 1, i = 1 adds 10 and 11, each leaving through continue outer at j = 2;
        // at i = 2, j = 0 passes the j check and the break leaves both loops: 0 + 1 + 10 + 11 =
        // 22.
        assertEquals(22, call(generated, "nested"));
        // 10 is halved to 5, 2.5, 1.25 and 0.625, and the loop stops there, so 4 halvings.
        assertEquals(4, call(generated, "halve", 10.0f));
    }

    @Test
    void conditionsAsJavaGivesThem() throws Exception {
        // static int cmp(double x, double y) { int k = 0; if (!(x < y)) k += 1; if (x >= y) k += 10; if (x == y) k += 100; if (x != y) k += 1000; return k; }
        IlxJITLocal x = local(doubleType, "x");
        IlxJITLocal y = local(doubleType, "y");
        IlxJITMethodFactory cmp = method("cmp", Modifier.STATIC, intType, x, y);
        IlxJITLocalStat k = nodes.makeIntLocal(0, "k");
        // Each condition adds a different power of ten, so the result shows which of the four
        // comparisons held.
        cmp.setBody(nodes.makeBlock(k,
            nodes.makeIf(nodes.makeNOT(nodes.makeLT(nodes.makeRef(x), nodes.makeRef(y))), nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeRef(k), 1))),
            nodes.makeIf(nodes.makeGE(nodes.makeRef(x), nodes.makeRef(y)), nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeRef(k), 10))),
            nodes.makeIf(nodes.makeEQ(nodes.makeRef(x), nodes.makeRef(y)), nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeRef(k), 100))),
            nodes.makeIf(nodes.makeNE(nodes.makeRef(x), nodes.makeRef(y)), nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeRef(k), 1000))),
            nodes.makeReturn(nodes.makeRef(k), cmp)));
        // static String logic(boolean p, boolean q, Object o) {
        //   boolean b = p && q || !p; b &= q | p; return b + "/" + (p == q) + "/" + (o == null) + "/" + (o != null ? o : "none") + "/" + (p ^ q) + "/" + (x < y); }
        IlxJITLocal p = local(reflect.getBooleanType(), "p");
        IlxJITLocal q = local(reflect.getBooleanType(), "q");
        IlxJITLocal o = local(objectType, "o");
        // x and y are the same parameter objects already given to cmp, used here as the last two
        // parameters.
        IlxJITMethodFactory logic = method("logic", Modifier.STATIC, stringType, p, q, o, x, y);
        // b starts as p && q || !p, which is false only for p true and q false.
        IlxJITLocalStat b = nodes.makeLocal(0, reflect.getBooleanType(), "b",
            nodes.makeCOND_OR(nodes.makeCOND_AND(nodes.makeRef(p), nodes.makeRef(q)), nodes.makeNOT(nodes.makeRef(p))));
        IlxJITExpr[] parts = { nodes.makeEQ(nodes.makeRef(p), nodes.makeRef(q)), nodes.makeEQNull(nodes.makeRef(o)),
            nodes.makeIfExpr(nodes.makeNENull(nodes.makeRef(o)), nodes.makeRef(o), nodes.makeString("none")),
            nodes.makeXOR(nodes.makeRef(p), nodes.makeRef(q)), nodes.makeLT(nodes.makeRef(x), nodes.makeRef(y)) };
        // Starting from the boolean b, each step appends "/" and then the next part; the first
        // addition of a string makes the whole chain string concatenation.
        IlxJITExpr text = nodes.makeRef(b);
        for (IlxJITExpr part : parts) {
            text = nodes.makeADD(nodes.makeADD(text, nodes.makeString("/")), part);
        }
        // The AND_ASSIGN runs before the return, so the b read by text already includes b &= q |
        // p.
        logic.setBody(nodes.makeBlock(b, nodes.makeStat(nodes.makeAND_ASSIGN(nodes.makeRef(b), nodes.makeOR(nodes.makeRef(q), nodes.makeRef(p)))),
                                      nodes.makeReturn(text, logic)));
        Class<?> generated = load();
        // NaN is the only pair where !(x < y) and x >= y differ: just the 1 and 1000 parts hold,
        // giving 1001, so the two conditions are told apart.
        for (double[] pair : new double[][] { { 1, 2 }, { 2, 1 }, { 1, 1 }, { Double.NaN, 1 } }) {
            double u = pair[0];
            double v = pair[1];
            // The expected value uses Java's own operators on the same pair.
            int expected = (!(u < v) ? 1 : 0) + (u >= v ? 10 : 0) + (u == v ? 100 : 0) + (u != v ? 1000 : 0);
            assertEquals(expected, call(generated, "cmp", u, v), u + " and " + v);
        }
        // NaN < 1 is false, so the last part is false even though 1 is not above NaN.
        assertEquals("true/true/true/none/false/false", call(generated, "logic", true, true, null, Double.NaN, 1.0));
        assertEquals("false/false/false/o/true/true", call(generated, "logic", true, false, "o", 1.0, 2.0));
        assertEquals("true/false/false/o/true/false", call(generated, "logic", false, true, "o", 2.0, 1.0));
        // With p and q false, b starts true and &= (q | p) makes it false, the only case here
        // where the compound assignment changes b.
        assertEquals("false/true/true/none/false/false", call(generated, "logic", false, false, null, 1.0, 1.0));
    }

    @Test
    void fieldsArraysAndUpdates() throws Exception {
        // static long total = 40; static long[] values = new long[3]; private int count;
        IlxJITFieldFactory total = factory.addField();
        total.setModifiers(Modifier.PRIVATE | Modifier.STATIC);
        total.setType(longType);
        total.setName("total");
        IlxJITFieldFactory values = factory.addField();
        values.setModifiers(Modifier.STATIC);
        values.setType(longType.getArrayType());
        values.setName("values");
        IlxJITFieldFactory count = factory.addField();
        count.setModifiers(Modifier.PRIVATE);
        count.setType(intType);
        count.setName("count");
        // Class initializers run in the order added, the array first, then total = 40, which
        // update reads.
        factory.addClassInitializer(nodes.makeStat(nodes.makeASSIGN(nodes.makeField(values), nodes.makeNewLongArray(3))));
        factory.addClassInitializer(nodes.makeStat(nodes.makeASSIGN(nodes.makeField(total), 40L)));
        // static String update() { long v1 = total++; long v2 = values[1] += 5; long v3 = --values[1];
        //   long v4 = values[2] = total *= 2; int sh = -16; char ch = 'a'; ch += 2; ch++;
        //   return v1 + "," + v2 + "," + v3 + "," + v4 + "," + total + "," + (sh >>= 2L) + "," + (sh >>> 28) + "," + ch; }
        IlxJITMethodFactory update = method("update", Modifier.STATIC, stringType);
        // The four locals are evaluated in order, each changing state the next reads: v1 = 40
        // leaves total 41, v2 = 0 + 5 = 5, v3 = 4 after the pre-decrement, and v4 = 41 * 2 = 82,
        // stored both in values[2] and total.
        IlxJITLocalStat[] locals = {
            nodes.makeLongLocal(0, "v1", nodes.makePOST_INCR(nodes.makeField(total))),
            nodes.makeLongLocal(0, "v2", nodes.makeADD_ASSIGN(nodes.makeIndex(nodes.makeField(values), 1), 5)),
            nodes.makeLongLocal(0, "v3", nodes.makePRE_DECR(nodes.makeIndex(nodes.makeField(values), 1))),
            nodes.makeLongLocal(0, "v4", nodes.makeASSIGN(nodes.makeIndex(nodes.makeField(values), 2), nodes.makeMUL_ASSIGN(nodes.makeField(total), 2))) };
        IlxJITLocalStat sh = nodes.makeIntLocal(0, "sh", -16);
        IlxJITLocalStat ch = nodes.makeCharLocal(0, "ch", 'a');
        IlxJITExpr text = nodes.makeString("");
        for (IlxJITLocalStat local : locals) {
            text = nodes.makeADD(nodes.makeADD(text, nodes.makeRef(local)), nodes.makeString(","));
        }
        text = nodes.makeADD(nodes.makeADD(text, nodes.makeField(total)), nodes.makeString(","));
        // The shift assignment inside the text changes sh to -16 >> 2 = -4 with a long shift
        // count, and the unsigned shift after it reads the new value: -4 >>> 28 = 15.
        text = nodes.makeADD(nodes.makeADD(text, nodes.makeSHR_ASSIGN(nodes.makeRef(sh), 2L)), nodes.makeString(","));
        text = nodes.makeADD(nodes.makeADD(text, nodes.makeUSHR(nodes.makeRef(sh), 28)), nodes.makeString(","));
        // ch += 2 and ch++ turn 'a' into 'd' before the return appends it as a character.
        update.setBody(nodes.makeBlock(locals[0], locals[1], locals[2], locals[3], sh, ch,
            nodes.makeStat(nodes.makeADD_ASSIGN(nodes.makeRef(ch), 2)), nodes.makeStat(nodes.makePOST_INCR(nodes.makeRef(ch))),
            nodes.makeReturn(nodes.makeADD(text, nodes.makeRef(ch)), update)));
        // static int[] squares(int n) { int[] t = new int[n]; int i = 0; while (i < t.length) { t[i] = i * i; ++i; } return t; }
        IlxJITLocal n = local(intType, "n");
        IlxJITMethodFactory squares = method("squares", Modifier.STATIC, intType.getArrayType(), n);
        // t gets length n, so n = 0 gives an empty array and the while loop never runs.
        IlxJITLocalStat t = nodes.makeLocal(0, intType.getArrayType(), "t", nodes.makeNewIntArray(nodes.makeRef(n)));
        IlxJITLocalStat i = nodes.makeIntLocal(0, "i");
        squares.setBody(nodes.makeBlock(t, i, nodes.makeWhile(nodes.makeLT(nodes.makeRef(i), nodes.makeLength(nodes.makeRef(t))), nodes.makeBlock(
            nodes.makeStat(nodes.makeASSIGN(nodes.makeIndex(nodes.makeRef(t), nodes.makeRef(i)), nodes.makeMUL(nodes.makeRef(i), nodes.makeRef(i)))),
            nodes.makeStat(nodes.makePRE_INCR(nodes.makeRef(i))))), nodes.makeReturn(nodes.makeRef(t), squares)));
        // int bump(int by) { this.count += by; this.count++; return this.count; }
        IlxJITLocal by = local(intType, "by");
        // Modifiers 0 plus the PUBLIC added by method make bump a public instance method.
        IlxJITMethodFactory bump = method("bump", 0, intType, by);
        // One field node on the receiver serves the compound add, the increment and the returned
        // value.
        IlxJITExpr field = nodes.makeField(bump.getThisExpr(), count);
        bump.setBody(nodes.makeBlock(nodes.makeStat(nodes.makeADD_ASSIGN(field, nodes.makeRef(by))),
                                     nodes.makeStat(nodes.makePOST_INCR(field)), nodes.makeReturn(field, bump)));
        Class<?> generated = load();
        // Holds only for the first call after loading, since update changes the static fields.
        assertEquals("40,5,4,82,82,-4,15,d", call(generated, "update"));
        // squares(5) fills t[i] = i * i for i below t.length.
        assertArrayEquals(new int[] { 0, 1, 4, 9, 16 }, (int[]) call(generated, "squares", 5));
        Object instance = generated.getConstructor().newInstance();
        Method bumpMethod = generated.getMethod("bump", int.class);
        // count starts at 0 per instance: 0 + 5 + 1 = 6, then 6 + 5 + 1 = 12 on the same instance.
        assertEquals(6, bumpMethod.invoke(instance, 5));
        assertEquals(12, bumpMethod.invoke(instance, 5));
    }

    @Test
    void callsNewThrowCastsAndStrings() throws Exception {
        // static String describe(double d, Object o) { return "d=" + d + (o instanceof String ? " length " + ((String) o).length() : " other"); }
        IlxJITLocal d = local(doubleType, "d");
        IlxJITLocal o = local(objectType, "o");
        IlxJITMethodFactory describe = method("describe", Modifier.STATIC, stringType, d, o);
        // String.length is used both by describe and by toString.
        IlxJITMethod length = reflect.getDeclaredMethod(stringType, "length");
        // The cast to String sits only in the branch taken when instanceof holds, so an Integer
        // reaches the " other" branch without a cast.
        describe.setBody(nodes.makeReturn(nodes.makeADD(nodes.makeADD(nodes.makeString("d="), nodes.makeRef(d)),
            nodes.makeIfExpr(nodes.makeInstanceOf(nodes.makeRef(o), String.class),
                nodes.makeADD(nodes.makeString(" length "), nodes.makeInvoke(nodes.makeStringCast(nodes.makeRef(o)), length)),
                nodes.makeString(" other"))), describe));
        // static void check(int v) { if (v < 0 || v > 10 && !(v == 20)) throw new IllegalArgumentException("bad " + v); }
        IlxJITLocal v = local(intType, "v");
        IlxJITMethodFactory check = method("check", Modifier.STATIC, reflect.getVoidType(), v);
        // COND_AND sits inside the COND_OR as in the commented Java: 20 is above 10 but equals 20
        // and passes, while 11 and any negative value throw.
        check.setBody(nodes.makeIf(nodes.makeCOND_OR(nodes.makeLT(nodes.makeRef(v), 0),
                nodes.makeCOND_AND(nodes.makeGT(nodes.makeRef(v), 10), nodes.makeNOT(nodes.makeEQ(nodes.makeRef(v), 20)))),
            nodes.makeThrow(nodes.makeNew(reflect.getConstructor(IllegalArgumentException.class.getConstructor(String.class)),
                                          nodes.makeADD(nodes.makeString("bad "), nodes.makeRef(v))))));
        // static String builder(String s) { StringBuilder b = new StringBuilder(); b.append(s).append(Math.max(3, 42)); return String.format("<%s|%s>", b.toString(), "z"); }
        IlxJITLocal s = local(stringType, "s");
        IlxJITMethodFactory builder = method("builder", Modifier.STATIC, stringType, s);
        IlxJITType builderType = reflect.getType(StringBuilder.class);
        IlxJITLocalStat sb = nodes.makeLocal(0, builderType, "b", nodes.makeNew(reflect.getDefaultConstructor(builderType)));
        IlxJITMethod max = reflect.getDeclaredMethod(reflect.getType(Math.class), "max", intType, intType);
        // append(String) is called on sb and append(int) on its result, with Math.max(3, 42)
        // giving 42; format takes a String and an Object[], and the result "<x42|z>" shows both
        // trailing arguments arrive as its elements.
        builder.setBody(nodes.makeBlock(sb, nodes.makeStat(nodes.makeInvoke(
                nodes.makeInvoke(nodes.makeRef(sb), reflect.getDeclaredMethod(builderType, "append", stringType), nodes.makeRef(s)),
                reflect.getDeclaredMethod(builderType, "append", intType), nodes.makeInvoke(max, nodes.makeInt(3), nodes.makeInt(42)))),
            nodes.makeReturn(nodes.makeInvoke(reflect.getDeclaredMethod(stringType, "format", stringType, objectType.getArrayType()),
                nodes.makeString("<%s|%s>"), nodes.makeInvoke(nodes.makeRef(sb), reflect.getDeclaredMethod(builderType, "toString")),
                nodes.makeString("z")), builder)));
        // static double mix(int i, long l, float f, char c, byte b) { return i + l * f - c / (b << 1) + (~i & 0xff) + (double) (short) (i >>> 2); }
        IlxJITLocal i = local(intType, "i");
        IlxJITLocal l = local(longType, "l");
        IlxJITLocal f = local(reflect.getFloatType(), "f");
        IlxJITLocal c = local(reflect.getCharType(), "c");
        IlxJITLocal b = local(reflect.getByteType(), "b");
        IlxJITMethodFactory mix = method("mix", Modifier.STATIC, doubleType, i, l, f, c, b);
        // Mixes int, long, float, char and byte, so every binary promotion and both casts must
        // follow Java's rules to match the expected value.
        mix.setBody(nodes.makeReturn(nodes.makeADD(nodes.makeADD(nodes.makeSUB(
            nodes.makeADD(nodes.makeRef(i), nodes.makeMUL(nodes.makeRef(l), nodes.makeRef(f))),
            nodes.makeDIV(nodes.makeRef(c), nodes.makeSHL(nodes.makeRef(b), 1))), nodes.makeAND(nodes.makeNOT(nodes.makeRef(i)), 0xff)),
            nodes.makeDoubleCast(nodes.makeShortCast(nodes.makeUSHR(nodes.makeRef(i), 2)))), mix));
        // static int unsigned(byte b) { return (char) b; }
        IlxJITMethodFactory unsigned = method("unsigned", Modifier.STATIC, intType, b);
        unsigned.setBody(nodes.makeReturn(nodes.makeCharCast(nodes.makeRef(b)), unsigned));
        // public String toString() { return "G" + super.toString().length(); }
        IlxJITMethodFactory toString = method("toString", 0, stringType);
        // The super call must not dispatch virtually, or it would come back into this override
        // instead of reaching Object.toString.
        toString.setBody(nodes.makeReturn(nodes.makeADD(nodes.makeString("G"), nodes.makeInvoke(
            nodes.makeInvokeSuper(toString.getThisExpr(), reflect.getDeclaredMethod(objectType, "toString")), length)), toString));
        Class<?> generated = load();
        assertEquals("d=1.5 length 5", call(generated, "describe", 1.5, "hello"));
        assertEquals("d=2.0 other", call(generated, "describe", 2.0, 7));
        call(generated, "check", 20);
        // A reflective call wraps what the method throws, so type and message are read from the
        // cause.
        InvocationTargetException thrown = assertThrows(InvocationTargetException.class, () -> call(generated, "check", 11));
        assertEquals("bad 11", thrown.getCause().getMessage());
        assertTrue(thrown.getCause() instanceof IllegalArgumentException);
        assertEquals("<x42|z>", call(generated, "builder", "x"));
        // 7 + 3L * 0.5f = 8.5f, 'A' / (2 << 1) = 65 / 4 = 16 by int division, ~7 & 0xff = 248 and
        // (short) (7 >>> 2) = 1, giving 251.5.
        assertEquals(7 + 3L * 0.5f - 'A' / (2 << 1) + (~7 & 0xff) + (double) (short) (7 >>> 2),
                     call(generated, "mix", 7, 3L, 0.5f, 'A', (byte) 2));
        assertEquals(65535, call(generated, "unsigned", (byte) -1));
        Object instance = generated.getConstructor().newInstance();
        // Object.toString gives the class name, '@' and the hex hash code; the override returns
        // "G" followed by that text's length.
        assertEquals("G" + ("demo.Generated@" + Integer.toHexString(instance.hashCode())).length(), instance.toString());
    }

    @Test
    void treesTheCoderRefusesName() {
        IlxJITLocal v = local(intType, "v");
        IlxJITMethodFactory method = method("refused", Modifier.STATIC, intType, v);
        // A switch tree with no cases; its conversion must fail.
        method.setBody(nodes.makeSwitch());
        // load completes the factory, then fails in conversion with a message naming the refused
        // node class.
        UnsupportedOperationException unsupported = assertThrows(UnsupportedOperationException.class, this::load);
        assertTrue(unsupported.getMessage().contains("IlxJITSwitchStat"), unsupported.getMessage());
        // The same factory is reused with a new body that adds a boolean to an int.
        method.setBody(nodes.makeReturn(nodes.makeADD(nodes.makeRef(v), nodes.makeTrue()), method));
        // The factory was already completed by the failed load, so only the conversion is
        // repeated.
        assertThrows(IllegalStateException.class, () -> JITExample.toClassFile(factory));
        method.setBody(nodes.makeBreak());
        // A break with no enclosing loop is refused with a message saying so.
        IllegalStateException outside = assertThrows(IllegalStateException.class, () -> JITExample.toClassFile(factory));
        assertTrue(outside.getMessage().contains("break outside"), outside.getMessage());
    }
}
