/*
 * Suspend body that takes a Boolean and sends it to the view model's setUserAgreements. The auth
 * token and user id come from userViewModel, the flag is the third argument, and the fourth and
 * fifth arguments are null.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.auth4.UserSessionViewModel;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.domain.user.agreement.SetUserAgreements;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReceiveAgreementLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    /**
     * Unboxed from the Boolean argument; a null argument throws NullPointerException in invoke,
     * before setUserAgreements is reached.
     */
    public boolean approved;
    public final AgreementViewModel viewModel;

    public ReceiveAgreementLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReceiveAgreementLambda receiveAgreementLambda = new ReceiveAgreementLambda(this.viewModel, continuation);
        receiveAgreementLambda.approved = ((Boolean) obj).booleanValue();
        return receiveAgreementLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Returns invokeSuspend's result, so the caller gets whatever setUserAgreements.invoke
        // returns.
        return ((ReceiveAgreementLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        boolean z = this.approved;
        AgreementViewModel agreementViewModel = this.viewModel;
        // The token and user id are read when the body runs, so they reflect the session at that
        // moment rather than when the lambda was built.
        SetUserAgreements setUserAgreements = agreementViewModel.setUserAgreements;
        UserSessionViewModel userViewModel = agreementViewModel.userViewModel;
        // mask 24: the last two arguments take their defaults
        return setUserAgreements.invoke(userViewModel.getAuthToken(), userViewModel.getUserId(), z, null, null);
    }
}
