/*
 * Holds every argument of a ButtonInfo call and replays it when the Compose runtime invokes this
 * Function2 with a Composer and a changed mask. invoke casts the Composer, derives fresh flags
 * from the stored mask and passes the fields to ButtonInfo in the order the constructor received
 * them.
 */
package app.content.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.comment2.Comment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DelegatingComposable implements kotlin.jvm.functions.Function2 {

    public final String label;
    public final boolean isVisible;
    public final boolean isActive;
    public final Comment comment;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final Function1 function;
    public final kotlin.jvm.functions.Function0 fourthAction;
    /**
     * Mask from the original call; invoke sets bit 0 on it so that, for example, 8 becomes 9
     * before updateChangedFlags.
     */
    public final int changed;

    public DelegatingComposable(String ctx, boolean isVisible, boolean isActive, Comment comment, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, Function1 function, kotlin.jvm.functions.Function0 fourthAction, int changed) {
        this.label = ctx;
        this.isVisible = isVisible;
        this.isActive = isActive;
        this.comment = comment;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.function = function;
        this.fourthAction = fourthAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Argument order must match ButtonInfo's parameter list. Three Function0 actions sit side
        // by side and a fourth follows the Function1, so swapping any of them would still compile.
        ButtonInfoKt.ButtonInfo(label, isVisible, isActive, comment, firstAction, secondAction, thirdAction, function, fourthAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
