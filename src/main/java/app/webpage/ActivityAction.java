/*
 * No-argument action whose kind selects the effect: 0 reloads the owner's page, and any other
 * value finishes the hosting activity. Both paths return Unit.
 */
package app.webpage;

import android.app.Activity;

import kotlin.Unit;

import app.coroutine.NoArgFunction;

public final class ActivityAction implements NoArgFunction {
   public final int kind;
   public final WebPageFragment owner;

   public ActivityAction(WebPageFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.owner.loadPage();
            return Unit.INSTANCE;
         default:
            Activity activity = this.owner.getActivity();
            // getActivity is null once the fragment is detached, in which case finishing is
            // skipped.
            if (activity != null) {
               activity.finish();
            }

            return Unit.INSTANCE;
      }
   }
}
