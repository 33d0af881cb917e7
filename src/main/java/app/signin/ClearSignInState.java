/*
 * Two-argument suspend lambda whose body switches the shared view model into its loading state
 * with setLoading(true) and completes with Unit.
 */
package app.signin;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ClearSignInState extends SuspendLambda implements TwoArgFunction {
    /**
     * View model passed on to every fresh instance made by create.
     */
    public final SocialAccountViewModel viewModel;

    public ClearSignInState(SocialAccountViewModel accountRepository, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ClearSignInState(this.viewModel, continuationCallback);
    }

    /**
     * The first argument is cast to FlowCollector only as a type check; a fresh instance bound to
     * the given continuation runs its body at once, and Unit is returned whatever the body
     * returns.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ClearSignInState clearSignInState = (ClearSignInState) create((FlowCollector) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearSignInState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result; invoke passes Unit, so it does not throw on
        // that path.
        ResultKt.throwOnFailure(obj);
        SocialAccountViewModel accountRepository = this.viewModel;
        accountRepository.setLoading(true);
        return Unit.INSTANCE;
    }
}
