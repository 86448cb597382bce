// Stand-in for the missing ilog.jit runtime (outside code, see README): what the README lists as unsupported throws.
package ilog.jit;

/**
 * Names and descriptors of classes. A full name is the dotted name, without type parameters.
 */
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

    /**
     * One '[' a dimension before the descriptor of the component.
     */
    public static String getArrayDescriptor(String componentDescriptor, int dimensionCount) {
        StringBuilder descriptor = new StringBuilder();
        for (int i = 0; i < dimensionCount; i++) {
            descriptor.append('[');
        }
        return descriptor.append(componentDescriptor).toString();
    }

    public static String getBooleanDescriptor() {
        return "Z";
    }

    public static String getByteDescriptor() {
        return "B";
    }

    public static String getShortDescriptor() {
        return "S";
    }

    public static String getIntDescriptor() {
        return "I";
    }

    public static String getLongDescriptor() {
        return "J";
    }

    public static String getFloatDescriptor() {
        return "F";
    }

    public static String getDoubleDescriptor() {
        return "D";
    }

    public static String getCharDescriptor() {
        return "C";
    }

    public static String getVoidDescriptor() {
        return "V";
    }
}
