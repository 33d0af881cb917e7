/*
 * Suspend lambda that turns on progress on the sign-up email screen, with the same steps as
 * ShowEmailCoroutine. It takes the view model's referent and calls showProgress on it. Each call
 * to invoke makes a new instance through create and runs the body at once with Unit.
 */
package app.signup;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

public final class ShowEmailRetryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SignUpEmailViewModel viewModel;

    public ShowEmailRetryCoroutine(SignUpEmailViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A copy keeps the same view model; only the completion is new.
        return new ShowEmailRetryCoroutine(this.viewModel, completion);

    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to FlowCollector and otherwise unused; the body runs at once and Unit is
        // returned.
        ShowEmailRetryCoroutine coroutine = (ShowEmailRetryCoroutine) create((kotlinx.coroutines.flow.FlowCollector) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the exception held by a failed Result before anything else happens.
            kotlin.ResultKt.throwOnFailure(obj);

            // The cast to SignUpEmailFragment throws ClassCastException for any other referent; a
            // null referent causes a NullPointerException at showProgress.
            SignUpEmailHost host = (SignUpEmailHost) this.viewModel.getReferent();
            SignUpEmailFragment fragment = (SignUpEmailFragment) host;
            fragment.showProgress();

        return kotlin.Unit.INSTANCE;
    }
}
