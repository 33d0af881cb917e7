/*
 * Compose restart lambda: when called with a composer, it calls NavigationGuideOverlay again with
 * the captured expanded, enabled and content values and the captured change flags.
 */
package offline.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class ViewerContentLambda2 implements TwoArgFunction {
    public final boolean expanded;
    public final boolean enabled;
    public final NoArgFunction content;
    public final int changed;

    public ViewerContentLambda2(boolean expanded, boolean enabled, NoArgFunction content, int changed) {
        this.expanded = expanded;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        Composer currentComposer = (Composer) composer;
        ((Integer) number).intValue();
        // The lowest bit is set before updateChangedFlags adjusts the flags for this call.
        // Example: captured flags of 6 go in as 7.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OfflineViewerContentKt.NavigationGuideOverlay(this.expanded, this.enabled, this.content, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
