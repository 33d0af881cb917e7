/*
 * Suspend lambda that shows the progress indicator on the sign-up email screen. invoke casts its
 * value to FlowCollector, builds a fresh copy with create, and runs the body at once with Unit.
 * The body takes the view model's referent and calls showProgress on it.
 */
package app.signup;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

public final class ShowEmailCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SignUpEmailViewModel viewModel;

    public ShowEmailCoroutine(SignUpEmailViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowEmailCoroutine(this.viewModel, completion);

    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ShowEmailCoroutine coroutine = (ShowEmailCoroutine) create((kotlinx.coroutines.flow.FlowCollector) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            // A failed Result is rethrown before the UI is touched.
            kotlin.ResultKt.throwOnFailure(obj);


            // The referent must be a SignUpEmailFragment, or one of these casts throws
            // ClassCastException; if it is null, showProgress throws NullPointerException.
            SignUpEmailHost host = (SignUpEmailHost) this.viewModel.getReferent();

            SignUpEmailFragment fragment = (SignUpEmailFragment) host;

            fragment.showProgress();

            return kotlin.Unit.INSTANCE;

    }
}
