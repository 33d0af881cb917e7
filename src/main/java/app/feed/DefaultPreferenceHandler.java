/*
 * Three-argument suspend lambda, taking a flow collector, a throwable and a continuation. It posts
 * a Pair to the view model's preference state: a RentalsPreference built from Filter.All and
 * Order.RentalAt, with false. The throwable is never read, so every failure gets the same
 * fallback.
 */
package app.feed;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public final class DefaultPreferenceHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        return (new DefaultPreferenceHandler(viewModel, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Falls back to the default filter and order
        viewModel.getPreferenceState().postValue(new kotlin.Pair(new RentalsPreference(RentalsPreference.Filter.All, RentalsPreference.Order.RentalAt), false));
        return kotlin.Unit.INSTANCE;
    }

    public final RentalsPreferenceViewModel viewModel;


    public DefaultPreferenceHandler(RentalsPreferenceViewModel viewModel, kotlin.coroutines.Continuation continuationCallback) {
        super(3, continuationCallback);
        this.viewModel = viewModel;
    }
}
