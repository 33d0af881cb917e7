/*
 * Composable restart body for AppUtils.AutoScrollEffect. It holds the list state, enabled flag,
 * callback, slider fraction and changed flags captured at construction, and replays them with the
 * Composer passed to invoke. The mode field picks a branch, but both branches make the same call
 * with the same arguments.
 */
package app.viewer.slider;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.coroutine.TwoArgFunction;
import autoscroll.AutoScrollSpeed;
import kotlin.Unit;
import app.util4.AppUtils;

public final class PageSliderLambda implements TwoArgFunction {
    public final int mode;
    public final LazyListState listState;
    public final boolean enabled;
    public final AutoScrollSpeed onValueChange;
    public final float sliderFraction;
    public final int changedFlags;

    /**
     * mode is the last constructor parameter although it is the first field, so callers pass it
     * after changedFlags.
     */
    public PageSliderLambda(LazyListState listState, boolean enabled, AutoScrollSpeed onValueChange, float sliderFraction, int changedFlags, int mode) {
        this.mode = mode;
        this.listState = listState;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.sliderFraction = sliderFraction;
        this.changedFlags = changedFlags;
    }

    // Both modes recompose the same auto-scroll effect with the captured arguments.
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The stored flags get bit 1 set and then pass through updateChangedFlags, so the
                // restarted effect runs rather than being skipped.
                AppUtils.AutoScrollEffect(listState, enabled, onValueChange, sliderFraction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                AppUtils.AutoScrollEffect(listState, enabled, onValueChange, sliderFraction, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
