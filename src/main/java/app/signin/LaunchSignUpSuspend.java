/*
 * Two-argument suspend lambda that opens the sign-up screen from the sign-in activity it holds.
 * invoke makes a fresh copy through create and runs its body at once; it uses the first argument
 * only for a cast.
 */
package app.signin;

import kotlin.ResultKt;
import android.content.Intent;

import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.signup.SignUpActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LaunchSignUpSuspend extends SuspendLambda implements TwoArgFunction {

    public final SignInActivity activity;

    public LaunchSignUpSuspend(SignInActivity signInActivity, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.activity = signInActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LaunchSignUpSuspend(this.activity, completion);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        // The first argument is cast to Unit and the second to Continuation; a non-null value of
        // another type throws ClassCastException.
        LaunchSignUpSuspend invokeSuspend = (LaunchSignUpSuspend) create((Unit) obj, (Continuation) obj2);
        invokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the error when the body is resumed with a failed result; invoke
        // always passes Unit.
        ResultKt.throwOnFailure(obj);
        SignInActivity signInActivity = this.activity;
        // The intent names SignUpActivity explicitly and carries no extras.
        Intent intent = new Intent(signInActivity, SignUpActivity.class);
        // The sign-up screen is started through googleSignInResultLauncher, so its result arrives at
        // that launcher's callback.
        signInActivity.googleSignInResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
