/*
 * Flow catch block for CollectionsPreferenceViewModel: when invoked with a collector, a cause and
 * a continuation, it ignores the first two and posts its captured preference to the view model's
 * mutable preference LiveData, whatever the cause was. invoke copies the instance onto the new
 * continuation and runs the copy at once without suspending.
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
 * Catch-style block that reposts the preference captured at construction. It posts the same
 * preference on every run.
 */
public final class PostPreferenceSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int kind;
    public final CollectionsPreferenceViewModel viewModel;
    public final CollectionsPreference preference;

    /**
     * kind is only read as 0 or not 0, and both branches post the same preference.
     */
    public PostPreferenceSuspend(CollectionsPreferenceViewModel viewModel, CollectionsPreference preference, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        int kind = this.kind;
        Continuation completion = (Continuation) continuation;
        // invoke normalises kind: 0 stays 0 and any other value becomes 1 on the copy, so
        // invokeSuspend only ever sees those two values on copies.
        switch (kind) {
            case 0:
                PostPreferenceSuspend functionReference = new PostPreferenceSuspend(this.viewModel, this.preference, completion, 0);
                return functionReference.invokeSuspend(Unit.INSTANCE);
            default:
                PostPreferenceSuspend functionReference2 = new PostPreferenceSuspend(this.viewModel, this.preference, completion, 1);
                return functionReference2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unitValue = Unit.INSTANCE;
        // postValue hands the preference to the main thread for delivery, so this can run on a
        // background dispatcher; if several posts arrive before delivery, observers see only the
        // last one.
        CollectionsPreference collectionsPreference = this.preference;
        CollectionsPreferenceViewModel collectionsPreferenceViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // invoke always passes Unit, so this check does not throw on that path; a failed
                // Result passed in directly would be rethrown here.
                ResultKt.throwOnFailure(result);
                collectionsPreferenceViewModel.getMutablePreference().postValue(collectionsPreference);
                return unitValue;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                collectionsPreferenceViewModel.getMutablePreference().postValue(collectionsPreference);
                return unitValue;
        }
    }
}
