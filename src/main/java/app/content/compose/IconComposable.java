/*
 * Replays a BlindBannerRow call with the captured resource id and modifier when the Compose
 * runtime invokes this Function2 with a Composer and a changed mask.
 */
package app.content.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class IconComposable implements kotlin.jvm.functions.Function2 {
    public final int resId;
    public final Modifier.Companion modifier;
    public final int changed;

    public IconComposable(int resId, Modifier.Companion modifier, int changed) {
        this.resId = resId;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Example: a stored changed of 0 becomes 1 before updateChangedFlags turns it into the
        // flags for the replay.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CommentsInfoKt.BlindBannerRow(resId, modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
