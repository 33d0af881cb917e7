/*
 * Deferred call to CommonCommentInputSection. The constructor captures every argument, and invoke
 * replays the call with the Composer it receives. Before the call, invoke recomputes the two
 * changed words through updateChangedFlags. The flags value is passed through untouched.
 */
package comment.main.components;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.comment.nav.NavigationArguments;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BoxContentLambda implements TwoArgFunction {
    public final BoxScopeInstance boxScope;
    public final NavigationArguments arguments;
    public final String content;
    public final String description;
    public final boolean isFinished;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function1 onInputClicked;
    public final NoArgFunction onClear;
    public final TwoArgFunction innerContent;
    public final Alignment contentAlignment;
    public final int number;
    public final Modifier.Companion modifier;
    public final Function1 onLikeAction;
    /**
     * Passed as changed | 1, so bit 0 is always set before updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to updateChangedFlags without bit 0 OR-ed in, unlike changed.
     */
    public final int changed1;
    /**
     * Handed to the callee unmodified.
     */
    public final int flags;

    public BoxContentLambda(BoxScopeInstance boxScope, NavigationArguments arguments, String content, String description,
            boolean isFinished, boolean enabled, Function1 onClick, Function1 onInputClicked, NoArgFunction onClear,
            TwoArgFunction innerContent, Alignment contentAlignment, int number, Modifier.Companion modifier,
            Function1 onLikeAction, int changed, int changed1, int flags) {
        this.boxScope = boxScope;
        this.arguments = arguments;
        this.content = content;
        this.description = description;
        this.isFinished = isFinished;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onInputClicked = onInputClicked;
        this.onClear = onClear;
        this.innerContent = innerContent;
        this.contentAlignment = contentAlignment;
        this.number = number;
        this.modifier = modifier;
        this.onLikeAction = onLikeAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the casts throw; changedArg's
        // value plays no part in the flags.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // onClear is cast to Function0 and innerContent to Function2 here; an object that is not
        // also that Kotlin function type throws ClassCastException at this call.
        CommonCommentInputSectionKt.CommonCommentInputSection(this.boxScope, this.arguments, this.content, this.description, this.isFinished, this.enabled, this.onClick, this.onInputClicked, (kotlin.jvm.functions.Function0) this.onClear, (kotlin.jvm.functions.Function2) this.innerContent, this.contentAlignment, this.number, this.modifier, this.onLikeAction, composer, iUpdateChangedFlags, iUpdateChangedFlags1, this.flags);
        return Unit.INSTANCE;
    }
}
