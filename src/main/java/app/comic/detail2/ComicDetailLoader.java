/*
 * Coroutine body that hands a stored NormalBannerItem to the holder's bannerState callback; invoke
 * creates a fresh copy bound to the given continuation and runs it at once.
 */
package app.comic.detail2;

import kotlin.ResultKt;

import list.item.NormalBannerItem;

public final class ComicDetailLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeBannerHolder viewModel;
    public final NormalBannerItem listener;

    /**
     * The arity 2 passed to the superclass matches the two arguments of invoke: a Unit and the
     * continuation.
     */
    public ComicDetailLoader(EpisodeBannerHolder viewModel, NormalBannerItem listener, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    /**
     * Builds a new instance carrying the same holder and item, so each run gets its own
     * continuation while the captured values stay shared.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        NormalBannerItem normalBannerItem = this.listener;
        return new ComicDetailLoader(this.viewModel, normalBannerItem, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit and the second a Continuation, or these casts throw.
        ComicDetailLoader comicDetailLoader = (ComicDetailLoader) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        comicDetailLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EpisodeBannerHolder episodeBannerHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; invoke always passes Unit, so nothing
        // is thrown on that path.
        ResultKt.throwOnFailure(obj);
        episodeBannerHolder.bannerState.invoke(this.listener);
        return kotlin.Unit.INSTANCE;
    }
}
