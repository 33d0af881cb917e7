/*
 * Captures the arguments of one CommonDialog call so that Compose can replay it as a two-argument
 * function taking a Composer and a changed-flags Integer. Each invoke forwards the stored dismiss
 * handler, dialog properties, cancel flag and content to CommonKt.CommonDialog.
 */
package app.ui.dialog;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util5.CommonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.DialogProperties;

public final class DialogContentLambda implements TwoArgFunction {
    public final boolean $cancelable;
    public final NoArgFunction $dismissHandler;
    public final int $$dirty;
    public final int $$dirty1;
    public final ComposableLambda $content;
    public final DialogProperties $properties;

    public DialogContentLambda(NoArgFunction noArgFunction, DialogProperties dialogProperties, boolean cancelable, ComposableLambda composableLambda, int dirty, int dirty1) {
        this.$dismissHandler = noArgFunction;
        this.$properties = dialogProperties;
        this.$cancelable = cancelable;
        this.$content = composableLambda;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // ORing 1 into the stored dirty flags forces their lowest bit on before
        // updateChangedFlags; the incoming Integer is only dereferenced by getClass, never read.
        CommonKt.CommonDialog(this.$dismissHandler, this.$properties, this.$cancelable, this.$content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$dirty1);
        return Unit.INSTANCE;
    }
}
