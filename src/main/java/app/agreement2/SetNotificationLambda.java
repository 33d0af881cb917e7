/*
 * Suspend body that takes a Boolean and calls the view model's setUserAgreements with the auth
 * token and user id from userViewModel. The flag goes in the fourth argument, and the third and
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

public final class SetNotificationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    /**
     * Taken from the unboxed argument in create; a null argument throws NullPointerException in
     * invoke first.
     */
    public boolean approved;
    public final AgreementViewModel viewModel;

    public SetNotificationLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetNotificationLambda setNotificationLambda = new SetNotificationLambda(this.viewModel, continuation);
        setNotificationLambda.approved = ((Boolean) obj).booleanValue();
        return setNotificationLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // invoke returns what invokeSuspend returns, so the caller receives setUserAgreements'
        // result.
        return ((SetNotificationLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        boolean z = this.approved;
        AgreementViewModel agreementViewModel = this.viewModel;
        // The token and user id are looked up when the body runs, not when the lambda is created.
        SetUserAgreements setUserAgreements = agreementViewModel.setUserAgreements;
        UserSessionViewModel userViewModel = agreementViewModel.userViewModel;
        // mask 20: the third and fifth arguments take their defaults
        return setUserAgreements.invoke(userViewModel.getAuthToken(), userViewModel.getUserId(), null, z, null);
    }
}
