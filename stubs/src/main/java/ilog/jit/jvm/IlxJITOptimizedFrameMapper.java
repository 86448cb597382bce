// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITLocal;

/**
 * The frame mapper of the ASM code translator: the same slots, and -1 for a local that is not in the frame.
 */
public class IlxJITOptimizedFrameMapper extends IlxJITFrameMapper {
    public int getLocalIndex(IlxJITLocal local) {
        return isInFrame(local) ? super.getLocalIndex(local) : -1;
    }
}
