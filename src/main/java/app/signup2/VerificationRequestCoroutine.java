package app.signup2;

import Af.m_2;
import Xg.j;
import app.unit.D_2;
import app.coroutine3.i;

public final class VerificationRequestCoroutine extends i implements m_2 {
    public final VerificationCodePresenter presenter;

    public VerificationRequestCoroutine(VerificationCodePresenter verificationCodePresenter, qf.d_2 continuation) {
        super(2, continuation);
        this.presenter = verificationCodePresenter;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new VerificationRequestCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation, then runs it at once.
        VerificationRequestCoroutine verificationRequestCoroutine = (VerificationRequestCoroutine) create((j) obj, (qf.d_2) obj2);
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
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        ((SignUpVerificationView) this.presenter.getView()).showProgress();
        return D_2.a;
    }
}
