// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

/**
 * The defaults throw; both translators of the 029_jit folder override them all.
 */
public interface IlxJITCodeVisitor {
    default void visit(IlxJITArrayLength code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITArrayLength)"); }
    default void visit(IlxJITArrayLoad code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITArrayLoad)"); }
    default void visit(IlxJITArrayStore code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITArrayStore)"); }
    default void visit(IlxJITBinary code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITBinary)"); }
    default void visit(IlxJITCast code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITCast)"); }
    default void visit(IlxJITCheckCast code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITCheckCast)"); }
    default void visit(IlxJITConstruct code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITConstruct)"); }
    default void visit(IlxJITDup code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITDup)"); }
    default void visit(IlxJITDupAt code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITDupAt)"); }
    default void visit(IlxJITGet code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITGet)"); }
    default void visit(IlxJITGoto code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITGoto)"); }
    default void visit(IlxJITHandler code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITHandler)"); }
    default void visit(IlxJITIfTest code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITIfTest)"); }
    default void visit(IlxJITIfValue code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITIfValue)"); }
    default void visit(IlxJITIncr code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITIncr)"); }
    default void visit(IlxJITInstanceOf code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITInstanceOf)"); }
    default void visit(IlxJITInvoke code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITInvoke)"); }
    default void visit(IlxJITJsr code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITJsr)"); }
    default void visit(IlxJITLoad code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITLoad)"); }
    default void visit(IlxJITNew code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITNew)"); }
    default void visit(IlxJITNewArray code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITNewArray)"); }
    default void visit(IlxJITNop code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITNop)"); }
    default void visit(IlxJITPop code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPop)"); }
    default void visit(IlxJITPopLocal code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPopLocal)"); }
    default void visit(IlxJITPopScope code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPopScope)"); }
    default void visit(IlxJITPushBoolean code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushBoolean)"); }
    default void visit(IlxJITPushByte code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushByte)"); }
    default void visit(IlxJITPushChar code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushChar)"); }
    default void visit(IlxJITPushDouble code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushDouble)"); }
    default void visit(IlxJITPushFloat code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushFloat)"); }
    default void visit(IlxJITPushInt code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushInt)"); }
    default void visit(IlxJITPushLocal code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushLocal)"); }
    default void visit(IlxJITPushLong code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushLong)"); }
    default void visit(IlxJITPushNull code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushNull)"); }
    default void visit(IlxJITPushScope code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushScope)"); }
    default void visit(IlxJITPushShort code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushShort)"); }
    default void visit(IlxJITPushString code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushString)"); }
    default void visit(IlxJITPushThis code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPushThis)"); }
    default void visit(IlxJITPut code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITPut)"); }
    default void visit(IlxJITRet code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITRet)"); }
    default void visit(IlxJITReturn code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITReturn)"); }
    default void visit(IlxJITStartLocal code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITStartLocal)"); }
    default void visit(IlxJITStore code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITStore)"); }
    default void visit(IlxJITSwitch code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITSwitch)"); }
    default void visit(IlxJITTableSwitch code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITTableSwitch)"); }
    default void visit(IlxJITTarget code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITTarget)"); }
    default void visit(IlxJITThrow code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITThrow)"); }
    default void visit(IlxJITUnary code) { throw new UnsupportedOperationException("IlxJITCodeVisitor.visit(IlxJITUnary)"); }
}
