/*
 * Deferred call to one of two composables that take text, a modifier and an action. Kind 0 renders
 * CommentInputPreviewBar and any other kind renders ViewerTopBar, using the Composer given to
 * invoke.
 */
package comment.main.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import viewer.ViewerComponentsKt;

public final class TextContentLambda implements TwoArgFunction {
    /**
     * Set by the constructor overload: (text, action, modifier) gives 1, and (text, modifier,
     * action) gives 0.
     */
    public final int kind;
    public final String text;
    public final NoArgFunction action;
    public final Modifier modifier;
    public final int changed;

    /**
     * Swapping the action and modifier arguments switches the target from ViewerTopBar to
     * CommentInputPreviewBar.
     */
    public TextContentLambda(String text, NoArgFunction action, Modifier modifier, int changed) {
        this.kind = 1;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    public TextContentLambda(String text, Modifier modifier, NoArgFunction action, int changed) {
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        // composerArg must be a Composer and changedArg a Number, or the casts throw; changedArg
        // plays no part in the flags.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (currentKind) {
            case 0:
                // Both callees take text, modifier, action, composer and the flags (in their
                // declared orders). The low bit of changed is set first.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier contentModifier = this.modifier;
                CommentInputPreviewBarKt.CommentInputPreviewBar(this.text, contentModifier, (kotlin.jvm.functions.Function0) this.action, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Kind 1 and any unexpected value land here; ViewerTopBar takes the action before the
            // modifier.
            default:
                ViewerComponentsKt.ViewerTopBar(this.text, (kotlin.jvm.functions.Function0) this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
