/*
 * Error hook for a flow. invoke builds a new instance and stores its second argument there as the
 * Throwable. That instance then passes a CoroutineState.Error for mutableNotificationAgreement to
 * AppUtils.postIfChanged.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import app.util4.AppUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
    /**
     * Stays null on any instance not produced by invoke.
     */
    public Throwable throwable;
    public final AgreementViewModel viewModel;

    public LoadErrorLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is unused; the third becomes the continuation of the new instance.
        LoadErrorLambda loadErrorLambda = new LoadErrorLambda(this.viewModel, (Continuation) obj3);
        loadErrorLambda.throwable = (Throwable) obj2;
        Unit unitValue = Unit.INSTANCE;
        loadErrorLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // No retry lambda is attached here; the second Error argument is null, unlike in
        // AgreementsErrorLambda.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, new CoroutineState.Error(this.throwable, null));
        return Unit.INSTANCE;
    }
}
