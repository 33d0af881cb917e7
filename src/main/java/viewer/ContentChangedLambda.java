/*
 * Holds the arguments of one ViewerComponentsKt.BlankPairedPageImages call and replays them when
 * invoked with a Composer, returning Unit. The second invoke argument is only cast to Integer and
 * then dropped; the captured changedFlags drive the call instead.
 */
package viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import coil.ImageLoader;
import playback.PageImage;

public final class ContentChangedLambda implements TwoArgFunction {
    public final long contentColor;
    public final PageImage content;
    public final ImageLoader state;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    public ContentChangedLambda(long contentColor, PageImage content, ImageLoader state, boolean enabled, Modifier modifier, int changedFlags) {
        this.contentColor = contentColor;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 of the captured mask, Compose's force bit, is set before updateChangedFlags
        // normalizes it. For example, a captured 0b110 enters as 0b111.
        final int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final boolean enabled = this.enabled;
        final Modifier modifier = this.modifier;
        // The arguments are forwarded in their captured order, followed by the composer and the
        // normalized mask.
        ViewerComponentsKt.BlankPairedPageImages(this.contentColor, this.content, this.state, enabled, modifier, composer, value);
        return Unit.INSTANCE;
    }
}
