/*
 * Re-invokes either CommentsInfo or EditModeTopBar with captured arguments when the Compose
 * runtime calls it with a Composer and a changed mask. The two constructors fill the same fields
 * with different meanings, and invoke picks the call by kind: 0 for the comment info, anything
 * else for the top bar. In case 0 the mask fed to updateChangedFlags comes from value, and changed
 * is forwarded unaltered as a further argument.
 */
package app.content.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.comment2.Comment;

import episodelist.components.EditModeTopBarKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {

    public final int kind;
    /**
     * Holds the resource id for kind 1 but the changed mask for kind 0, because the second
     * constructor stores its int parameter named modifier here.
     */
    public final int value;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed as the common Function supertype so it can hold a Function1 for kind 0 and a Function0
     * for kind 1; invoke casts it back per case.
     */
    public final kotlin.Function lambda;
    public final Modifier.Companion modifier;
    public final int changed;


    /**
     * Kind 1: the four actions fill first, second, third and lambda in order, and the top-bar case
     * passes them back in that same order.
     */
    public ComposableWrapper(int resId, boolean isNightMode, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function0 fourthAction, Modifier.Companion modifier, int changed) {
        kind = 1;
        this.value = resId;
        this.enabled = isNightMode;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.lambda = fourthAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Kind 0: content goes to first, maxLines to second and comment to third, the order case 0
     * reads them as String, String and Comment. The trailing int lambdaIndex is stored in changed
     * and forwarded as the last CommentsInfo argument.
     */
    public ComposableWrapper(String content, Comment comment, boolean isNightMode, String maxLines, Modifier.Companion ctx, Function1 lambda, int modifier, int lambdaIndex) {
        this.kind = 0;
        this.first = content;
        this.third = comment;
        this.enabled = isNightMode;
        this.second = maxLines;
        this.modifier = ctx;
        this.lambda = lambda;
        this.value = modifier;
        this.changed = lambdaIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Example: a value of 4 becomes 5 before the runtime adjusts it into the flags for
                // CommentsInfo.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                CommentsInfoKt.CommentsInfo((String) this.first, (Comment) this.third, this.enabled, (String) this.second, this.modifier, (Function1) this.lambda, composer, updateChangedFlags, this.changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // For kind 1, changed is the flags and value is the resource id passed to
                // EditModeTopBar (every argument given: default mask 0).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EditModeTopBarKt.EditModeTopBar(value, enabled, (kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) lambda, modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }

        }

    }

}
