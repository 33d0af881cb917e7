package app.comic.detail2;

import app.util7.MiscUtilsKt;

import list.item.NormalBannerItem;

/**
 * Coroutine body that hands the captured NormalBannerItem to the holder's bannerState callback.
 */
public final class ComicDetailLoader extends sf.i implements Af.m_2 {
    public final EpisodeBannerHolder viewModel;
    public final NormalBannerItem listener;

    public ComicDetailLoader(EpisodeBannerHolder viewModel, NormalBannerItem listener, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        NormalBannerItem normalBannerItem = this.listener;
        return new ComicDetailLoader(this.viewModel, normalBannerItem, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy and runs it immediately. Its result is discarded and the unit value
        // is returned.
        ComicDetailLoader comicDetailLoader = (ComicDetailLoader) create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unitValue = app.unit.D_2.a;
        comicDetailLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EpisodeBannerHolder episodeBannerHolder = this.viewModel;
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        // This runs before the callback, so if it throws, bannerState is never invoked.
        MiscUtilsKt.throwIfFailure(obj);
        episodeBannerHolder.bannerState.invoke(this.listener);
        return app.unit.D_2.a;
    }
}
