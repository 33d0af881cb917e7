/*
 * Two-argument suspend lambda that marks the shared view model as loading by calling
 * setLoading(true), then completes with Unit.
 */
package app.signin;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class RefreshAfterSignIn extends SuspendLambda implements TwoArgFunction {
    /**
     * Handed unchanged to each new instance that create builds.
     */
    public final SocialAccountViewModel viewModel;

    public RefreshAfterSignIn(SocialAccountViewModel accountRepository, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new RefreshAfterSignIn(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is not a FlowCollector fails this cast with ClassCastException;
        // otherwise the fresh instance runs its body immediately.
        RefreshAfterSignIn refreshAfterSignIn = (RefreshAfterSignIn) create((FlowCollector) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshAfterSignIn.invokeSuspend(unit);
        // Unit is returned whether or not the body completed normally through its own return.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke supplies Unit, which is not one.
        ResultKt.throwOnFailure(obj);
        SocialAccountViewModel accountRepository = this.viewModel;
        accountRepository.setLoading(true);
        return Unit.INSTANCE;
    }
}
