package app.signup;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

/**
 * Coroutine block that shows the progress indicator on the host fragment.
 */
public final class ShowEmailRetryCoroutine extends sf.i implements Af.m_2 {

    public final SignUpEmailViewModel viewModel;

    public ShowEmailRetryCoroutine(SignUpEmailViewModel viewModel, qf.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new ShowEmailRetryCoroutine(this.viewModel, completion);

    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Xg.j and otherwise unused; the body runs at once and Unit is
        // returned.
        ShowEmailRetryCoroutine coroutine = (ShowEmailRetryCoroutine) create((Xg.j) value, (qf.d_2) continuation);
        app.unit.D_2 unit = app.unit.D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
            k4.m_2.z(obj);

            SignUpEmailHost host = (SignUpEmailHost) this.viewModel.getHost();
            // The host must be a SignUpEmailFragment or this cast throws.
            SignUpEmailFragment fragment = (SignUpEmailFragment) host;
            fragment.showProgress();

        return app.unit.D_2.a;
    }
}
