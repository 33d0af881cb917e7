/*
 * Error hook for a flow. Each invoke creates a new instance that holds the second argument as its
 * Throwable and runs it at once. That instance passes a CoroutineState.Error for
 * mutableNotificationAgreement to AppUtils.postIfChanged.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import app.util4.AppUtils;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
    /**
     * Only set on the copy built by invoke; otherwise null.
     */
    public Throwable throwable;
    public final AgreementViewModel viewModel;

    public SaveErrorLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored; a non-Throwable second argument throws ClassCastException
        // on the next line.
        SaveErrorLambda saveErrorLambda = new SaveErrorLambda(this.viewModel, (Continuation) obj3);
        saveErrorLambda.throwable = (Throwable) obj2;
        Unit unitValue = Unit.INSTANCE;
        saveErrorLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // null is passed where AgreementsErrorLambda passes a retry.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, new CoroutineState.Error(this.throwable, null));
        return Unit.INSTANCE;
    }
}
