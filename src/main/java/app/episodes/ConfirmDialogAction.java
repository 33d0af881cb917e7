/*
 * Runs when a confirm event reaches the captured EpisodesDialogFragment. It calls resetTimer on
 * the value held by the fragment's viewModel field, cast to EpisodeViewModel2, and then dismisses
 * the dialog. invoke creates a fresh instance bound to the same fragment and runs the body
 * immediately.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import app.comic6.EpisodeViewModel2;

public final class ConfirmDialogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final EpisodesDialogFragment $this_confirmDismissEvent;

    public ConfirmDialogAction(EpisodesDialogFragment buttonDialogFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_confirmDismissEvent = buttonDialogFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfirmDialogAction(this.$this_confirmDismissEvent, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Unit, and its value is dropped by create.
        return ((ConfirmDialogAction) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure($result);
        ((EpisodeViewModel2) this.$this_confirmDismissEvent.viewModel.getValue()).resetTimer();
        // Dismissal comes after the timer reset, so the view model call is made while the dialog
        // is still showing.
        this.$this_confirmDismissEvent.dismiss();
        return Unit.INSTANCE;
    }
}
