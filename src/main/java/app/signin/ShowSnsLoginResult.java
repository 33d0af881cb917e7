/*
 * Two-argument suspend lambda that puts the view model into its loading state through
 * setLoading(true) and completes with Unit.
 */
package app.signin;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ShowSnsLoginResult extends SuspendLambda implements TwoArgFunction {
    /**
     * Shared view model passed to every copy made by create.
     */
    public final SocialAccountViewModel viewModel;

    public ShowSnsLoginResult(SocialAccountViewModel accountRepository, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ShowSnsLoginResult(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to FlowCollector, throwing ClassCastException for another
        // type; a new instance for the given continuation then runs its body directly.
        ShowSnsLoginResult showSnsLoginResult = (ShowSnsLoginResult) create((FlowCollector) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showSnsLoginResult.invokeSuspend(unit);
        // Unit is returned regardless of the body's own result.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; the Unit that invoke passes is never one.
        ResultKt.throwOnFailure(obj);
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
