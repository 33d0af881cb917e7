/*
 * Deferred call to SpoilerCheckSection. It stores the finished flag and the description callback,
 * and when invoked with a Composer it passes them on with flags from updateChangedFlags(changed |
 * 1).
 */
package comment.main.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FlagContentLambda implements TwoArgFunction {
    public final boolean isFinished;
    public final Function1 description;
    public final int changed;

    /**
     * Argument order is changed, isFinished, description; the callee receives isFinished and then
     * description.
     */
    public FlagContentLambda(int changed, boolean isFinished, Function1 description) {
        this.isFinished = isFinished;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object $changed) {
        boolean finished = this.isFinished;
        Composer composer = (Composer) composerArg;
        ((Number) $changed).intValue();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommentInputBarKt.SpoilerCheckSection(finished, this.description, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
