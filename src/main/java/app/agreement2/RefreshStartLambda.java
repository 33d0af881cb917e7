/*
 * Start hook for a flow. invoke casts the first argument to FlowCollector, builds a new instance
 * with create and runs it straight away. That instance passes CoroutineState.Start for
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

public final class RefreshStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final AgreementViewModel viewModel;

    public RefreshStartLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries only the view model forward; the collector argument is discarded.
        return new RefreshStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshStartLambda refreshStartLambda = (RefreshStartLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The body completes inside invoke; its return value is ignored and Unit is returned.
        refreshStartLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // The same Start singleton is passed on every run, with no per-call data.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
