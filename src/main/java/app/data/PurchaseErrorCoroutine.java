/*
 * Error handler for a transfer flow that takes a FlowCollector, the thrown error and a
 * continuation. It turns the error into a CoroutineState.Error carrying a RetryAction and hands it
 * to AppUtils.postIfChanged for the view model's transferRequest. Each call works on a fresh copy,
 * so this instance only serves as a template.
 */
package app.data;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import app.action.RetryAction;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PurchaseErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Not final because invoke assigns it on the copy after construction and before invokeSuspend
     * reads it.
     */
    public Throwable error;
    /**
     * Passed unchanged into each RetryAction, together with the view model.
     */
    public final boolean retryable;
    public final TransferAgreementViewModel viewModel;

    public PurchaseErrorCoroutine(TransferAgreementViewModel transferAgreementViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = transferAgreementViewModel;
        this.retryable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        PurchaseErrorCoroutine purchaseErrorCoroutine = new PurchaseErrorCoroutine(this.viewModel, this.retryable, continuation);
        purchaseErrorCoroutine.error = th;
        Unit unitValue = Unit.INSTANCE;
        // Runs the body straight away; it never suspends, so Unit is returned without waiting.
        purchaseErrorCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, so the body
        // goes on.
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.postIfChanged(this.viewModel.transferRequest, new CoroutineState.Error(this.error, new RetryAction(1, this.viewModel, this.retryable)));
        return Unit.INSTANCE;
    }
}
