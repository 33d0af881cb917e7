/*
 * Coroutine body holding just the grid holder; invoke clones it through create and runs it once
 * with Unit, sending one SubscriptionsClick per call without suspending.
 */
package app.home4;

import app.base2.SubscriptionsClick;
import kotlin.ResultKt;

/**
 * Coroutine body that sends SubscriptionsClick to the grid holder's onUiEvent callback.
 */
public final class NavigationEventSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicGridHolder viewModel;

    /**
     * Arity 2 matches invoke's Unit argument and continuation.
     */
    public NavigationEventSender(ComicGridHolder comicGridHolder, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = comicGridHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        // There is no per-call data, so the copy differs only in its continuation.
        return new NavigationEventSender(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigationEventSender navigationEventSender = (NavigationEventSender) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        navigationEventSender.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComicGridHolder comicGridHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only for a failed Result, which invoke never passes.
        ResultKt.throwOnFailure(obj);
        // The singleton event carries no data; the receiver learns only that this action happened.
        comicGridHolder.getOnUiEvent().invoke(SubscriptionsClick.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
