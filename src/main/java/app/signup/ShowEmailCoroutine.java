package app.signup;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

/**
 * Coroutine block that shows the fragment's progress indicator through the view model's host.
 */
public final class ShowEmailCoroutine extends sf.i implements Af.m_2 {

    public final SignUpEmailViewModel viewModel;

    public ShowEmailCoroutine(SignUpEmailViewModel viewModel, qf.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new ShowEmailCoroutine(this.viewModel, completion);

    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body on a fresh copy at once and returns Unit.
        ShowEmailCoroutine coroutine = (ShowEmailCoroutine) create((Xg.j) value, (qf.d_2) continuation);
        app.unit.D_2 unit = app.unit.D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;

            k4.m_2.z(obj);


            SignUpEmailHost host = (SignUpEmailHost) this.viewModel.getHost();

            // The host must be a SignUpEmailFragment; any other host fails here with
            // ClassCastException.
            SignUpEmailFragment fragment = (SignUpEmailFragment) host;

            fragment.showProgress();

            return app.unit.D_2.a;

    }
}
