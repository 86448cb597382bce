// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

public interface IlxJITFunction extends IlxJITMember, IlxJITGenericDefinition {
    int getParameterCount();
    IlxJITType getParameterTypeAt(int index);
    int getDeclaredTypeParameterCount();
    IlxJITType getDeclaredTypeParameterAt(int index);
}
