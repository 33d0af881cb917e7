/*
 * Flow callback that takes a FlowCollector and a continuation. Each invocation builds a fresh
 * coroutine for the presenter and runs it on the spot, which switches the presenter's view into
 * its progress state.
 */
package app.signup2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VerificationRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerificationCodePresenter presenter;

    public VerificationRequestCoroutine(VerificationCodePresenter verificationCodePresenter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.presenter = verificationCodePresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VerificationRequestCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector argument is only cast and then dropped by create; the new instance
        // keeps just the presenter and the continuation.
        VerificationRequestCoroutine verificationRequestCoroutine = (VerificationRequestCoroutine) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        verificationRequestCoroutine.invokeSuspend(unitValue);
        // Unit is returned whatever invokeSuspend yields, so the caller never sees a suspension.
        return unitValue;
    }

    /**
     * Never suspends. It only shows progress, so the presenter's view must be a
     * SignUpVerificationView or the call throws ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result rethrows its exception here, so showProgress runs only on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        this.presenter.getView().showProgress();
        return Unit.INSTANCE;
    }
}
