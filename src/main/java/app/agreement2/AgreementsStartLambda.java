/*
 * Suspend body run when a flow starts. invoke casts its first argument to FlowCollector, builds a
 * fresh instance through create and runs it at once. That body passes CoroutineState.Start for the
 * view model's mutableNotificationAgreement to AppUtils.postIfChanged.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.util4.AppUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AgreementsStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final AgreementViewModel viewModel;

    public AgreementsStartLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is not stored; only the view model carries over to the new
        // instance.
        return new AgreementsStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AgreementsStartLambda agreementsStartLambda = (AgreementsStartLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // Runs synchronously, and Unit is returned whatever invokeSuspend yields.
        agreementsStartLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Start carries no data; the same singleton is passed on every call.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
