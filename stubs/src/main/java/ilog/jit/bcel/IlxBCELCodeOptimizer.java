// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.bcel;

public interface IlxBCELCodeOptimizer {
    void optimize(org.apache.bcel.generic.MethodGen method);
}
