/*
 * Acts as a restartable body for one of three composables chosen by kind, replaying the arguments
 * captured in the constructor. Kind 0 draws EpisodeListSubHeader, kind 1 draws SpreadPageImages,
 * and any other value draws SpreadHalf. The color, modifier and flags pass straight through, while
 * first, second and third are cast to whatever the selected call needs.
 */
package episodelist.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.download.model.SortOrder;
import loader.ImageLoader;
import kotlin.Unit;
import playback.PageImage;
import viewer.ViewerComponentsKt;

public final class MultiContent implements TwoArgFunction {
    public final int kind;
    public final long color;
    /**
     * first, second and third are untyped and their meaning depends on kind; a value of the wrong
     * type for that kind fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final int flags;

    public MultiContent(long color, Object first, Object second, Object third, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.color = color;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting the lowest bit before updateChangedFlags forces the callee to run again
                // rather than skip, as a recompose restart needs.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NoArgFunction third = (NoArgFunction) this.third;
                // Kind 0 requires the modifier to be Modifier.Companion; any other Modifier would
                // fail this cast.
                Modifier.Companion modifier = (Modifier.Companion) this.modifier;
                EpisodeListSubHeaderKt.EpisodeListSubHeader(this.color, (SortOrder) this.first, (NoArgFunction) this.second, third, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ImageLoader imageLoader = (ImageLoader) this.third;
                Modifier modifier = this.modifier;
                ViewerComponentsKt.SpreadPageImages(this.color, (PageImage) this.first, (PageImage) this.second, imageLoader, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1, for example 2, lands here.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Alignment alignment = (Alignment) this.third;
                Modifier modifier = this.modifier;
                ViewerComponentsKt.SpreadHalf(this.color, (PageImage) this.first, (ImageLoader) this.second, alignment, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
