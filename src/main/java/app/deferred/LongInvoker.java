/*
 * Defers one static call on a long in the same way as the int invoker. The stored selector picks
 * one of thirteen targets, mostly in the managers packages, and invoke returns the result as is.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

import com.braze.managers.c0_2;
import com.braze.managers.g0;
import com.braze.managers.k0;
import com.braze.managers.s_2;
import com.braze.managers.w_2;

public final class LongInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   public final long value;

   /**
    * A call with two int arguments still compiles, because the first widens to long, so swapping
    * value and type silently selects a different target.
    */
   public LongInvoker(long value, int type) {
      this.type = type;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return com.braze.triggers.managers.d_2.a(this.value);
      case 1:
         return com.braze.triggers.managers.f.a(this.value);
      case 2:
         return com.braze.dispatch.f.c(this.value);
      case 3:
         return c0_2.a(this.value);
      case 4:
         return g0.a(this.value);
      case 5:
         return g0.c(this.value);
      case 6:
         return com.braze.managers.j.a(this.value);
      case 7:
         return k0.a(this.value);
      // Type 8 passes a long to n_2.a, while IntInvoker reaches an n_2.a with an int through code
      // 9, so codes cannot be copied between invoker classes.
      case 8:
         return com.braze.managers.n_2.a(this.value);
      case 9:
         return com.braze.managers.r_2.b(this.value);
      case 10:
         return s_2.a(this.value);
      case 11:
         return w_2.a(this.value);
      default:
         return com.braze.models.outgoing.event.a_2.b(this.value);
      }
   }
}
