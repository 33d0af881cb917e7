/*
 * Re-runs BlockRequestDialog with its captured arguments when Compose restarts its scope with a
 * new composer. Both switch branches make the same call, so the variant value does not change the
 * outcome. Before the call, bit 0 of the saved changed flags is set and the result goes through
 * updateChangedFlags.
 */
package comment.screen.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.comment.BlockRequestDialogKt;
import app.comment2.PostStatus;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListContentRestarter implements kotlin.jvm.functions.Function2 {
   public final boolean enabled;
   public final PostStatus job;
   public final kotlin.jvm.functions.Function0 block;
   public final Function1 onBlock;
   /**
    * Changed-flags value from the original composition, reused unmodified as the base for every
    * restart.
    */
   public final int changed;
   public final int variant;

   public ListContentRestarter(boolean enabled, PostStatus job, kotlin.jvm.functions.Function0 block, Function1 onBlock, int changed, int variant) {
      this.variant = variant;
      this.enabled = enabled;
      this.job = job;
      this.block = block;
      this.onBlock = onBlock;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit;
      Composer composer;
      int flags;
      switch (this.variant) {
         case 0:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            // A saved value of 0 becomes 1 here, and 2 becomes 3, before updateChangedFlags
            // adjusts it.
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            BlockRequestDialogKt.BlockRequestDialog(this.enabled, this.job, this.block, this.onBlock, composer, flags);
            unit = Unit.INSTANCE;
            return unit;
         default:
            composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            BlockRequestDialogKt.BlockRequestDialog(this.enabled, this.job, this.block, this.onBlock, composer, flags);
            unit = Unit.INSTANCE;
            return unit;
      }
   }
}
