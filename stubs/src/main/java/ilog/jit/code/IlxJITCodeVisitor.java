// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

/**
 * Visits each kind of code; both translators of the 029_jit folder and the ASM code buffer implement it.
 */
public interface IlxJITCodeVisitor {
    void visit(IlxJITArrayLength code);
    void visit(IlxJITArrayLoad code);
    void visit(IlxJITArrayStore code);
    void visit(IlxJITBinary code);
    void visit(IlxJITCast code);
    void visit(IlxJITCheckCast code);
    void visit(IlxJITConstruct code);
    void visit(IlxJITDup code);
    void visit(IlxJITDupAt code);
    void visit(IlxJITGet code);
    void visit(IlxJITGoto code);
    void visit(IlxJITHandler code);
    void visit(IlxJITIfTest code);
    void visit(IlxJITIfValue code);
    void visit(IlxJITIncr code);
    void visit(IlxJITInstanceOf code);
    void visit(IlxJITInvoke code);
    void visit(IlxJITJsr code);
    void visit(IlxJITLoad code);
    void visit(IlxJITNew code);
    void visit(IlxJITNewArray code);
    void visit(IlxJITNop code);
    void visit(IlxJITPop code);
    void visit(IlxJITPopLocal code);
    void visit(IlxJITPopScope code);
    void visit(IlxJITPushBoolean code);
    void visit(IlxJITPushByte code);
    void visit(IlxJITPushChar code);
    void visit(IlxJITPushDouble code);
    void visit(IlxJITPushFloat code);
    void visit(IlxJITPushInt code);
    void visit(IlxJITPushLocal code);
    void visit(IlxJITPushLong code);
    void visit(IlxJITPushNull code);
    void visit(IlxJITPushScope code);
    void visit(IlxJITPushShort code);
    void visit(IlxJITPushString code);
    void visit(IlxJITPushThis code);
    void visit(IlxJITPut code);
    void visit(IlxJITRet code);
    void visit(IlxJITReturn code);
    void visit(IlxJITStartLocal code);
    void visit(IlxJITStore code);
    void visit(IlxJITSwitch code);
    void visit(IlxJITTableSwitch code);
    void visit(IlxJITTarget code);
    void visit(IlxJITThrow code);
    void visit(IlxJITUnary code);
}
