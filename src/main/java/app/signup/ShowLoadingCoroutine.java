/*
 * Three-argument suspend lambda that hides the progress indicator on the sign-up email screen.
 * invoke ignores its value and throwable arguments. It builds a new instance with the same kind
 * and runs its body at once with Unit. The body takes the view model's referent and calls
 * hideProgress. Both kind values follow these same steps.
 */
package app.signup;

import base.BaseViewModel;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

public final class ShowLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public final SignUpEmailViewModel viewModel;

    /**
     * Chooses the branch in invoke and invokeSuspend; it is copied as is into each new instance.
     */
    public final int kind;

    public ShowLoadingCoroutine(SignUpEmailViewModel viewModel, kotlin.coroutines.Continuation completion, int kind) {
        super( 3, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object throwable, Object continuation) {
        // For example, a kind 0 instance given (x, t, c) makes a kind 0 copy completing to c and
        // hides progress; neither x nor t is stored.
        switch (kind){
            case 0:
                ShowLoadingCoroutine coroutine = new ShowLoadingCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation,0);

                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                coroutine = new ShowLoadingCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation,1);
                unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BaseViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the delivered value is a failed Result, its exception is rethrown here.
                kotlin.ResultKt.throwOnFailure(obj);

                ((SignUpEmailFragment) ((SignUpEmailHost) viewModel.getReferent())).hideProgress();

                return unit;
            default:
                coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);

                ((SignUpEmailFragment) ((SignUpEmailHost) viewModel.getReferent())).hideProgress();

                return unit;

        }


    }
}
