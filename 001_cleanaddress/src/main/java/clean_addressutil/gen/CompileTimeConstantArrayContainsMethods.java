package clean_addressutil.gen;

import java.util.Arrays;
import java.util.List;

/**
 * Membership tests on the constant value lists of the Preprocessing "Remove empty secondary info"
 * and "Remove empty addressee" tables; a match makes Preprocessing blank the field.
 * The lists are not in the first commit: they are inferred from the rule names ("Remove empty ...")
 * as the usual placeholders written for an empty field: "not applicable", dashes and "none".
 * Matches are exact and case-sensitive; null gives false.
 */
public final class CompileTimeConstantArrayContainsMethods {
   /**
    * Each list is fixed and never changed. contains uses equals, so " N/A" with spaces or "Na"
    * does not match.
    */
   private static final List<String> NOT_APPLICABLE = Arrays.asList("N/A", "n/a", "NA");
   private static final List<String> DASHES = Arrays.asList("-", "--", ".");
   private static final List<String> NONE = Arrays.asList("none", "None", "NONE");

   private CompileTimeConstantArrayContainsMethods() {
   }

   /**
    * Gives false for null or any value not exactly in the list.
    */
   public static boolean contains0(String value) {
      return value != null && NOT_APPLICABLE.contains(value);
   }

   public static boolean contains1(String value) {
      return value != null && DASHES.contains(value);
   }

   public static boolean contains2(String value) {
      return value != null && NONE.contains(value);
   }
}
