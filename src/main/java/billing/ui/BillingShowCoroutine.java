package billing.ui;

import app.billing.coinproduct.CoinProductGroup2;
import app.unit.D_2;

/**
 * Suspend lambda passing its captured group to the view holder's callback for each value it
 * receives.
 */
public final class BillingShowCoroutine extends sf.i implements Af.m_2 {
    public final CoinProductGroup2 group;
    public final CoinProductGroupViewHolder viewHolder;

    public BillingShowCoroutine(CoinProductGroupViewHolder coinProductGroupViewHolder, CoinProductGroup2 coinProductGroup2, qf.d_2 continuation) {
        super(2, continuation);
        this.viewHolder = coinProductGroupViewHolder;
        this.group = coinProductGroup2;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new BillingShowCoroutine(this.viewHolder, this.group, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means upstream must emit only unit values.
        BillingShowCoroutine billingShowCoroutine = (BillingShowCoroutine) create((D_2) obj, (qf.d_2) obj2);
        D_2 unitValue = D_2.a;
        billingShowCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        this.viewHolder.actionCallback.invoke(this.group);
        return D_2.a;
    }
}
