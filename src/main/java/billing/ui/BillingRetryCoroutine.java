/*
 * Suspend lambda that re-binds a view holder with the product and membership state captured at
 * construction. Each invocation makes a copy through create and runs its body at once, so every
 * call rebinds with those captured values rather than any newer ones.
 */
package billing.ui;

import app.membership3.MembershipState;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import kotlin.Unit;

public final class BillingRetryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MembershipState state;
    public final CoinProductGroupViewHolder2 viewHolder;
    public final CoinProduct product;

    public BillingRetryCoroutine(CoinProduct coinProduct, CoinProductGroupViewHolder2 coinProductGroupViewHolder, MembershipState membershipState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewHolder = coinProductGroupViewHolder;
        this.product = coinProduct;
        this.state = membershipState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        CoinProduct product = this.product;
        MembershipState state = this.state;
        return new BillingRetryCoroutine(product, this.viewHolder, state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or null; any other type throws
        // ClassCastException before binding.
        BillingRetryCoroutine billingRetryCoroutine = (BillingRetryCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        billingRetryCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Calls bind directly, so this must run on the thread that owns the holder's views,
        // normally the main thread.
        this.viewHolder.bind(this.product, this.state);
        return Unit.INSTANCE;
    }
}
