// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.bcel;

public interface IlxBCELCodeOptimizer {
    void optimize(org.apache.bcel.generic.MethodGen method);
}
