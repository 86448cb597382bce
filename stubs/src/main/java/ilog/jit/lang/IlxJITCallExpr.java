// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * A call with its arguments, in order.
 */
public abstract class IlxJITCallExpr extends IlxJITExpr {
    private final List<IlxJITExpr> arguments = new ArrayList<IlxJITExpr>();

    public void addArgument(IlxJITExpr argument) {
        arguments.add(argument);
    }

    public List<IlxJITExpr> getArguments() {
        return arguments;
    }
}
