// Stand-in for the missing ilog.jit runtime (outside code, see README): members not used by the README jobs throw.
package ilog.jit;

public final class IlxJITClassName {
    public static IlxJITParsedClassName parseFullName(String fullName) {
        return new IlxJITParsedClassName(fullName);
    }
    public static String getFullName(IlxJITParsedClassName name) {
        return name.packageName.isEmpty() ? name.simpleName : name.packageName + "." + name.simpleName;
    }
    public static String getPackageName(IlxJITParsedClassName name) {
        return name.packageName;
    }
    public static String getSimpleName(IlxJITParsedClassName name) {
        return name.simpleName;
    }
    public static String getDescriptor(IlxJITParsedClassName name) {
        return 'L' + getFullName(name).replace('.', '/') + ';';
    }
    public static String getArrayDescriptor(String componentDescriptor, int dimensionCount) { throw new UnsupportedOperationException("IlxJITClassName.getArrayDescriptor"); }
    public static String getBooleanDescriptor() { throw new UnsupportedOperationException("IlxJITClassName.getBooleanDescriptor"); }
    public static String getByteDescriptor() { throw new UnsupportedOperationException("IlxJITClassName.getByteDescriptor"); }
    public static String getShortDescriptor() { throw new UnsupportedOperationException("IlxJITClassName.getShortDescriptor"); }
    public static String getIntDescriptor() {
        return "I";
    }
    public static String getLongDescriptor() { throw new UnsupportedOperationException("IlxJITClassName.getLongDescriptor"); }
    public static String getFloatDescriptor() { throw new UnsupportedOperationException("IlxJITClassName.getFloatDescriptor"); }
    public static String getDoubleDescriptor() { throw new UnsupportedOperationException("IlxJITClassName.getDoubleDescriptor"); }
    public static String getCharDescriptor() { throw new UnsupportedOperationException("IlxJITClassName.getCharDescriptor"); }
    public static String getVoidDescriptor() { throw new UnsupportedOperationException("IlxJITClassName.getVoidDescriptor"); }
}
