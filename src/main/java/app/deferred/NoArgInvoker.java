/*
 * Holds one a_2 action captured at construction and, when invoked with no arguments, hands it to
 * one of eight static targets picked by type. The target's result is returned.
 */
package app.deferred;

import app.coroutine.NoArgFunction;

public final class NoArgInvoker implements NoArgFunction {
   // Selects which target is called.
   public final int type;
   /**
    * The same action instance is passed on every invoke; the field is final and never replaced.
    */
   public final com.braze.triggers.actions.a_2 action;

   public NoArgInvoker(com.braze.triggers.actions.a_2 action, int type) {
      this.type = type;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return com.braze.triggers.managers.a_2.a(this.action);
      case 1:
         return com.braze.triggers.managers.b.b(this.action);
      case 2:
         return com.braze.triggers.managers.b.c(this.action);
      case 3:
         return com.braze.triggers.managers.f.f(this.action);
      case 4:
         return com.braze.triggers.managers.f.d(this.action);
      case 5:
         return com.braze.triggers.managers.f.g(this.action);
      case 6:
         return com.braze.triggers.managers.f.c(this.action);
      // Codes 7 and up, and negatives, go to the events a_2 target.
      default:
         return com.braze.events.a_2.a(this.action);
      }
   }
}
