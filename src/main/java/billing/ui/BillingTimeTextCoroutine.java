/*
 * Suspend lambda that writes time text into the view holder's timer view by formatting a string
 * resource with the captured hours, minutes and seconds. Each invocation builds a copy through
 * create and runs it at once.
 */
package billing.ui;

import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;

public final class BillingTimeTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long hours;
    public final long minutes;
    public final long seconds;
    public final CoinProductGroupViewHolder viewHolder;

    /**
     * The arguments come in the order hours, minutes, seconds, and create passes them back in that
     * same order.
     */
    public BillingTimeTextCoroutine(CoinProductGroupViewHolder coinProductGroupViewHolder, long j, long j2, long j3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewHolder = coinProductGroupViewHolder;
        this.hours = j;
        this.minutes = j2;
        this.seconds = j3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        long j = this.minutes;
        long j2 = this.seconds;
        return new BillingTimeTextCoroutine(this.viewHolder, this.hours, j, j2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingTimeTextCoroutine billingTimeTextCoroutine = (BillingTimeTextCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        billingTimeTextCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoinProductGroupViewHolder coinProductGroupViewHolder = this.viewHolder;
        MaterialTextView materialTextView = coinProductGroupViewHolder.timer;
        // The three values are boxed as Long and passed to getString in order; for example, 1, 5
        // and 9 fill the format's first, second and third arguments. setText changes a view, so
        // this must run on the main thread.
        materialTextView.setText(materialTextView.getContext().getString(2132018388, new Long(this.hours), new Long(this.minutes), new Long(this.seconds)));
        return Unit.INSTANCE;
    }
}
