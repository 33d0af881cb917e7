/*
 * Runs as a coroutine body that starts banner collection for a HomeFragment. create stores its
 * first argument in L$0, and invokeSuspend uses that as the scope. It launches a child coroutine
 * there that calls collect on a new BannerFlowCollector built from this$0. invoke chains create
 * and invokeSuspend with Unit.
 */
package app.genre.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public final HomeFragment this$0;

    public StartupCoroutine(final HomeFragment homeFragment, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeFragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final StartupCoroutine startupCoroutine = new StartupCoroutine(this.this$0, continuation);
        // invokeSuspend casts this stored argument to CoroutineScope and launches into it, so the
        // caller must pass the scope here.
        startupCoroutine.L$0 = o;
        return startupCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((StartupCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the resume value first if it carries a failure, before anything is launched.
        ResultKt.throwOnFailure(o);
        // Passes the stored scope and a new BannerFlowCollector to launch, then returns Unit;
        // this body itself never suspends.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.L$0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BannerFlowCollector(this.this$0).collect((kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
