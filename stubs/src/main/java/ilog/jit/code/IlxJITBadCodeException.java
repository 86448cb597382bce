// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit.code;

import ilog.jit.IlxJITConstructorFactory;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethodFactory;

public class IlxJITBadCodeException extends RuntimeException {
    public IlxJITBadCodeException(IlxJITCode code) { throw new UnsupportedOperationException("IlxJITBadCodeException(IlxJITCode)"); }
    public IlxJITBadCodeException(IlxJITLocal local) { throw new UnsupportedOperationException("IlxJITBadCodeException(IlxJITLocal)"); }
    public IlxJITBadCodeException(Throwable cause) { throw new UnsupportedOperationException("IlxJITBadCodeException(Throwable)"); }
    public void setMethod(IlxJITMethodFactory method) { throw new UnsupportedOperationException("IlxJITBadCodeException.setMethod"); }
    public void setConstrutor(IlxJITConstructorFactory constructor) { throw new UnsupportedOperationException("IlxJITBadCodeException.setConstrutor"); }
}
