package app.data;

import Af.m_2;
import Xg.j;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.unit.D_2;
import app.coroutine3.i;

/**
 * Suspend lambda that posts the Start state to the view model's transfer request.
 */
public final class PurchaseStartCoroutine extends i implements m_2 {
    public final TransferAgreementViewModel viewModel;

    public PurchaseStartCoroutine(TransferAgreementViewModel transferAgreementViewModel, qf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = transferAgreementViewModel;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new PurchaseStartCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance bound to the given continuation. The collector
        // argument is not kept.
        PurchaseStartCoroutine purchaseStartCoroutine = (PurchaseStartCoroutine) create((j) obj, (qf.d_2) obj2);
        D_2 unitValue = D_2.a;
        purchaseStartCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // Completes without suspending, and this post is its only effect.
        AppUtils.postIfChanged(this.viewModel.transferRequest, CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
