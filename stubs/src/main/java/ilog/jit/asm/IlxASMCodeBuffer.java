// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.asm;

import ilog.jit.IlxJITFunctionFactory;
import ilog.jit.code.IlxJITCode;
import ilog.jit.code.IlxJITCodeVisitor;

import java.util.Iterator;

public class IlxASMCodeBuffer implements IlxJITCodeVisitor {
    public void setFunctionFactory(IlxJITFunctionFactory factory) { throw new UnsupportedOperationException("IlxASMCodeBuffer.setFunctionFactory"); }
    public IlxJITFunctionFactory getFunctionFactory() { throw new UnsupportedOperationException("IlxASMCodeBuffer.getFunctionFactory"); }
    public boolean hasJSR() { throw new UnsupportedOperationException("IlxASMCodeBuffer.hasJSR"); }
    public Iterator<IlxJITCode> iterator() { throw new UnsupportedOperationException("IlxASMCodeBuffer.iterator"); }
}
