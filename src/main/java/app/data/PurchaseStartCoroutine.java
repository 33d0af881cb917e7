/*
 * Start handler for a transfer flow. When invoked with a FlowCollector and a continuation, it
 * posts CoroutineState.Start to the view model's transferRequest through AppUtils.postIfChanged.
 */
package app.data;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PurchaseStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferAgreementViewModel viewModel;

    public PurchaseStartCoroutine(TransferAgreementViewModel transferAgreementViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = transferAgreementViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The receiver argument is dropped; the copy shares only the view model with this
        // instance.
        return new PurchaseStartCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector or null, or the cast throws
        // ClassCastException before anything is posted.
        PurchaseStartCoroutine purchaseStartCoroutine = (PurchaseStartCoroutine) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // Executes the one-step body synchronously; nothing here suspends.
        purchaseStartCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.postIfChanged(this.viewModel.transferRequest, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
