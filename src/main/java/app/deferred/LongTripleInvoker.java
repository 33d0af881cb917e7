/*
 * Defers a call on three longs to one of two targets selected by type, always passing them in the
 * order first, second, third.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

import com.braze.managers.s_2;

public final class LongTripleInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   public final long first;
   public final long second;
   public final long third;

   /**
    * Unlike the other invokers, the selector comes first here, before the three values.
    */
   public LongTripleInvoker(int type, long first, long second, long third) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      long second = this.second;
      long third = this.third;
      long first = this.first;
      switch(type) {
      case 0:
         return com.braze.triggers.managers.c_2.a(first, second, third);
      // Any code but 0 goes to s_2.a with the same three values.
      default:
         return s_2.a(first, second, third);
      }
   }
}
