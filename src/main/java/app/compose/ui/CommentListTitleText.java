/*
 * Renders a comment-list app-bar title as semi-bold LocalizedText sized by TextSizes.fontSize18 in
 * the captured color, behind the usual composer skip check.
 */
package app.compose.ui;

import app.design.text.LocalizedTextKt;
import ui.typography.TextSizes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

public final class CommentListTitleText implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final long textColor;

    public CommentListTitleText(String title, long textColor) {
        this.title = title;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 with getSkipping() true means the inputs are unchanged, so the
        // body is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1757911405, changed, -1, "com.lorvarix.core.design_system.components.appbar.type.CommentListAppBar.<anonymous> (CommentListAppBar.kt:34)");
            }
            // This one size value fills both the third and fourth arguments, where
            // BackTitleAppBarText passes 18 sp and 0L. Its flag masks differ from that call's as
            // well, so any change to which arguments are passed must be matched in both masks.
            long fontSize18 = TextSizes.fontSize18;
            LocalizedTextKt.LocalizedText(this.title, null, fontSize18, fontSize18, FontWeight.Companion.getSemiBold(), this.textColor, 0, 0, 0, false, null, false, 0L, null, composer, 28032, 0, 16322);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
