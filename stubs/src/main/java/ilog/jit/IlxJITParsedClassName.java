// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

/**
 * A class name split at its last dot. Type parameters are not supported by this stand-in.
 */
public class IlxJITParsedClassName {
    final String packageName;
    final String simpleName;

    IlxJITParsedClassName(String fullName) {
        int dot = fullName.lastIndexOf('.');
        packageName = dot < 0 ? "" : fullName.substring(0, dot);
        simpleName = fullName.substring(dot + 1);
    }

    public IlxJITParsedClassName getRawName() { throw new UnsupportedOperationException("IlxJITParsedClassName.getRawName"); }
    public void addParameter(IlxJITParsedClassName parameter) { throw new UnsupportedOperationException("IlxJITParsedClassName.addParameter"); }
    public void removeParameter(int index) { throw new UnsupportedOperationException("IlxJITParsedClassName.removeParameter"); }
    public void clearParameters() { throw new UnsupportedOperationException("IlxJITParsedClassName.clearParameters"); }
}
