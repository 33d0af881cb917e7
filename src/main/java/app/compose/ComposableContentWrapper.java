/*
 * Re-runs one of two composables that take a no-argument function. A $$kind of 0 calls ErrorState
 * and any other value calls EpisodeListTopBar, each with the stored $content and the current
 * Composer. The integer second argument is unboxed but not used.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final int $$kind;
    public final Function0 $content;
    public final int $$changed;

    /**
     * Arguments arrive as changed flags, then kind, then content, so the first int becomes
     * $$changed and the second becomes $$kind.
     */
    public ComposableContentWrapper(int i, int i2, Function0 noArgFunction) {
        this.$$kind = i2;
        this.$content = noArgFunction;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$$kind) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ErrorStateKt.ErrorState(this.$content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                MiscUtilsKt.EpisodeListTopBar(this.$content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
