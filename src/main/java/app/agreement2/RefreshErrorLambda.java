/*
 * Error hook for a flow. invoke makes a new instance, stores the second argument there as the
 * Throwable, and runs it. The body passes a CoroutineState.Error for mutableNotificationAgreement
 * to AppUtils.postIfChanged.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import app.util4.AppUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
    /**
     * Null except on the instance that invoke builds.
     */
    public Throwable throwable;
    public final AgreementViewModel viewModel;

    public RefreshErrorLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is not used, and the third argument supplies the continuation of the
        // new instance.
        RefreshErrorLambda refreshErrorLambda = new RefreshErrorLambda(this.viewModel, (Continuation) obj3);
        refreshErrorLambda.throwable = (Throwable) obj2;
        Unit unitValue = Unit.INSTANCE;
        refreshErrorLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // The second argument to Error is null, where AgreementsErrorLambda supplies its retry
        // lambda.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, new CoroutineState.Error(this.throwable, null));
        return Unit.INSTANCE;
    }
}
