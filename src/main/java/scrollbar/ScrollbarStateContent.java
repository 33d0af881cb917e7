/*
 * Keeps the arguments of one ScrollbarKt.VerticalDraggableScrollbarImpl call, including a
 * precomputed ScrollbarState and a content function, and replays the call whenever invoke is given
 * a Composer. Unlike the list and grid wrappers it has no separate defaults mask, so only the
 * changed mask is adjusted before the call.
 */
package scrollbar;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

/**
 * Recomposition callback that re-invokes ScrollbarKt.VerticalDraggableScrollbarImpl
 */
public final class ScrollbarStateContent implements TwoArgFunction {
    public final ScrollbarState state;
    public final boolean isVertical;
    /**
     * Stored under the app's own two-argument interface and cast to Kotlin's Function2 at the
     * call. The object must implement both, or the cast fails.
     */
    public final TwoArgFunction content;
    public final Modifier modifier;
    // Scrollbar track configuration
    public final ScrollbarTrackConfig trackConfig;
    // Scrollbar thumb configuration
    public final ScrollbarThumbConfig thumbConfig;
    public final PaddingValues contentPadding;
    public final long backgroundColor;
    public final int options;
    public final int changedFlags;

    public ScrollbarStateContent(ScrollbarState state, boolean isVertical, TwoArgFunction content, Modifier modifier,
                                 ScrollbarTrackConfig trackConfig, ScrollbarThumbConfig thumbConfig, PaddingValues contentPadding,
                                 long backgroundColor, int options, int changedFlags) {
        this.state = state;
        this.isVertical = isVertical;
        this.content = content;
        this.modifier = modifier;
        this.trackConfig = trackConfig;
        this.thumbConfig = thumbConfig;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.options = options;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Requires a Composer and an Integer; the Integer's value is read and discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is set on the stored mask (for example, 2 becomes 3), and updateChangedFlags
        // produces the mask handed on.
        int flags = this.changedFlags | 1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        long color = this.backgroundColor;
        int optionValue = this.options;
        ScrollbarKt.VerticalDraggableScrollbarImpl(this.state, this.isVertical, (kotlin.jvm.functions.Function2) this.content, this.modifier, this.trackConfig, this.thumbConfig, this.contentPadding, color, optionValue, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
