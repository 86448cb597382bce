// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public interface IlxJITFactoryVisitor {
    void visit(IlxJITClassFactory factory);
    void visit(IlxJITFieldFactory factory);
    void visit(IlxJITConstructorFactory factory);
    void visit(IlxJITMethodFactory factory);
    void visit(IlxJITPropertyFactory factory);
}
