package billing.ui;

import app.unit.D_2;

/**
 * Suspend lambda that fires the holder's argument-less callback once per emitted Unit.
 */
public final class BillingRefreshCoroutine extends sf.i implements Af.m_2 {
    public final CoinInfoActionViewHolder viewHolder;

    public BillingRefreshCoroutine(CoinInfoActionViewHolder coinInfoActionViewHolder, qf.d_2 continuation) {
        super(2, continuation);
        this.viewHolder = coinInfoActionViewHolder;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new BillingRefreshCoroutine(this.viewHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming value is cast to the unit type, so any other emission type fails here.
        BillingRefreshCoroutine billingRefreshCoroutine = (BillingRefreshCoroutine) create((D_2) obj, (qf.d_2) obj2);
        D_2 unitValue = D_2.a;
        billingRefreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        this.viewHolder.actionCallback.invoke();
        return D_2.a;
    }
}
