/*
 * Start hook for a flow. invoke casts the first argument to FlowCollector, obtains a fresh
 * instance from create and runs it synchronously. That instance passes CoroutineState.Start for
 * the view model's mutableNotificationAgreement to AppUtils.postIfChanged.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util4.AppUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final AgreementViewModel viewModel;

    public SaveStartLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is handed over; the collector is not retained.
        return new SaveStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveStartLambda saveStartLambda = (SaveStartLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // invokeSuspend finishes before invoke returns, and invoke always answers with Unit.
        saveStartLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Start is one shared instance, identical on every call.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
