/*
 * Suspend lambda that receives a Boolean and copies it into the view model's isLoading holder.
 * create stores the argument in the new instance's loading field, and invokeSuspend then passes
 * that field on.
 */
package app.signin;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SetLoginFlagSuspend extends SuspendLambda implements TwoArgFunction {

    /**
     * Only create fills this field; an instance built directly by the constructor keeps false.
     */
    public boolean loading;
    public final SocialAccountViewModel repository;

    public SetLoginFlagSuspend(SocialAccountViewModel accountRepository, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.repository = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetLoginFlagSuspend setLoginFlagSuspend = new SetLoginFlagSuspend(this.repository, completion);
        // Unboxing here throws NullPointerException if the argument is null.
        setLoginFlagSuspend.loading = (Boolean) obj;
        return setLoginFlagSuspend;
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // This unboxing call fails fast on a null first argument, before any instance is created.
        bool.booleanValue();
        Unit unitValue = Unit.INSTANCE;
        SetLoginFlagSuspend invokeSuspend = (SetLoginFlagSuspend) create(bool, (Continuation) obj2);
        invokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.repository.isLoading.set(this.loading);
        return Unit.INSTANCE;
    }
}
