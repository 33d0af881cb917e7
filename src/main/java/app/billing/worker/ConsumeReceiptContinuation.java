package app.billing.worker;

import com.lorvarix.library.data.core.billing.play.PlayReceipt;
import com.lorvarix.worker.purchases.play.ConsumePendingPurchasesWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for the suspend `confirmReceiptPayment` call of
 * [ConsumePendingPurchasesWorker].
 *
 * <p>On resume it stores the result, marks the label and re-invokes the
 * suspend method with itself as the continuation.</p>
 */
public final class ConsumeReceiptContinuation extends ContinuationImpl {
    public final ConsumePendingPurchasesWorker owner;
    /**
     * Kept across the suspension, because the method is re-entered below with a null receipt
     * argument.
     */
    public PlayReceipt receipt;
    public Object result;
    public int label;

    public ConsumeReceiptContinuation(ConsumePendingPurchasesWorker owner, Continuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit makes label negative, marking the re-entry below as a resumption of
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirmReceiptPayment(null, this);
    }
}
