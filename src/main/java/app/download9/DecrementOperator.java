package app.download9;

import java.util.function.IntUnaryOperator;

// Decrements by one, never going below zero.
public final class DecrementOperator implements IntUnaryOperator {
   /**
    * Negative input also yields 0. For example, -3 gives 0 and 5 gives 4.
    */
   public final int applyAsInt(int value) {
      if (value > 0) {
         --value;
      } else {
         value = 0;
      }

      return value;
   }
}
