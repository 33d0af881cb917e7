/*
 * Suspend lambda over Unit values. Each time it is invoked, it calls its view holder's no-argument
 * action callback once and returns Unit.
 */
package billing.ui;

import kotlin.Unit;

public final class BillingRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoinInfoActionViewHolder viewHolder;

    public BillingRefreshCoroutine(CoinInfoActionViewHolder coinInfoActionViewHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewHolder = coinInfoActionViewHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each copy shares the same view holder and ignores the first argument.
        return new BillingRefreshCoroutine(this.viewHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit, so any other non-null value throws
        // ClassCastException.
        BillingRefreshCoroutine billingRefreshCoroutine = (BillingRefreshCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        billingRefreshCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewHolder.getActionCallback().invoke();
        return Unit.INSTANCE;
    }
}
