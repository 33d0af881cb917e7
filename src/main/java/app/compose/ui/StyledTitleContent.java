/*
 * Replays a styled title call. It stores the title, two colors, a click callback and a flag mask,
 * and on invocation hands them to AppContainer.render with the composer.
 */
package app.compose.ui;

import container.AppContainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class StyledTitleContent implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final long titleColor;
    public final long backgroundColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    public StyledTitleContent(String title, long titleColor, long backgroundColor, kotlin.jvm.functions.Function0 onClick, int changedFlags) {
        this.title = title;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored: the stored mask gets bit 0 set and passes through
        // updateChangedFlags, and unlike AppBarTitleContent no defaults mask is passed.
        AppContainer.render(this.title, this.titleColor, this.backgroundColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
