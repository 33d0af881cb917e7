/*
 * Renders an app-bar title as bold LocalizedText at 18 sp in the captured color, skipping the call
 * when the composer allows.
 */
package app.compose.ui;

import app.design.text.LocalizedTextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

public final class BackTitleAppBarText implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final long textColor;

    public BackTitleAppBarText(String title, long textColor) {
        this.title = title;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // This is the same skip rule as the back icon: low two bits equal to 2 plus getSkipping()
        // jump past the whole group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-933171541, changed, -1, "com.lorvarix.core.design_system.components.appbar.type.BackTitleAppBar.<anonymous> (BackTitleAppBar.kt:27)");
            }
            // Only the title, an 18 sp size, bold weight and textColor carry real values here. The
            // final integer is a defaults bitmask telling LocalizedText which positions to fill
            // with its own defaults, so passing a real value in another position means clearing
            // that position's bit too.
            LocalizedTextKt.LocalizedText(this.title, null, TextUnitKt.getSp(18), 0L, FontWeight.Companion.getBold(), this.textColor, 0, 0, 0, false, null, false, 0L, null, composer, 24960, 0, 16330);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
