// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit.jvm;

import ilog.jit.IlxJITLocal;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives each local its frame slot: the slots of the locals pushed before it, in scope order.
 */
public class IlxJITFrameMapper {
    private final List<IlxJITLocal> locals = new ArrayList<IlxJITLocal>();
    private final List<Integer> scopes = new ArrayList<Integer>();

    public void clear() {
        locals.clear();
        scopes.clear();
    }

    public void pushScope() {
        scopes.add(locals.size());
    }

    public void popScope() {
        locals.subList(scopes.remove(scopes.size() - 1), locals.size()).clear();
    }

    public int pushLocal(IlxJITLocal local) {
        locals.add(local);
        return getLocalIndex(local);
    }

    /**
     * Removes the local pushed last, and returns it.
     */
    public IlxJITLocal popLocal() {
        return locals.remove(locals.size() - 1);
    }

    boolean isInFrame(IlxJITLocal local) {
        return locals.contains(local);
    }

    public int getLocalIndex(IlxJITLocal local) {
        int index = 0;
        for (IlxJITLocal pushed : locals) {
            if (pushed == local) {
                return index;
            }
            index += pushed.getType().getStackSize();
        }
        throw new IllegalArgumentException("Local not in frame: " + local.getName());
    }

    public int getScopeLocalCount() {
        return locals.size() - scopes.get(scopes.size() - 1);
    }

    public IlxJITLocal getScopeLocalAt(int index) {
        return locals.get(scopes.get(scopes.size() - 1) + index);
    }
}
