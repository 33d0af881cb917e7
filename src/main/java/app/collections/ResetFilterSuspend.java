/*
 * Flow catch block for CollectionsPreferenceViewModel that replaces the posted preference with a
 * new default built on each run; invoke does not store the cause and runs a copy bound to the
 * incoming continuation.
 */
package app.collections;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Catch handler that ignores the cause. Every failure resets the preference to Comics filter with
 * History order.
 */
public final class ResetFilterSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final CollectionsPreferenceViewModel viewModel;

    public ResetFilterSuspend(CollectionsPreferenceViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // Neither the collector nor the cause is cast or read, so they can be of any type.
        ResetFilterSuspend functionReference = new ResetFilterSuspend(this.viewModel, (Continuation) continuation);
        return functionReference.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A new CollectionsPreference is made on each run, so no two resets post the same
        // instance; postValue queues it for delivery on the main thread.
        this.viewModel.getMutablePreference().postValue(new CollectionsPreference(CollectionsPreference.Filter.Comics, CollectionsPreference.Order.History));
        return Unit.INSTANCE;
    }
}
