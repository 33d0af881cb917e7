package actions;

import androidx.activity.ComponentActivity;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

/**
 * Back-navigation callback of a screen's top bar. kind tells the callers apart: 3 is the back
 * arrow of the downloaded episode list, 21 the toolbar home button of the splash screen and 24 the
 * toolbar home button of the tag detail screen. Each of them sends a back press to the activity's
 * dispatcher, so the callbacks registered there decide what back does.
 */
public final class ActivityAction implements NoArgFunction {
   public final ComponentActivity activity;
   public final int kind;

   public ActivityAction(ComponentActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      this.activity.getOnBackPressedDispatcher().onBackPressed();
      return Unit.INSTANCE;
   }
}
