// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * for (locals or initializers; test; iterators) body; a null test loops until a break.
 */
public class IlxJITForStat extends IlxJITStat {
    private final List<IlxJITLocalStat> locals = new ArrayList<IlxJITLocalStat>();
    private final List<IlxJITExpr> initializers = new ArrayList<IlxJITExpr>();
    private IlxJITExpr test;
    private final List<IlxJITExpr> iterators = new ArrayList<IlxJITExpr>();
    private IlxJITStat body;

    public void addLocal(IlxJITLocalStat local) {
        locals.add(local);
    }

    public List<IlxJITLocalStat> getLocals() {
        return locals;
    }

    public void addInitializer(IlxJITExpr initializer) {
        initializers.add(initializer);
    }

    public List<IlxJITExpr> getInitializers() {
        return initializers;
    }

    public void setTest(IlxJITExpr test) {
        this.test = test;
    }

    public IlxJITExpr getTest() {
        return test;
    }

    public void addIterator(IlxJITExpr iterator) {
        iterators.add(iterator);
    }

    public List<IlxJITExpr> getIterators() {
        return iterators;
    }

    public void setBody(IlxJITStat body) {
        this.body = body;
    }

    public IlxJITStat getBody() {
        return body;
    }
}
