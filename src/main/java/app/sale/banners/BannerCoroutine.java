package app.sale.banners;

import com.lorvarix.library.data.core.banner.Banner;

import app.unit.D_2;

public final class BannerCoroutine extends sf.i implements Af.m_2 {
    public final BannerViewHolder viewHolder;
    public final Banner banner;
    public final int position;

    public BannerCoroutine(BannerViewHolder bannerViewHolder, Banner banner, int i, qf.d_2 continuation) {
        super(2, continuation);
        this.viewHolder = bannerViewHolder;
        this.banner = banner;
        this.position = i;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        // A fresh instance carries the captured holder, banner and position, bound to the new
        // continuation.
        return new BannerCoroutine(this.viewHolder, this.banner, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerCoroutine) create((D_2) obj, (qf.d_2) obj2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        // The body never suspends, so it runs to completion in one step.
        k4.m_2.z(obj);
        // This reports the position captured at launch, not whatever the holder shows now.
        this.viewHolder.actionCallback.invoke(this.banner, new Integer(this.position));
        return D_2.a;
    }
}
