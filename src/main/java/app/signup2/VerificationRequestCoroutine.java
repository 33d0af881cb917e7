package app.signup2;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import app.unit.D_2;
import app.coroutine3.i;

public final class VerificationRequestCoroutine extends i implements Function2 {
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
        // Each call builds a new instance bound to the given continuation, then runs it at once.
        VerificationRequestCoroutine verificationRequestCoroutine = (VerificationRequestCoroutine) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
        D_2 unitValue = D_2.a;
        verificationRequestCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * Never suspends. It only shows progress, so the presenter's view must be a
     * SignUpVerificationView or the cast fails.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.z(obj);
        ((SignUpVerificationView) this.presenter.getView()).showProgress();
        return D_2.a;
    }
}
