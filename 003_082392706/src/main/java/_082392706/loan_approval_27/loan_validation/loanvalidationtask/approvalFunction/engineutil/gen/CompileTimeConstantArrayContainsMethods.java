/*
 * Provides membership tests against two fixed string sets: contains0 checks the three-digit codes
 * and contains1 the single letters. Each index method switches on the string's hash code and
 * confirms with equals, returning the position in its set or -1, so text that only shares a hash
 * still yields -1. The contains methods map an index of zero or more to true, and return false for
 * null.
 */
package _082392706.loan_approval_27.loan_validation.loanvalidationtask.approvalFunction.engineutil.gen;

public final class CompileTimeConstantArrayContainsMethods {
   private CompileTimeConstantArrayContainsMethods() {
   }

   public static boolean contains0(String value) {
      return value != null && numericCodeIndex(value) >= 0;
   }

   // Switches on the hash code, then confirms with equals; -1 when not found.
   protected static int letterCodeIndex(String value) {
      // For example, "B" returns 1, while "D" matches no case and returns -1.
      byte index;
      if (value != null) {
         switch(value.hashCode()) {
            case 65:
               if (value.equals("A")) {
                  index = 0;
                  return index;
               }
               break;
            case 66:
               if (value.equals("B")) {
                  index = 1;
                  return index;
               }
               break;
            case 67:
               if (value.equals("C")) {
                  index = 2;
                  return index;
               }
         }
      }

      index = -1;
      return index;
   }

   // Switches on the hash code, then confirms with equals; -1 when not found.
   protected static int numericCodeIndex(String value) {
      // For example, "666" returns 1, while "66" matches no case and returns -1.
      byte index;
      if (value != null) {
         switch(value.hashCode()) {
            case 47664:
               if (value.equals("000")) {
                  index = 0;
                  return index;
               }
               break;
            case 53622:
               if (value.equals("666")) {
                  index = 1;
                  return index;
               }
         }
      }

      index = -1;
      return index;
   }

   public static boolean contains1(String value) {
      return value != null && letterCodeIndex(value) >= 0;
   }
}
