/*
 * Holds every argument of one ScrollbarKt.VerticalGridScrollbar call so that the same call can be
 * replayed later with a supplied Composer. The constructor only stores values. invoke reads them
 * back, derives a fresh changed mask and forwards everything in the callee's parameter order,
 * returning Unit.
 */
package scrollbar;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

/**
 * Recomposition callback that re-invokes ScrollbarKt.VerticalGridScrollbar
 */
public final class LazyGridScrollbarContent implements TwoArgFunction {
    public final LazyGridState gridState;
    public final Modifier modifier;
    // Scrollbar track configuration
    public final ScrollbarTrackConfig trackConfig;
    // Scrollbar thumb configuration
    public final ScrollbarThumbConfig thumbConfig;
    public final PaddingValues contentPadding;
    public final long backgroundColor;
    public final int options;
    /**
     * Not forwarded as is: invoke sets its low bit and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags before the call.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument of VerticalGridScrollbar (its defaults mask).
     */
    public final int defaultFlags;

    public LazyGridScrollbarContent(LazyGridState gridState, Modifier modifier,
                                    ScrollbarTrackConfig trackConfig, ScrollbarThumbConfig thumbConfig,
                                    PaddingValues contentPadding, long backgroundColor, int options, int changedFlags, int defaultFlags) {
        this.gridState = gridState;
        this.modifier = modifier;
        this.trackConfig = trackConfig;
        this.thumbConfig = thumbConfig;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.options = options;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments arrive untyped. The first must be a Composer and the second an Integer,
        // and a wrong type fails with ClassCastException at these casts.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming int is discarded, and the mask comes from the stored changedFlags alone;
        // for example, 6 becomes 7 before updateChangedFlags.
        int flags = this.changedFlags | 1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        long color = this.backgroundColor;
        int optionValue = this.options;
        ScrollbarKt.VerticalGridScrollbar(this.gridState, this.modifier, this.trackConfig, this.thumbConfig, this.contentPadding, color, optionValue, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
