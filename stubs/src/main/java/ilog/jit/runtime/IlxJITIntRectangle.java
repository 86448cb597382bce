// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.runtime;

public class IlxJITIntRectangle extends IlxJITRectangle {
}
