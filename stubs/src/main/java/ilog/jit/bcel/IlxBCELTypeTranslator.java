// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.bcel;

import ilog.jit.IlxJITReflect;
import ilog.jit.IlxJITType;

public class IlxBCELTypeTranslator {
    public IlxBCELTypeTranslator(IlxJITReflect reflect) {
    }

    /**
     * The BCEL type of the same descriptor.
     */
    public org.apache.bcel.generic.Type translate(IlxJITType type) {
        return org.apache.bcel.generic.Type.getType(type.getDescriptor());
    }
}
