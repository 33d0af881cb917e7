/*
 * Replays an EpisodeTitle call with the captured title, enabled state and content action when the
 * Compose runtime invokes this Function2 with a Composer and a changed mask.
 */
package app.content.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class TextComposable implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;
    /**
     * Passed unaltered as EpisodeTitle's last argument. changed, by contrast, goes through
     * updateChangedFlags after bit 0 is set.
     */
    public final int flags;

    public TextComposable(String text, boolean enabled, kotlin.jvm.functions.Function0 content, int changed, int flags) {
        this.title = text;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EpisodeTitleKt.EpisodeTitle(title, enabled, content, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }

}
