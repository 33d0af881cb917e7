/*
 * Restarts SystemAlertDialog with the seven parameter values captured from its original call
 * whenever Compose re-invokes the scope with a composer. The stored changed flags get bit 0 set
 * and pass through updateChangedFlags. The default-argument mask goes through unchanged, so the
 * same defaults apply on every restart.
 */
package comment.screen.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SettingsItemRestarter implements kotlin.jvm.functions.Function2 {
   public final int messageRes;
   public final boolean enabled;
   public final boolean updateUrl;
   public final int titleRes;
   public final int buttonRes;
   public final kotlin.jvm.functions.Function0 onClick;
   public final kotlin.jvm.functions.Function0 onLongClick;
   public final int changed;
   /**
    * Passed as the last argument as-is; unlike changed, it is not adjusted on restart.
    */
   public final int defaultFlags;

   public SettingsItemRestarter(int messageRes, boolean enabled, boolean updateUrl, int titleRes, int buttonRes, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int changed, int defaultFlags) {
      this.messageRes = messageRes;
      this.enabled = enabled;
      this.updateUrl = updateUrl;
      this.titleRes = titleRes;
      this.buttonRes = buttonRes;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Saved changed flags of 4 become 5 here, before updateChangedFlags converts them.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // Argument order must match SystemAlertDialog's parameters exactly, since several
      // adjacent ones share a type.
      SystemAlertDialogKt.SystemAlertDialog(this.messageRes, this.enabled, this.updateUrl, this.titleRes, this.buttonRes, this.onClick, this.onLongClick, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
