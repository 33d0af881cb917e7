/*
 * Suspend lambda bound to a session view model. invoke copies it for the given completion and runs
 * it with Unit as the incoming result. Nothing it does suspends, so the return value of
 * database.clearSessionFlow() is passed straight back as the lambda's result.
 */
package app.auth4;

import app.util7.MiscUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda taking a Boolean that returns the repository database's clearSessionFlow().
 */
public final class RepositoryFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSessionViewModel repository;

    public RepositoryFlowLambda(UserSessionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RepositoryFlowLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean flag = ((Boolean) value).booleanValue();
        Continuation completion = (Continuation) continuation;
        // create ignores its first argument, so every run gets a new instance holding only the
        // view model and the completion.
        return ((RepositoryFlowLambda) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(object);
        // The database field is read each time invokeSuspend runs, not when the lambda is built,
        // and a null database throws NullPointerException here.
        return this.repository.database.clearSessionFlow();
    }
}
