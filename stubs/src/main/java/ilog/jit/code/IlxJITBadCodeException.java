// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.code;

import ilog.jit.IlxJITConstructorFactory;
import ilog.jit.IlxJITLocal;
import ilog.jit.IlxJITMethodFactory;

/**
 * Code that a translator cannot turn into bytecode; the translators add the method or constructor
 * that holds it.
 */
public class IlxJITBadCodeException extends RuntimeException {
    private IlxJITMethodFactory method;
    private IlxJITConstructorFactory constructor;

    public IlxJITBadCodeException(IlxJITCode code) {
        super("Bad code: " + code.getClass().getSimpleName());
    }

    public IlxJITBadCodeException(IlxJITLocal local) {
        super("Bad local: " + local.getName());
    }

    public IlxJITBadCodeException(Throwable cause) {
        super(cause.toString(), cause);
    }

    public void setMethod(IlxJITMethodFactory method) {
        this.method = method;
    }

    public void setConstrutor(IlxJITConstructorFactory constructor) {
        this.constructor = constructor;
    }

    public String getMessage() {
        if (method != null) {
            return super.getMessage() + " in method " + method.getName();
        }
        if (constructor != null) {
            return super.getMessage() + " in a constructor of " + constructor.getDeclaringClass().getFullName();
        }
        return super.getMessage();
    }
}
