package app.comic6;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.Result;
import app.result.Success;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Writes the count carried by each Result into refreshCount.
 */
public final class SelectionCountSuspend extends SuspendLambda implements TwoArgFunction {
   public Object item;
   public final EpisodeViewModel viewModel;

    public SelectionCountSuspend(EpisodeViewModel episodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodeViewModel;

    }

    /**
     * The receiver is kept in item: a Result, or the count itself.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {

        SelectionCountSuspend selectionCountSuspend = new SelectionCountSuspend(this.viewModel, continuation);
        selectionCountSuspend.item = receiver;

        return selectionCountSuspend;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectionCountSuspend) this.create(p1, (Continuation)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The comment count request (ViewerResultMapper 12) emits the count itself; a Result carries it in Success.
        Result result = this.item instanceof Result ? (Result) this.item : new Success(this.item);

        MutableStateFlow refreshCounter = viewModel.refreshCount;
        Object value;
        int count;
        // Replace the counter with the success value (or 0) atomically.
        do {
            value = refreshCounter.getValue();
            Success success;
            if (result instanceof Success) {
                success = (Success) result;
            } else {
                success = null;
            }
            // Success(7) stores 7 and any failure stores 0. A Success whose value is not a Number
            // throws ClassCastException.
            count = success != null ? ((Number) success.value).intValue() : 0;
        } while(!refreshCounter.compareAndSet(value, Integer.valueOf(count)));

        return Unit.INSTANCE;
    }
}
