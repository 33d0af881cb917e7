/*
 * Suspend lambda that passes its captured CoinProductGroup2 to the view holder's actionCallback on
 * each Unit it receives, then returns Unit.
 */
package billing.ui;

import app.billing.coinproduct.CoinProductGroup2;
import kotlin.Unit;

public final class BillingShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoinProductGroup2 group;
    public final CoinProductGroupViewHolder viewHolder;

    public BillingShowCoroutine(CoinProductGroupViewHolder coinProductGroupViewHolder, CoinProductGroup2 coinProductGroup2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewHolder = coinProductGroupViewHolder;
        this.group = coinProductGroup2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BillingShowCoroutine(this.viewHolder, this.group, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to Unit rejects other types with ClassCastException; create
        // does not use it.
        BillingShowCoroutine billingShowCoroutine = (BillingShowCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        billingShowCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Reads the actionCallback field directly rather than through a getter; a null callback at
        // this point throws NullPointerException.
        this.viewHolder.actionCallback.invoke(this.group);
        return Unit.INSTANCE;
    }
}
