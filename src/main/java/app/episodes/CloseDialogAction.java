/*
 * A two-argument suspend lambda that dismisses the captured EpisodesDialogFragment when it
 * receives a Unit event. invoke builds a fresh instance through create, bound to the same fragment
 * and the new continuation, and then runs invokeSuspend on it at once.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class CloseDialogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final EpisodesDialogFragment $this_dismissEvent;

    public CloseDialogAction(EpisodesDialogFragment buttonDialogFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_dismissEvent = buttonDialogFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CloseDialogAction(this.$this_dismissEvent, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Unit, so passing any other type raises ClassCastException. create discards
        // the event value.
        return ((CloseDialogAction) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result goes to throwIfFailure before the dialog is touched.
        MiscUtilsKt.throwIfFailure($result);
        this.$this_dismissEvent.dismiss();
        return Unit.INSTANCE;
    }
}
