/*
 * Two-argument suspend lambda that posts CoroutineState.Start to the view model's
 * filterChangeLive. FunctionErrorLambda and the user error lambdas post CoroutineState.Error to
 * the same LiveData.
 */
package app.feed;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class StartFilterChangeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RentalsViewModel viewModel;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StartFilterChangeLambda(viewModel, continuation);
    }

    public final Object invoke(Object p1, Object p2) {
        // Creates a copy and runs it at once. The body never suspends, so this returns Unit.
        return ((StartFilterChangeLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.filterChangeLive.postValue(CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public StartFilterChangeLambda(RentalsViewModel rentalsViewModel, kotlin.coroutines.Continuation continuationCallback) {
        // The arity of 2 matches Function2.
        super(2, continuationCallback);
        this.viewModel = rentalsViewModel;
    }
}
