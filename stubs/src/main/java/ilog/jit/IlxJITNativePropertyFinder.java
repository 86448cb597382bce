// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public class IlxJITNativePropertyFinder {
}
