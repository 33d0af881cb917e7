/*
 * A three-argument suspend lambda that applies one of two resets to the shared RentalsViewModel,
 * chosen by kind. Kind 0 posts false to checkedLive. Any other kind passes an empty string and the
 * search query LiveData to AppUtils.postIfChanged. Neither branch suspends, so calling invoke runs
 * the reset at once and returns Unit.
 */
package app.feed;

import app.util4.AppUtils;

public final class ClearStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final RentalsViewModel viewModel;

    /**
     * Ignores the first two arguments. It builds a fresh instance with the same kind and view
     * model, takes the third argument as its continuation, and runs it at once.
     */
    public final Object invoke(Object flowCollector, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return new ClearStateLambda(0, this.viewModel, (kotlin.coroutines.Continuation) p3).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return new ClearStateLambda(1, this.viewModel, (kotlin.coroutines.Continuation) p3).invokeSuspend(kotlin.Unit.INSTANCE);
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
                // postValue hands the value to the main thread, so observers see false only after
                // this returns.
                this.viewModel.checkedLive.postValue(false);
                return per;
            default:
                obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                AppUtils.postIfChanged(this.viewModel.getSearchQueryLive(), "");
                return per;
        }
    }

    public ClearStateLambda(int i, RentalsViewModel rentalsViewModel, kotlin.coroutines.Continuation continuationCallback) {
        super(3, continuationCallback);
        this.kind = i;
        this.viewModel = rentalsViewModel;
    }
}
