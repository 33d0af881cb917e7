/*
 * Suspend lambda taking a Throwable and a continuation whose body sets the view model's message
 * value to SNS.None and completes with Unit.
 */
package app.signin;

import kotlin.ResultKt;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.lorvarix.library.data.core.user.SNS;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class LoginErrorResetter extends SuspendLambda implements TwoArgFunction {
    public final SocialAccountViewModel viewModel;

    public LoginErrorResetter(SocialAccountViewModel accountRepository, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new LoginErrorResetter(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new instance for the given continuation, so this object can be
        // invoked repeatedly; a non-Throwable first argument fails the cast with
        // ClassCastException.
        LoginErrorResetter loginErrorResetter = (LoginErrorResetter) create((Throwable) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loginErrorResetter.invokeSuspend(unit);
        // The body's return value is dropped and Unit is returned in its place.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws when resumed with a failed Result; the Unit passed by invoke never triggers it.
        ResultKt.throwOnFailure(obj);
        this.viewModel.messageLiveData.setValue(SNS.None);
        return Unit.INSTANCE;
    }
}
