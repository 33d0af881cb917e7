/*
 * Two-argument suspend lambda whose body turns the view model's loading flag on with
 * setLoading(true) and returns Unit.
 */
package app.signin;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ReloadAfterSignIn extends SuspendLambda implements TwoArgFunction {
    /**
     * View model copied into every instance produced by create.
     */
    public final SocialAccountViewModel viewModel;

    public ReloadAfterSignIn(SocialAccountViewModel accountRepository, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ReloadAfterSignIn(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast checks that the first argument is a FlowCollector; each call uses a new
        // instance bound to the supplied continuation, so concurrent calls do not share a frame.
        ReloadAfterSignIn reloadAfterSignIn = (ReloadAfterSignIn) create((FlowCollector) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reloadAfterSignIn.invokeSuspend(unit);
        // The body's result is ignored and Unit returned instead.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when resumed with a failed Result, which never happens when called through
        // invoke.
        ResultKt.throwOnFailure(obj);
        SocialAccountViewModel accountRepository = this.viewModel;
        accountRepository.setLoading(true);
        return Unit.INSTANCE;
    }
}
