/*
 * Start hook for a flow. invoke casts the first argument to FlowCollector, creates a fresh
 * instance and executes it on the spot. That instance hands CoroutineState.Start for the view
 * model's mutableNotificationAgreement to AppUtils.postIfChanged.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util4.AppUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final AgreementViewModel viewModel;

    public LoadStartLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance holds only the view model; the incoming collector is not kept.
        return new LoadStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadStartLambda loadStartLambda = (LoadStartLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // Executes synchronously; the value invokeSuspend returns is dropped and Unit returned.
        loadStartLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Start is a singleton, so every call passes the same object.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
