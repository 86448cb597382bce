// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITField;

public class IlxJITPut extends IlxJITCode {
    public IlxJITField getField() { throw new UnsupportedOperationException("IlxJITPut.getField"); }
}
