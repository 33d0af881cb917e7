/*
 * Captures the arguments of one ScrollbarKt.VerticalListScrollbar call and replays it when invoke
 * receives a Composer, returning Unit.
 */
package scrollbar;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

/**
 * Recomposition callback that re-invokes ScrollbarKt.VerticalListScrollbar
 */
public final class LazyListScrollbarContent implements TwoArgFunction {
    public final LazyListState listState;

    public final Modifier modifier;

    // Scrollbar track configuration
    public final ScrollbarTrackConfig trackConfig;

    // Scrollbar thumb configuration
    public final ScrollbarThumbConfig thumbConfig;

    public final PaddingValues contentPadding;

    public final long backgroundColor;

    public final int options;

    /**
     * Forwarded only after invoke sets its low bit and runs it through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Passed unchanged as the final argument of VerticalListScrollbar.
     */
    public final int defaultFlags;

    public LazyListScrollbarContent(LazyListState listState, Modifier modifier, ScrollbarTrackConfig trackConfig, ScrollbarThumbConfig thumbConfig,
                                    PaddingValues contentPadding, long backgroundColor, int options, int changedFlags, int defaultFlags) {
        this.listState = listState;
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
        // The first argument must be a Composer and the second an Integer; other types fail with
        // ClassCastException here. The Integer's value is read and discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored mask, not the incoming int, is the source; for example, 4 becomes 5 before
        // updateChangedFlags rewrites it.
        int flags = 1 | this.changedFlags;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        int optionValue = this.options;
        int defaults = this.defaultFlags;
        // The arguments follow the callee's parameter list, with the composer and the two masks
        // last.
        ScrollbarKt.VerticalListScrollbar(this.listState, this.modifier, this.trackConfig, this.thumbConfig,
                this.contentPadding, this.backgroundColor, optionValue, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
