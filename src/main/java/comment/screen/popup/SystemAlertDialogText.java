package comment.screen.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import app.design.text.LocalizedTextKt;
import app.theme.ThemeColors;
import app.theme.ThemeColorsProvider;
import ui.typography.TextSizes;

public final class SystemAlertDialogText implements kotlin.jvm.functions.Function2 {
   public final int messageRes;

   public SystemAlertDialogText(int messageRes) {
      this.messageRes = messageRes;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // The body is skipped only when the low two bits of changed equal 2 and the composer allows
      // skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is in progress; this start is matched by the
            // traceEventEnd after the text.
            ComposerKt.traceEventStart(-1265820336, changed, -1, "com.lorvarix.feature.comment.screen.popup.SystemAlertDialog.<anonymous> (SystemAlertDialog.kt:41)");
         }

         String message = StringResources_androidKt.stringResource(this.messageRes, composer, 0);
         long fontSize = TextSizes.fontSize14;
         long lineHeight = TextUnitKt.getSp(21);
         FontWeight weight = FontWeight.Companion.getNormal();
         // The replace group wraps the theme color read; its start and end must stay paired around
         // the nested trace calls.
         composer.startReplaceGroup(-538921690);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-538921690, 0, -1, "com.lorvarix.core.design_system.theme.LorvarixTheme.<get-color> (Theme.kt:36)");
         }

         ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.themeColorsLocal);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         composer.endReplaceGroup();
         int textAlign = TextAlign.Companion.getStart_e0LSkKk();
         // Positional arguments and the trailing flag ints must stay in LocalizedText's order;
         // shifting one misreads every later argument.
         LocalizedTextKt.LocalizedText(
            message, null, fontSize, lineHeight, weight, colors.textColor, textAlign, 10, 0, true, null, false, 0L, null, composer, 817916928, 0, 15618
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
