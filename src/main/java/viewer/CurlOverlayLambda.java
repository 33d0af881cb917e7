/*
 * Captures the arguments of a ViewerBottomBar call, so Compose can run it again later as a
 * (Composer, Int) function with the same two flags and three actions.
 */
package viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CurlOverlayLambda implements kotlin.jvm.functions.Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final int changed;

    public CurlOverlayLambda(boolean firstFlag, boolean secondFlag, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The saved changed mask, with bit 0 set, goes through
        // updateChangedFlags, and ViewerBottomBar receives the result.
        flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ViewerComponentsKt.ViewerBottomBar(this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
