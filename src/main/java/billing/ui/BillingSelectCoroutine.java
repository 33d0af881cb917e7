package billing.ui;

import app.membership3.MembershipState;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import app.unit.D_2;

/**
 * Suspend lambda that forwards the product to the view holder's action callback unless its
 * membership state blocks it.
 */
public final class BillingSelectCoroutine extends sf.i implements Af.m_2 {
    public final MembershipState state;
    public final CoinProductGroupViewHolder2 viewHolder;
    public final CoinProduct product;

    public BillingSelectCoroutine(CoinProduct coinProduct, CoinProductGroupViewHolder2 coinProductGroupViewHolder, MembershipState membershipState, qf.d_2 continuation) {
        super(2, continuation);
        this.state = membershipState;
        this.viewHolder = coinProductGroupViewHolder;
        this.product = coinProduct;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 completion) {
        MembershipState membershipState = this.state;
        CoinProductGroupViewHolder2 viewHolder = this.viewHolder;
        return new BillingSelectCoroutine(this.product, viewHolder, membershipState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingSelectCoroutine billingSelectCoroutine = (BillingSelectCoroutine) create(obj, (qf.d_2) obj2);
        D_2 unitValue = D_2.a;
        billingSelectCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // ActivatedMembership, DisabledMembership, SoldOut and Disabled do nothing. Highlighted,
        // HighlightedMembership, Membership and any other state reach the callback.
        switch (this.state) {
            case ActivatedMembership:
            case DisabledMembership:
            case SoldOut:
            case Disabled:
                break;
            default:
                this.viewHolder.actionCallback.invoke(this.product);
                break;
        }
        return D_2.a;
    }
}
