/*
 * Replays a title app-bar call. It stores the title text, two colors, a click callback and two
 * flag masks. On invocation it passes them unchanged to BackTitleAppBar.INSTANCE.render with the
 * given composer, so the same call can run again later with identical arguments.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class AppBarTitleContent implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final long titleColor;
    public final long backgroundColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public AppBarTitleContent(String title, long titleColor, long backgroundColor, kotlin.jvm.functions.Function0 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changedArg is ignored. The mask comes from the stored changedFlags with bit
        // 0 forced on and run through updateChangedFlags, while defaultFlags passes through
        // untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = this.title;
        long color = this.titleColor;
        long background = this.backgroundColor;
        kotlin.jvm.functions.Function0 onClickAction = this.onClick;
        BackTitleAppBar.INSTANCE.render(str, color, background, onClickAction, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
