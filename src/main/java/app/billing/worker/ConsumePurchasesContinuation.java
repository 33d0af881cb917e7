package app.billing.worker;

import com.android.billingclient.api.BillingClient;
import com.lorvarix.library.data.core.billing.play.PlayReceipt;
import com.lorvarix.worker.purchases.play.ConsumePendingPurchasesWorker;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspend `doWork` of [ConsumePendingPurchasesWorker].
 *
 * <p>Holds the state kept across suspensions; on resume it stores the result,
 * marks the label and re-invokes `doWork` with itself as the continuation.
 */
public final class ConsumePurchasesContinuation extends ContinuationImpl {
    /**
     * Only owner is set here; worker starts null. doWork is always re-invoked on owner.
     */
    public final ConsumePendingPurchasesWorker owner;
    public ConsumePendingPurchasesWorker worker;

    public BillingClient billingClient;
    /**
     * These lists and iterators keep the loop position across a suspension, so work can continue
     * at the same purchase.
     */
    public List purchases;
    public Iterator purchaseIterator;
    public PlayReceipt receipt;
    public String purchaseToken;
    public Iterator pendingIterator;
    public Object result;
    public int label;

    public ConsumePurchasesContinuation(ConsumePendingPurchasesWorker worker, Continuation delegate) {
        super(delegate);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit makes label negative, marking the call below as a resumption, not a
        // fresh doWork.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
