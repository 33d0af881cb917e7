/*
 * Static table from SignUpValidationError ordinal to a small case number: BIRTHDAY_EMPTY gives 1,
 * BIRTHDAY_INVALID gives 2, and every other ordinal gives 0.
 */
package app.signup.birthday;

import app.auth.SignUpValidationError;

// Maps SignUpValidationError ordinals to switch case indices.
public abstract class BirthdayErrorSwitchMap {
   public static final int[] $SwitchMap$app$signup$error$BirthdayError;

   static {
      int[] ordinals = new int[SignUpValidationError.values().length];
      // NoSuchFieldError is caught so a missing constant leaves its slot at 0 instead of failing
      // class setup.
      try {
         ordinals[SignUpValidationError.BIRTHDAY_EMPTY.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[SignUpValidationError.BIRTHDAY_INVALID.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$app$signup$error$BirthdayError = ordinals;
   }
}
