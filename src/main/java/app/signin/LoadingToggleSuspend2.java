/*
 * Suspend lambda that takes a flow collector and a continuation and marks the
 * SocialAccountViewModel it holds as loading; it never uses the collector. invoke builds a fresh
 * copy through create, runs it straight away and returns Unit.
 */
package app.signin;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class LoadingToggleSuspend2 extends SuspendLambda implements TwoArgFunction {

    public final SocialAccountViewModel repository;

    public LoadingToggleSuspend2(SocialAccountViewModel accountRepository, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.repository = accountRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadingToggleSuspend2(this.repository, completion);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        // A non-null first argument that is not a FlowCollector throws ClassCastException here.
        LoadingToggleSuspend2 invokeSuspend = (LoadingToggleSuspend2) create((FlowCollector) obj, (Continuation) obj2);
        invokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This lambda only ever passes true, so it can turn loading on but never off.
        this.repository.setLoading(true);
        return Unit.INSTANCE;
    }
}
