/*
 * Draws the app bar for the given state: BackTitle goes to BackTitleAppBar.render and CommentList
 * to AppContainer.renderCommentAppBar, each with the title, both colors and the navigation click.
 * Compose change bits decide whether the body can be skipped, and after the group ends a
 * BeltaTorContent is registered so Compose can rerun the call with the same arguments.
 */
package beltator;

import kotlin.jvm.functions.Function0;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.compose.ui.BackTitle;
import app.compose.ui.BackTitleAppBar;
import app.compose.ui.CommentList;

import commentappbar.AppContainer;

import app.compose.ui.AppBarState;

public abstract class BeltaTorKt {
    public static final void BeltaTor(AppBarState appBarState, boolean navigationEnabled, long backgroundColor, long titleColor, Modifier.Companion modifier, Function0 onNavigationClick, Composer composer, int changed, int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(676273719);
        // Compose change-tracking bits for the parameters
        int dirty;
        if ((changed & 6) == 0) {
            // Here 4 means appBarState changed and 2 means it did not; the comparison runs only
            // when the caller left these bits at 0.
            dirty = (composerStartRestartGroup.changed(appBarState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(backgroundColor) ? 256 : 128;
        }
        // titleColor gets 2048 or 1024 the same way; 0x6000 is always ORed in, which sets the
        // 0x2000 bit the skip test expects.
        dirty = ((changed & 0xc00) == 0 ? dirty | (composerStartRestartGroup.changed(titleColor) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x180000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onNavigationClick) ? 1048576 : 524288;
        }
        Modifier.Companion currentModifier;
        // Skips only when bit 0 is clear and each same-bit 2, 0x80, 0x400, 0x2000 and 0x80000 is
        // set; a new appBarState puts 4 instead of 2 into dirty, the match fails and the body
        // runs.
        if ((0x82483 & dirty) == 533634 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            navigationEnabled = (defaults & 2) != 0 ? true : navigationEnabled;
            // On a full run the passed modifier is replaced; the restart lambda captures whichever
            // one applied.
            currentModifier = Modifier.Companion_2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(676273719, dirty, -1, "com.lorvarix.core.design_system.components.appbar.BeltaTor (BeltaTor.kt:23)");
            }
            if (appBarState instanceof BackTitle) {
                composerStartRestartGroup.startReplaceGroup(1660644872);
                // Shifts the dirty bits so each forwarded argument's change bits land in the slots
                // the callee reads.
                BackTitleAppBar.render(((BackTitle) appBarState).title, backgroundColor, titleColor, onNavigationClick, composerStartRestartGroup, dirty >> 3 & 0x1ff0 | dirty >> 6 & 0xe000, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                if (!(appBarState instanceof CommentList)) {
                    composerStartRestartGroup.startReplaceGroup(1660643454);
                    composerStartRestartGroup.endReplaceGroup();
                    // Any other state, null included, ends with NoWhenBranchMatchedException after
                    // closing its replace group.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composerStartRestartGroup.startReplaceGroup(1660653771);
                AppContainer.renderCommentAppBar(((CommentList) appBarState).title, backgroundColor, titleColor, onNavigationClick, composerStartRestartGroup, dirty >> 3 & 0x1ff0 | dirty >> 6 & 0xe000);
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // When null, nothing is registered; otherwise the original changed and defaults are
        // captured, not dirty.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new BeltaTorContent(appBarState, navigationEnabled, backgroundColor, titleColor, currentModifier, onNavigationClick, changed, defaults));
        }
    }
}
