/*
 * Invoked with a Composer and a boxed int, it ignores the int and forwards the Composer, together
 * with adjusted flags, to the composable chosen by $$kind.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.compose.BestBadgeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of two argument-less composables. $$kind 0 runs LorvarixCircularProgressIndicator, and
 * any other value runs BestBadge.
 */
public final class ComposableDispatcher implements Function2 {
    public final int $$kind;
    public final int $$changed;

    /**
     * The first int is the changed flags and the second is the kind, the reverse of the field
     * order.
     */
    public ComposableDispatcher(int i, int i2) {
        this.$$kind = i2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$$kind) {
            case 0:
                // ORing in 1 sets the lowest changed-flag bit before updateChangedFlags converts
                // the value for the call; for example, a stored 0 is passed on as
                // updateChangedFlags(1).
                LorvarixCircularProgressIndicatorKt.LorvarixCircularProgressIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                BestBadgeKt.BestBadge(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
