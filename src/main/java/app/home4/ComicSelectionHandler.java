/*
 * Coroutine body that reports a captured ExploreMenuItem to the explore holder's actionCallback
 * field; create rebinds the holder and item to a new continuation and invoke runs the copy once
 * with Unit.
 */
package app.home4;

import app.locale.ExploreMenuItem;
import kotlin.ResultKt;

public final class ComicSelectionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderExploreViewHolder viewModel;
    public final ExploreMenuItem item;

    /**
     * Arity 2 corresponds to invoke's Unit argument plus the continuation.
     */
    public ComicSelectionHandler(OrderExploreViewHolder orderExploreViewHolder, ExploreMenuItem exploreMenuItem, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = orderExploreViewHolder;
        this.item = exploreMenuItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        ExploreMenuItem exploreMenuItem = this.item;
        return new ComicSelectionHandler(this.viewModel, exploreMenuItem, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The returned Unit comes from here, not from invokeSuspend, whose result is dropped.
        ComicSelectionHandler comicSelectionHandler = (ComicSelectionHandler) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        comicSelectionHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OrderExploreViewHolder orderExploreViewHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The item is passed on unchanged; this body adds no selection logic of its own.
        orderExploreViewHolder.actionCallback.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
