// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import ilog.jit.IlxJITProperty;
import ilog.jit.IlxJITType;

public class IlxJITPropertyExpr extends IlxJITCallExpr {
    private final IlxJITExpr expr;
    private final IlxJITProperty property;

    public IlxJITPropertyExpr(IlxJITProperty property) {
        this(null, property);
    }

    public IlxJITPropertyExpr(IlxJITExpr expr, IlxJITProperty property) {
        this.expr = expr;
        this.property = property;
    }

    public IlxJITExpr getExpr() {
        return expr;
    }

    public IlxJITProperty getProperty() {
        return property;
    }

    public IlxJITType getType() { throw new UnsupportedOperationException("IlxJITPropertyExpr.getType: properties are not supported"); }
}
