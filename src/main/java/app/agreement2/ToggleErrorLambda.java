/*
 * Error hook for a flow. invoke stores its second argument as the Throwable on a new instance and
 * runs it. The body passes a CoroutineState.Error for mutableNotificationAgreement to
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

public final class ToggleErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
    /**
     * Stays null on any instance that invoke did not build.
     */
    public Throwable throwable;
    public final AgreementViewModel viewModel;

    public ToggleErrorLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is dropped, and the third becomes the new instance's continuation.
        ToggleErrorLambda toggleErrorLambda = new ToggleErrorLambda(this.viewModel, (Continuation) obj3);
        toggleErrorLambda.throwable = (Throwable) obj2;
        Unit unitValue = Unit.INSTANCE;
        toggleErrorLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        // Error gets null as its second argument, the place where AgreementsErrorLambda puts its
        // retry.
        AppUtils.postIfChanged(this.viewModel.mutableNotificationAgreement, new CoroutineState.Error(this.throwable, null));
        return Unit.INSTANCE;
    }
}
