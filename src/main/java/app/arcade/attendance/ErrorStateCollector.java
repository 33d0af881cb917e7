package app.arcade.attendance;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Each emitted error refreshes the purchase buttons. The value is only cast, so anything other
 * than a Throwable (or null) throws ClassCastException.
 */
public final class ErrorStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final PurchaseFragment owner;
    public ErrorStateCollector(PurchaseFragment purchaseFragment) {
        this.owner = purchaseFragment;
    }

    @Override
    final public Object emit(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        Throwable error = (Throwable) obj;
        owner.updateButtons();
        return kotlin.Unit.INSTANCE;
    }
}
