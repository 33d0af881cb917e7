/*
 * Start hook for a flow. invoke casts its first argument to FlowCollector, creates a fresh
 * instance and executes it immediately. That instance passes CoroutineState.Start for
 * mutableNotificationAgreement to AppUtils.postIfChanged.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util4.AppUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToggleStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final AgreementViewModel viewModel;

    public ToggleStartLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps only the view model; the collector is not stored.
        return new ToggleStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleStartLambda toggleStartLambda = (ToggleStartLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // Runs to completion inside invoke, whose result is always Unit.
        toggleStartLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // The Start singleton is the same object on each call and carries no data.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
