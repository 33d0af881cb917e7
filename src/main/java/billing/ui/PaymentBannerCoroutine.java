package billing.ui;

import com.lorvarix.comics.presenter.billing.model.PaymentBanner;
import app.unit.D_2;

/**
 * Suspend lambda that hands its captured banner to the view holder's callback. The incoming value
 * is ignored.
 */
public final class PaymentBannerCoroutine extends sf.i implements Af.m_2 {
    public final PaymentBannerViewHolder viewHolder;
    public final PaymentBanner banner;

    public PaymentBannerCoroutine(PaymentBannerViewHolder paymentBannerViewHolder, PaymentBanner paymentBanner, qf.d_2 continuation) {
        super(2, continuation);
        this.viewHolder = paymentBannerViewHolder;
        this.banner = paymentBanner;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 completion) {
        return new PaymentBannerCoroutine(this.viewHolder, this.banner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy, so the captured holder and banner are reused unchanged.
        PaymentBannerCoroutine paymentBannerCoroutine = (PaymentBannerCoroutine) create(obj, (qf.d_2) obj2);
        D_2 unitValue = D_2.a;
        paymentBannerCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        this.viewHolder.actionCallback.invoke(this.banner);
        return D_2.a;
    }
}
