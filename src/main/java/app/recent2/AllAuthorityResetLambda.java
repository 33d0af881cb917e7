/*
 * Three-argument suspend lambda that resets the recent-originals filter: each time it is invoked,
 * it posts a RecentOriginalPreference with Authority.All to the view model's mutableResult.
 */
package app.recent2;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.Unit;

public final class AllAuthorityResetLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
    public final RecentOriginalViewModel2 viewModel;

    public AllAuthorityResetLambda(RecentOriginalViewModel2 viewModel, Continuation completion) {
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        // Each call builds a fresh instance and runs its body right away on Unit; the collector
        // and cause arguments are never read.
        AllAuthorityResetLambda lambda = new AllAuthorityResetLambda(viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // postValue hands the value to the main thread, so observers see All only after that
        // dispatch.
        viewModel.mutableResult.postValue(new RecentOriginalPreference(RecentOriginalPreference.Authority.All));
        return Unit.INSTANCE;
    }
}
