/*
 * Coroutine body capturing only a holder; invoke clones it with create and runs it at once, so
 * each call emits exactly one RankingClick singleton through onUiEvent.
 */
package app.home4;

import app.base2.RankingClick;
import kotlin.ResultKt;

/**
 * Coroutine body that sends RankingClick to the holder's onUiEvent callback.
 */
public final class ComicEventSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UiEventViewHolder viewModel;

    /**
     * Arity 2 tells the coroutine runtime that invoke takes a value and a continuation.
     */
    public ComicEventSender(UiEventViewHolder uiEventViewHolder, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = uiEventViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new ComicEventSender(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The clone, not this instance, runs the body, so this object's state is untouched by the
        // call.
        ComicEventSender comicEventSender = (ComicEventSender) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        comicEventSender.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiEventViewHolder uiEventViewHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing can fail here when called through invoke, because the resumed value is Unit.
        ResultKt.throwOnFailure(obj);
        uiEventViewHolder.getOnUiEvent().invoke(RankingClick.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
