// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

import java.util.ArrayList;
import java.util.List;

/**
 * A class name split at its last dot, with the names of its type parameters.
 */
public class IlxJITParsedClassName {
    final String packageName;
    final String simpleName;
    private final List<IlxJITParsedClassName> parameters = new ArrayList<IlxJITParsedClassName>();

    IlxJITParsedClassName(String fullName) {
        int dot = fullName.lastIndexOf('.');
        packageName = dot < 0 ? "" : fullName.substring(0, dot);
        simpleName = fullName.substring(dot + 1);
    }

    /**
     * The same name without type parameters.
     */
    public IlxJITParsedClassName getRawName() {
        return new IlxJITParsedClassName(IlxJITClassName.getFullName(this));
    }

    public void addParameter(IlxJITParsedClassName parameter) {
        parameters.add(parameter);
    }

    public void removeParameter(int index) {
        parameters.remove(index);
    }

    public void clearParameters() {
        parameters.clear();
    }
}
