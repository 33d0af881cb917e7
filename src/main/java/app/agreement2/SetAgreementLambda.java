/*
 * Suspend body that takes a Boolean and calls the view model's setUserAgreements with the auth
 * token and user id from userViewModel. The flag goes in the fifth argument, and the third and
 * fourth arguments are null.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.auth4.UserSessionViewModel;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.domain.user.agreement.SetUserAgreements;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetAgreementLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    /**
     * Set by create from the unboxed argument; a null Boolean fails with NullPointerException in
     * invoke before any call is made.
     */
    public boolean approved;
    public final AgreementViewModel viewModel;

    public SetAgreementLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetAgreementLambda setAgreementLambda = new SetAgreementLambda(this.viewModel, continuation);
        setAgreementLambda.approved = ((Boolean) obj).booleanValue();
        return setAgreementLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The result of setUserAgreements.invoke is returned to the caller instead of being
        // replaced by Unit.
        return ((SetAgreementLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        boolean z = this.approved;
        AgreementViewModel agreementViewModel = this.viewModel;
        // Both session values are read at run time, so a token or user change after creation is
        // picked up.
        SetUserAgreements setUserAgreements = agreementViewModel.setUserAgreements;
        UserSessionViewModel userViewModel = agreementViewModel.userViewModel;
        // mask 12: the third and fourth arguments take their defaults
        return setUserAgreements.invoke(userViewModel.getAuthToken(), userViewModel.getUserId(), null, null, z);
    }
}
