/*
 * Three-argument suspend lambda that passes a caught throwable to the sign-up email screen. invoke
 * takes a value, a throwable and a continuation. It builds a new instance with the same kind,
 * stores the throwable in error, and runs invokeSuspend at once. That body calls onError on the
 * view model's referent with the stored throwable. Both kind values follow these same steps.
 */
package app.signup;

import base.BaseViewModel;

import com.lorvarix.ui.signup.email.SignUpEmailFragment;

public final class ShowErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public final int kind;

    /**
     * Written by invoke on the new instance before its body runs, and read by invokeSuspend.
     */
    public Throwable error;
    public final SignUpEmailViewModel viewModel;

    public ShowErrorCoroutine(SignUpEmailViewModel viewModel, kotlin.coroutines.Continuation completion, int kind) {
        super( 3, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object value, Object throwable, Object continuation) {
        // Example: invoke(x, e, c) on a kind 1 instance creates a kind 1 copy with error e, and
        // its body calls onError(e); the first argument x is not read.
        switch (kind){
            case 0:
                ShowErrorCoroutine coroutine = new ShowErrorCoroutine(
                        this.viewModel, (kotlin.coroutines.Continuation) continuation,0);
                // Must be set before invokeSuspend, or onError would receive null.
                coroutine.error = (Throwable) throwable;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                coroutine = new ShowErrorCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation,1);
                coroutine.error = (Throwable) throwable;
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
                // A failed Result passed in is rethrown before onError is reached.
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable error = this.error;
                ((SignUpEmailFragment) ((SignUpEmailHost) viewModel.getReferent())).onError(error);

                return unit;
            default:
                coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                error = this.error;
                ((SignUpEmailFragment) ((SignUpEmailHost) viewModel.getReferent())).onError(error);
                return unit;

        }

    }
}
