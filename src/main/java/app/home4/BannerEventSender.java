/*
 * Coroutine body with no captured data beyond the section holder; each invoke builds a fresh copy
 * via create and runs it straight through, emitting one RecentsClick per run.
 */
package app.home4;

import app.base2.RecentsClick;
import kotlin.ResultKt;

/**
 * Coroutine body that sends RecentsClick to the section holder's onUiEvent
 * callback.
 */
public final class BannerEventSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicSectionHolder viewModel;

    /**
     * Arity 2 matches invoke's pair of arguments, a Unit and the continuation.
     */
    public BannerEventSender(ComicSectionHolder comicSectionHolder, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = comicSectionHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        // Only the holder is carried over; the incoming value is ignored because the body needs
        // none.
        return new BannerEventSender(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerEventSender bannerEventSender = (BannerEventSender) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        bannerEventSender.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComicSectionHolder comicSectionHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if resumed with a failed Result; invoke passes Unit, so the event is always
        // sent on that path.
        ResultKt.throwOnFailure(obj);
        comicSectionHolder.getOnUiEvent().invoke(RecentsClick.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
