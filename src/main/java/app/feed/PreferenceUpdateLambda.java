/*
 * Three-argument suspend lambda that posts the stored preference, paired with false, to the view
 * model's preference state. Both kind branches post the same Pair, so kind 0 and kind 1 give the
 * same result. The lambda never suspends.
 */
package app.feed;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public final class PreferenceUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final RentalsPreferenceViewModel viewModel;
    public final RentalsPreference preference;

    /**
     * The first two arguments are ignored. A fresh instance keeps this instance's view model,
     * preference and kind, takes the third argument as its continuation, and runs at once.
     */
    public final Object invoke(Object flowCollector, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return new PreferenceUpdateLambda(this.viewModel, this.preference, (kotlin.coroutines.Continuation) p3, 0).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return new PreferenceUpdateLambda(this.viewModel, this.preference, (kotlin.coroutines.Continuation) p3, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object result) {
        Object obj;
        kotlin.Unit per;
        per = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // postValue hands the Pair to the main thread, so observers see it after this
                // returns. PreferenceCollector kind 0 posts the same shape of Pair.
                this.viewModel.getPreferenceState().postValue(new kotlin.Pair(this.preference, false));
                return per;
            default:
                obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this.viewModel.getPreferenceState().postValue(new kotlin.Pair(this.preference, false));
                return per;
        }
    }

    /**
     * The arity of 3 passed to SuspendLambda matches the three arguments of Function3.invoke.
     */
    public PreferenceUpdateLambda(RentalsPreferenceViewModel rentalsPreferenceViewModel, RentalsPreference rentalsPreference, kotlin.coroutines.Continuation continuationCallback, int i) {
        super(3, continuationCallback);
        this.kind = i;
        this.viewModel = rentalsPreferenceViewModel;
        this.preference = rentalsPreference;
    }
}
