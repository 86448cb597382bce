// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public interface IlxJITFunction extends IlxJITMember, IlxJITGenericDefinition {
    int getParameterCount();
    IlxJITType getParameterTypeAt(int index);
    int getDeclaredTypeParameterCount();
    IlxJITType getDeclaredTypeParameterAt(int index);
}
