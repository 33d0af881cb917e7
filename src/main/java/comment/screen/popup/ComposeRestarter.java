/*
 * Re-invokes one of three composable functions when Compose restarts a recompose scope, and the
 * variant picks the function. Each branch casts the stored arguments back to that function's
 * parameter types. It then sets bit 0 of the saved changed flags and passes the given composer.
 * The three-argument constructor fixes variant 2 and stores its arguments swapped, so RetryDialog
 * receives them in the order they were passed.
 */
package comment.screen.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.download.model.DownloadedEpisodeItem;
import episodelist.components.EpisodeStatusAreaKt;
import app.episodes.ComicUtils;
import kotlin.Unit;
import app.util7.CommentHelpersKt;

public final class ComposeRestarter implements kotlin.jvm.functions.Function2 {
   public final Object arg0;
   public final Object arg1;
   public final int flags;
   public final int variant;

   /**
    * Stores block in arg1 and corner in arg0; the default branch then calls RetryDialog(arg1,
    * arg0), which is RetryDialog(block, corner).
    */
   public ComposeRestarter(kotlin.jvm.functions.Function0 block, kotlin.jvm.functions.Function0 corner, int flags) {
      this.variant = 2;
      this.arg1 = block;
      this.arg0 = corner;
      this.flags = flags;
   }

   public ComposeRestarter(Object arg0, Object arg1, int flags, int variant) {
      this.variant = variant;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changedRaw) {
      switch (variant) {
         case 0: {
            Composer comp = (Composer) composer;
            ((Integer) changedRaw).intValue();
            // Bit 0 is forced on with flags | 1, so saved flags of 6 become 7, and
            // updateChangedFlags converts the result for the fresh call.
            int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ComicUtils.CommentGuideLineDialog((String) arg0, (kotlin.jvm.functions.Function0) arg1, comp, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer comp = (Composer) composer;
            ((Integer) changedRaw).getClass();
            int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            EpisodeStatusAreaKt.EpisodeStatusArea((DownloadedEpisodeItem) arg0, (Modifier) arg1, comp, changed);
            return Unit.INSTANCE;
         }
         // Any variant other than 0 or 1 lands here, including the 2 set by the short constructor.
         default: {
            Composer comp = (Composer) composer;
            ((Integer) changedRaw).intValue();
            int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            CommentHelpersKt.RetryDialog((kotlin.jvm.functions.Function0) arg1, (kotlin.jvm.functions.Function0) arg0, comp, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
