// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.asm;

import ilog.jit.IlxJITFunctionFactory;
import ilog.jit.code.IlxJITArrayLength;
import ilog.jit.code.IlxJITArrayLoad;
import ilog.jit.code.IlxJITArrayStore;
import ilog.jit.code.IlxJITBinary;
import ilog.jit.code.IlxJITCast;
import ilog.jit.code.IlxJITCheckCast;
import ilog.jit.code.IlxJITCode;
import ilog.jit.code.IlxJITCodeVisitor;
import ilog.jit.code.IlxJITConstruct;
import ilog.jit.code.IlxJITDup;
import ilog.jit.code.IlxJITDupAt;
import ilog.jit.code.IlxJITGet;
import ilog.jit.code.IlxJITGoto;
import ilog.jit.code.IlxJITHandler;
import ilog.jit.code.IlxJITIfTest;
import ilog.jit.code.IlxJITIfValue;
import ilog.jit.code.IlxJITIncr;
import ilog.jit.code.IlxJITInstanceOf;
import ilog.jit.code.IlxJITInvoke;
import ilog.jit.code.IlxJITJsr;
import ilog.jit.code.IlxJITLoad;
import ilog.jit.code.IlxJITNew;
import ilog.jit.code.IlxJITNewArray;
import ilog.jit.code.IlxJITNop;
import ilog.jit.code.IlxJITPop;
import ilog.jit.code.IlxJITPopLocal;
import ilog.jit.code.IlxJITPopScope;
import ilog.jit.code.IlxJITPushBoolean;
import ilog.jit.code.IlxJITPushByte;
import ilog.jit.code.IlxJITPushChar;
import ilog.jit.code.IlxJITPushDouble;
import ilog.jit.code.IlxJITPushFloat;
import ilog.jit.code.IlxJITPushInt;
import ilog.jit.code.IlxJITPushLocal;
import ilog.jit.code.IlxJITPushLong;
import ilog.jit.code.IlxJITPushNull;
import ilog.jit.code.IlxJITPushScope;
import ilog.jit.code.IlxJITPushShort;
import ilog.jit.code.IlxJITPushString;
import ilog.jit.code.IlxJITPushThis;
import ilog.jit.code.IlxJITPut;
import ilog.jit.code.IlxJITRet;
import ilog.jit.code.IlxJITReturn;
import ilog.jit.code.IlxJITStartLocal;
import ilog.jit.code.IlxJITStore;
import ilog.jit.code.IlxJITSwitch;
import ilog.jit.code.IlxJITTableSwitch;
import ilog.jit.code.IlxJITTarget;
import ilog.jit.code.IlxJITThrow;
import ilog.jit.code.IlxJITUnary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The codes of one function, kept in order for the ASM code translator, which reuses the buffer.
 */
public class IlxASMCodeBuffer implements IlxJITCodeVisitor {
    private final List<IlxJITCode> codes = new ArrayList<IlxJITCode>();
    private IlxJITFunctionFactory factory;
    private boolean hasJSR;

    /**
     * Starts the buffer of a function: the codes of the previous one are dropped.
     */
    public void setFunctionFactory(IlxJITFunctionFactory factory) {
        this.factory = factory;
        codes.clear();
        hasJSR = false;
    }

    public IlxJITFunctionFactory getFunctionFactory() {
        return factory;
    }

    public boolean hasJSR() {
        return hasJSR;
    }

    public Iterator<IlxJITCode> iterator() {
        return codes.iterator();
    }

    public void visit(IlxJITArrayLength code) {
        codes.add(code);
    }

    public void visit(IlxJITArrayLoad code) {
        codes.add(code);
    }

    public void visit(IlxJITArrayStore code) {
        codes.add(code);
    }

    public void visit(IlxJITBinary code) {
        codes.add(code);
    }

    public void visit(IlxJITCast code) {
        codes.add(code);
    }

    public void visit(IlxJITCheckCast code) {
        codes.add(code);
    }

    public void visit(IlxJITConstruct code) {
        codes.add(code);
    }

    public void visit(IlxJITDup code) {
        codes.add(code);
    }

    public void visit(IlxJITDupAt code) {
        codes.add(code);
    }

    public void visit(IlxJITGet code) {
        codes.add(code);
    }

    public void visit(IlxJITGoto code) {
        codes.add(code);
    }

    public void visit(IlxJITHandler code) {
        codes.add(code);
    }

    public void visit(IlxJITIfTest code) {
        codes.add(code);
    }

    public void visit(IlxJITIfValue code) {
        codes.add(code);
    }

    public void visit(IlxJITIncr code) {
        codes.add(code);
    }

    public void visit(IlxJITInstanceOf code) {
        codes.add(code);
    }

    public void visit(IlxJITInvoke code) {
        codes.add(code);
    }

    public void visit(IlxJITJsr code) {
        hasJSR = true;
        codes.add(code);
    }

    public void visit(IlxJITLoad code) {
        codes.add(code);
    }

    public void visit(IlxJITNew code) {
        codes.add(code);
    }

    public void visit(IlxJITNewArray code) {
        codes.add(code);
    }

    public void visit(IlxJITNop code) {
        codes.add(code);
    }

    public void visit(IlxJITPop code) {
        codes.add(code);
    }

    public void visit(IlxJITPopLocal code) {
        codes.add(code);
    }

    public void visit(IlxJITPopScope code) {
        codes.add(code);
    }

    public void visit(IlxJITPushBoolean code) {
        codes.add(code);
    }

    public void visit(IlxJITPushByte code) {
        codes.add(code);
    }

    public void visit(IlxJITPushChar code) {
        codes.add(code);
    }

    public void visit(IlxJITPushDouble code) {
        codes.add(code);
    }

    public void visit(IlxJITPushFloat code) {
        codes.add(code);
    }

    public void visit(IlxJITPushInt code) {
        codes.add(code);
    }

    public void visit(IlxJITPushLocal code) {
        codes.add(code);
    }

    public void visit(IlxJITPushLong code) {
        codes.add(code);
    }

    public void visit(IlxJITPushNull code) {
        codes.add(code);
    }

    public void visit(IlxJITPushScope code) {
        codes.add(code);
    }

    public void visit(IlxJITPushShort code) {
        codes.add(code);
    }

    public void visit(IlxJITPushString code) {
        codes.add(code);
    }

    public void visit(IlxJITPushThis code) {
        codes.add(code);
    }

    public void visit(IlxJITPut code) {
        codes.add(code);
    }

    public void visit(IlxJITRet code) {
        codes.add(code);
    }

    public void visit(IlxJITReturn code) {
        codes.add(code);
    }

    public void visit(IlxJITStartLocal code) {
        codes.add(code);
    }

    public void visit(IlxJITStore code) {
        codes.add(code);
    }

    public void visit(IlxJITSwitch code) {
        codes.add(code);
    }

    public void visit(IlxJITTableSwitch code) {
        codes.add(code);
    }

    public void visit(IlxJITTarget code) {
        codes.add(code);
    }

    public void visit(IlxJITThrow code) {
        codes.add(code);
    }

    public void visit(IlxJITUnary code) {
        codes.add(code);
    }
}
