// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.coding;

import ilog.jit.IlxJITClassFactory;
import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;
import ilog.jit.code.IlxJITBinary;
import ilog.jit.code.IlxJITCode;
import ilog.jit.code.IlxJITCodeFactory;
import ilog.jit.code.IlxJITConstruct;
import ilog.jit.code.IlxJITLoad;
import ilog.jit.code.IlxJITPushThis;
import ilog.jit.code.IlxJITReturn;
import ilog.jit.lang.IlxJITBinaryExpr;
import ilog.jit.lang.IlxJITBlockStat;
import ilog.jit.lang.IlxJITConstructExpr;
import ilog.jit.lang.IlxJITExpr;
import ilog.jit.lang.IlxJITExprStat;
import ilog.jit.lang.IlxJITLocalExpr;
import ilog.jit.lang.IlxJITReturnStat;
import ilog.jit.lang.IlxJITStat;
import ilog.jit.lang.IlxJITThisExpr;

/**
 * Turns a statement tree into a chain of code. This stand-in codes blocks, returns, super
 * constructor calls, locals, this, and the addition of two operands of the result type; any
 * other node throws UnsupportedOperationException.
 */
public class IlxJITCoder {
    private final IlxJITCodeFactory codeFactory = new IlxJITCodeFactory();
    private IlxJITClassFactory classFactory;
    private IlxJITCode first;
    private IlxJITCode last;

    public IlxJITCoder(IlxJITReflect reflect) {
    }

    public void setClassFactory(IlxJITClassFactory classFactory) {
        this.classFactory = classFactory;
    }

    public IlxJITCodeFactory getCodeFactory() {
        return codeFactory;
    }

    /**
     * Returns the first code of the chain for the statement. The flag (true for a whole body)
     * makes no difference here.
     */
    public IlxJITCode code(IlxJITStat statement, boolean flag) {
        first = null;
        last = null;
        codeStat(statement);
        return first;
    }

    private void append(IlxJITCode code) {
        if (last == null) {
            first = code;
        } else {
            last.setNext(code);
        }
        last = code;
    }

    private void codeStat(IlxJITStat statement) {
        if (statement instanceof IlxJITBlockStat) {
            for (IlxJITStat s : ((IlxJITBlockStat) statement).getStatements()) {
                codeStat(s);
            }
        } else if (statement instanceof IlxJITExprStat
                   && ((IlxJITExprStat) statement).getExpr() instanceof IlxJITConstructExpr) {
            codeExpr(((IlxJITExprStat) statement).getExpr());
        } else if (statement instanceof IlxJITReturnStat) {
            IlxJITReturnStat returnStat = (IlxJITReturnStat) statement;
            if (returnStat.getExpr() != null) {
                codeExpr(returnStat.getExpr());
            }
            append(new IlxJITReturn(returnStat.getType()));
        } else {
            throw new UnsupportedOperationException("IlxJITCoder.code of " + statement.getClass().getSimpleName());
        }
    }

    private void codeExpr(IlxJITExpr expr) {
        if (expr instanceof IlxJITLocalExpr) {
            append(new IlxJITLoad(((IlxJITLocalExpr) expr).getLocal()));
        } else if (expr instanceof IlxJITThisExpr) {
            append(new IlxJITPushThis());
        } else if (expr instanceof IlxJITConstructExpr) {
            IlxJITConstructExpr construct = (IlxJITConstructExpr) expr;
            codeExpr(construct.getExpr());
            append(new IlxJITConstruct(construct.getConstructor()));
        } else if (expr instanceof IlxJITBinaryExpr
                   && ((IlxJITBinaryExpr) expr).getOperator() == 0) {
            IlxJITBinaryExpr binary = (IlxJITBinaryExpr) expr;
            IlxJITType type = binary.getType();
            if (type != binary.getLeft().getType() || type != binary.getRight().getType()) {
                throw new UnsupportedOperationException("IlxJITCoder.code of an addition that converts its operands");
            }
            codeExpr(binary.getLeft());
            codeExpr(binary.getRight());
            append(new IlxJITBinary(0, type));
        } else {
            throw new UnsupportedOperationException("IlxJITCoder.code of " + expr.getClass().getSimpleName());
        }
    }
}
