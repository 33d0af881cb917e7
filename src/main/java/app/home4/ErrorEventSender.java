/*
 * Coroutine body that sends the ErrorEvent singleton to the title holder's onUiEvent callback;
 * create builds a fresh instance per continuation and invoke runs it to completion immediately.
 */
package app.home4;

import app.base2.ErrorEvent;
import kotlin.ResultKt;

public final class ErrorEventSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicTitleHolder viewModel;

    /**
     * Only the holder is captured; the event itself is a shared constant.
     */
    public ErrorEventSender(ComicTitleHolder comicTitleHolder, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = comicTitleHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new ErrorEventSender(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit and otherwise unused.
        ErrorEventSender errorEventSender = (ErrorEventSender) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        errorEventSender.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComicTitleHolder comicTitleHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each run emits exactly one event and changes no state here.
        comicTitleHolder.getOnUiEvent().invoke(ErrorEvent.instance);
        return kotlin.Unit.INSTANCE;
    }
}
