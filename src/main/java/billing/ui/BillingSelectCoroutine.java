/*
 * Suspend lambda that captures a product, a view holder and a MembershipState. Running it passes
 * the product to the holder's action callback only when the state is not ActivatedMembership,
 * DisabledMembership, SoldOut or Disabled.
 */
package billing.ui;

import app.membership3.MembershipState;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import kotlin.Unit;

public final class BillingSelectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MembershipState state;
    public final CoinProductGroupViewHolder2 viewHolder;
    public final CoinProduct product;

    public BillingSelectCoroutine(CoinProduct coinProduct, CoinProductGroupViewHolder2 coinProductGroupViewHolder, MembershipState membershipState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = membershipState;
        this.viewHolder = coinProductGroupViewHolder;
        this.product = coinProduct;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        MembershipState membershipState = this.state;
        CoinProductGroupViewHolder2 viewHolder = this.viewHolder;
        return new BillingSelectCoroutine(this.product, viewHolder, membershipState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on the calling thread right away and returns Unit.
        BillingSelectCoroutine billingSelectCoroutine = (BillingSelectCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        billingSelectCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: with state Membership the default branch calls the callback once with the
        // product; with ActivatedMembership nothing happens. Switching on a null state throws
        // NullPointerException.
        switch (this.state) {
            case ActivatedMembership:
            case DisabledMembership:
            case SoldOut:
            case Disabled:
                break;
            default:
                this.viewHolder.getActionCallback().invoke(this.product);
                break;
        }
        return Unit.INSTANCE;
    }
}
