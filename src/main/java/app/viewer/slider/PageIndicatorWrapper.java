/*
 * Composable restart body that draws PageSliderKt.PaginationText again with the index, enabled
 * flag and page count stored at construction. Compose calls invoke with the Composer first and an
 * Integer second, and it always returns Unit.
 */
package app.viewer.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class PageIndicatorWrapper implements TwoArgFunction {
    public final int index;
    public final int pageCount;
    public final boolean enabled;
    public final int changedFlags;

    public PageIndicatorWrapper(int index, int pageCount, boolean enabled, int changedFlags) {
        this.index = index;
        this.pageCount = pageCount;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // PaginationText takes enabled before pageCount, the reverse of the constructor's order,
        // so keep this argument order when editing.
        PageSliderKt.PaginationText(index, enabled, pageCount, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
