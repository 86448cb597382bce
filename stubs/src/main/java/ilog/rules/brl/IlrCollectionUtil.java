/* Stand-in for the missing rule-engine runtime, written from the project's callers. */
package ilog.rules.brl;

/** Collection tests of the rule language. */
public final class IlrCollectionUtil {
    private IlrCollectionUtil() {
    }

    /** Whether the value equals one of the values. */
    public static boolean isIn(Object[] values, Object value) {
        for (Object v : values) {
            if (java.util.Objects.equals(v, value)) {
                return true;
            }
        }
        return false;
    }
}
