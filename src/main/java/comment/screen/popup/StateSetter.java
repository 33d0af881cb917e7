/*
 * Writes a captured report reason into Compose state when called, so readers of that state see it
 * on their next recomposition.
 */
package comment.screen.popup;

import androidx.compose.runtime.MutableState;
import app.comment2.ReportReasonModel;
import kotlin.Unit;

/** Sets the state's value to the captured reason model. */
public final class StateSetter implements kotlin.jvm.functions.Function0 {
   public final MutableState state;
   public final ReportReasonModel value;
   /**
    * Selects a branch in invoke, but every value leads to the same setValue call.
    */
   public final int variant;

   /**
    * The reason model comes first and the state second.
    */
   public StateSetter(ReportReasonModel value, MutableState state, int variant) {
      this.variant = variant;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            this.state.setValue(this.value);
            return Unit.INSTANCE;
         default:
            this.state.setValue(this.value);
            return Unit.INSTANCE;
      }
   }
}
