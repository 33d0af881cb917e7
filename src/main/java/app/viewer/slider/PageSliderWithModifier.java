package app.viewer.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Restart body that calls PageSlider again with the captured arguments, in constructor order.
 */
public final class PageSliderWithModifier implements TwoArgFunction {
    public final int segments;
    public final int pageCount;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final Modifier.Companion modifier;
    public final int changedFlags;

    public PageSliderWithModifier(int segments, int pageCount, Function1 onValueChange, boolean enabled, Modifier.Companion modifier, int changedFlags) {
        this.segments = segments;
        this.pageCount = pageCount;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // ORing 1 sets the lowest changed bit so PageSlider runs again rather than skipping; the
        // modifier may be null
        // (the last argument's default bit 0x10 then gives PageSlider its default Modifier).
        PageSliderKt.PageSlider(segments, pageCount, onValueChange, enabled, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), modifier == null ? 0x10 : 0);
        return Unit.INSTANCE;
    }
}
