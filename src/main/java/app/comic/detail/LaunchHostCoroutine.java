/*
 * Coroutine body that starts a ComicSelectionSink for the host fragment inside the scope it
 * receives. create stores its first argument as the scope on the new copy. invoke casts that
 * argument to CoroutineScope, so this body has to be started through a scope-receiving builder.
 * invokeSuspend only calls launch with an empty context and default start, so it returns at once
 * while the child runs on its own.
 */
package app.comic.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchHostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope, set in create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;
    public final HomeFragment host;

    public LaunchHostCoroutine(HomeFragment homeFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.host = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        LaunchHostCoroutine launchHostCoroutine = new LaunchHostCoroutine(
                this.host,
                continuationCallback
        );
        // Without this assignment, launch would receive a null scope.
        launchHostCoroutine.scope = obj;
        return launchHostCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException at this cast.
        LaunchHostCoroutine launchHostCoroutine = (LaunchHostCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        launchHostCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Hands a new ComicSelectionSink for the host, with the captured scope, to launch. This
        // body itself never suspends.
        kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComicSelectionSink(this.host, null));
        return Unit.INSTANCE;
    }
}
