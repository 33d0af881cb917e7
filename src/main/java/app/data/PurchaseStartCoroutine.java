package app.data;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import app.unit.D_2;
import app.coroutine3.i;

/**
 * Suspend lambda that posts the Start state to the view model's transfer request.
 */
public final class PurchaseStartCoroutine extends i implements Function2 {
    public final TransferAgreementViewModel viewModel;

    public PurchaseStartCoroutine(TransferAgreementViewModel transferAgreementViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = transferAgreementViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PurchaseStartCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh instance bound to the given continuation. The collector
        // argument is not kept.
        PurchaseStartCoroutine purchaseStartCoroutine = (PurchaseStartCoroutine) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
        D_2 unitValue = D_2.a;
        purchaseStartCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.z(obj);
        // Completes without suspending, and this post is its only effect.
        AppUtils.postIfChanged(this.viewModel.transferRequest, CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
