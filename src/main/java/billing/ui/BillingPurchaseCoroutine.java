/*
 * Suspend lambda that forwards a captured CoinProduct to its view holder's action callback, unless
 * the captured membership state blocks it. create copies the three captured values for a new
 * continuation, and invoke runs the body once without suspending.
 */
package billing.ui;

import app.membership3.MembershipState;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import kotlin.Unit;

public final class BillingPurchaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MembershipState state;
    public final CoinProductGroupViewHolder2 viewHolder;
    public final CoinProduct product;

    public BillingPurchaseCoroutine(CoinProduct coinProduct, CoinProductGroupViewHolder2 coinProductGroupViewHolder, MembershipState membershipState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = membershipState;
        this.viewHolder = coinProductGroupViewHolder;
        this.product = coinProduct;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        MembershipState membershipState = this.state;
        CoinProductGroupViewHolder2 viewHolder = this.viewHolder;
        return new BillingPurchaseCoroutine(this.product, viewHolder, membershipState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingPurchaseCoroutine billingPurchaseCoroutine = (BillingPurchaseCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        billingPurchaseCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: SoldOut or Disabled ends with no call, while a state outside the four cases,
        // such as Highlighted, invokes the callback with the product. A null state throws
        // NullPointerException at the switch.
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
