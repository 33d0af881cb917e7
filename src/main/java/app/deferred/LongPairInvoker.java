/*
 * Defers a call on two longs, always passed in the order first, second, to one of two targets
 * picked by the stored type code.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

import com.braze.Braze;

public final class LongPairInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   public final long first;
   public final long second;

   public LongPairInvoker(long first, long second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return com.braze.triggers.managers.c_2.a(this.first, this.second);
      // Any type except 0 calls the two-long entry on the Braze class.
      default:
         return Braze.U(this.first, this.second);
      }
   }
}
