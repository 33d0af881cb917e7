/*
 * Collects Boolean results of a transfer. Each value first posts CoroutineState.Success to
 * transferRequest, then forwards the same value to eventSource.
 */
package app.data;

import kotlinx.coroutines.flow.FlowCollector;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;

public final class PurchaseSuccessCollector implements FlowCollector {
    public final TransferAgreementViewModel viewModel;

    public PurchaseSuccessCollector(TransferAgreementViewModel transferAgreementViewModel) {
        this.viewModel = transferAgreementViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Boolean bool = (Boolean) obj;
        // Unboxes the value, so a null emission throws NullPointerException before either post.
        bool.booleanValue();
        AppUtils.postIfChanged(this.viewModel.transferRequest, CoroutineState.Success.INSTANCE);
        this.viewModel.eventSource.postValue(bool);
        return Unit.INSTANCE;
    }
}
