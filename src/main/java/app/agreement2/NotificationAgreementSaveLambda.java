/*
 * Suspend body that receives a Pair and stores the pair's second element as the user's
 * notification agreement. It calls setNotificationAgreement on the view model's
 * setNotificationAgreement with the user id from userViewModel, and returns that call's result as
 * its own.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Pair;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.data.core.user.NotificationAgreement;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NotificationAgreementSaveLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    /**
     * Held as Object and set only in create; invokeSuspend casts it back to Pair.
     */
    public Object pair;
    public final AgreementViewModel viewModel;

    public NotificationAgreementSaveLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationAgreementSaveLambda notificationAgreementSaveLambda = new NotificationAgreementSaveLambda(this.viewModel, continuation);
        notificationAgreementSaveLambda.pair = obj;
        return notificationAgreementSaveLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the start and error lambdas, invoke returns whatever invokeSuspend returns, so
        // the result of setNotificationAgreement reaches the caller.
        return ((NotificationAgreementSaveLambda) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        Pair pair2 = (Pair) this.pair;
        AgreementViewModel agreementViewModel = this.viewModel;
        // Only the second element is read. The user id is fetched when the body runs, not when the
        // lambda is created.
        return agreementViewModel.setNotificationAgreement.setNotificationAgreement(agreementViewModel.userViewModel.getUserId(), (NotificationAgreement) pair2.getSecond());
    }
}
