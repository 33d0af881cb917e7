package app.data;

import Af.n_2;
import Xg.j;
import app.action.RetryAction;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.unit.D_2;
import app.coroutine3.i;

/**
 * Three-argument suspend lambda taking collector, throwable and continuation. It posts an Error
 * state carrying the throwable and a retry action.
 */
public final class PurchaseErrorCoroutine extends i implements n_2 {
    public Throwable error;
    public final boolean retryable;
    public final TransferAgreementViewModel viewModel;

    public PurchaseErrorCoroutine(TransferAgreementViewModel transferAgreementViewModel, boolean z, qf.d_2 continuation) {
        super(3, continuation);
        this.viewModel = transferAgreementViewModel;
        this.retryable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j flowCollector = (j) obj;
        Throwable th = (Throwable) obj2;
        qf.d_2 continuation = (qf.d_2) obj3;
        // The throwable is stored on a new instance, never on this one, so separate calls do not
        // share the error field.
        PurchaseErrorCoroutine purchaseErrorCoroutine = new PurchaseErrorCoroutine(this.viewModel, this.retryable, continuation);
        purchaseErrorCoroutine.error = th;
        D_2 unitValue = D_2.a;
        purchaseErrorCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // The retry action reuses this instance's view model and retryable flag.
        AppUtils.postIfChanged(this.viewModel.transferRequest, new CoroutineState.Error(this.error, new RetryAction(1, this.viewModel, this.retryable)));
        return D_2.a;
    }
}
