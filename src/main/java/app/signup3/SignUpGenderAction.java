/*
 * Suspend block run on a FlowCollector that makes the sign-up gender screen show its loading
 * indicator. invoke creates a fresh instance bound to the same view model and runs its body at
 * once. The body takes the view model's referent, treats it as a SignUpGenderFragment and calls
 * showLoadingIndicator, never suspending.
 */
package app.signup3;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.TwoArgFunction;


import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.lorvarix.ui.signup.gender.SignUpGenderFragment;

public final class SignUpGenderAction extends SuspendLambda implements TwoArgFunction {
    public final /* synthetic */ SignUpViewModel this$0;

    public SignUpGenderAction(SignUpViewModel signUpViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = signUpViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // The collector argument is ignored; only the view model is carried over to the new
        // instance.
        return new SignUpGenderAction(this.this$0, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignUpGenderAction signUpGenderAction = (SignUpGenderAction) create((FlowCollector) obj, (Continuation) obj2);
        signUpGenderAction.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when resumed with a failed result, so the indicator is shown
        // only on success; a referent that is not a SignUpGenderFragment fails the cast below.
        ResultKt.throwOnFailure(obj);
        ((SignUpGenderFragment) ((SignUpContract) this.this$0.getReferent())).showLoadingIndicator();
        return Unit.INSTANCE;
    }
}
