package app.events3;

import com.lorvarix.library.data.core.banner.Banner;

import app.unit.D_2;

public final class BannerSuspendLambda extends sf.i implements Af.m_2 {
    public final PublisherBannerHolder holder;

    public final Banner banner;

    public BannerSuspendLambda(PublisherBannerHolder holder, Banner banner, qf.d_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        // The value argument is ignored; each run gets a fresh instance carrying the same holder
        // and banner.
        return (qf.d_2)(new BannerSuspendLambda(this.holder, this.banner, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        BannerSuspendLambda lambda = (BannerSuspendLambda) this.create(p1, (qf.d_2)p2);
        D_2 unit = D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(result);
        // Fires the callback once per invocation and finishes without ever suspending.
        this.holder.actionCallback.invoke(this.banner);
        return D_2.a;
    }
}
