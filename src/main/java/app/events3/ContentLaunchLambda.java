/*
 * Coroutine body that starts banner-state collection for a HomeFragment. create stores the value
 * passed as its first argument as the scope, and invoke runs that new instance at once.
 * invokeSuspend launches a BannerStateCollector coroutine in that scope and returns right after
 * launching, so collection goes on inside the scope without this body waiting for it.
 */
package app.events3;

import app.home3.BannerStateCollector;
import app.home3.HomeFragment;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ContentLaunchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so the first value given to
     * invoke must be a scope or the cast fails.
     */
    public Object scope;

    public final HomeFragment viewModel;

    public ContentLaunchLambda(HomeFragment viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ContentLaunchLambda lambda = new ContentLaunchLambda(this.viewModel, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ContentLaunchLambda lambda = (ContentLaunchLambda) this.create(p1, (kotlin.coroutines.Continuation)p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // An empty extra context and default start mean the child takes the scope's context and is
        // scheduled right away instead of waiting for an explicit start.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope)this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2)(new BannerStateCollector(this.viewModel, (kotlin.coroutines.Continuation)null)));
        return Unit.INSTANCE;
    }
}
