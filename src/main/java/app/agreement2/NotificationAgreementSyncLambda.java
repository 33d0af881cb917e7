/*
 * Suspend body that takes a Pair and passes its second element, cast to NotificationAgreement,
 * with the current user id to setNotificationAgreement. It hands back that call's result.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Pair;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.data.core.user.NotificationAgreement;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NotificationAgreementSyncLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    /**
     * Typed as Object and written only by create; invokeSuspend casts it back to Pair before use.
     */
    public Object pair;
    public final AgreementViewModel viewModel;

    public NotificationAgreementSyncLambda(AgreementViewModel agreementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationAgreementSyncLambda notificationAgreementSyncLambda = new NotificationAgreementSyncLambda(this.viewModel, continuation);
        notificationAgreementSyncLambda.pair = obj;
        return notificationAgreementSyncLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is returned, not replaced by Unit, so the caller sees what
        // setNotificationAgreement produced.
        return ((NotificationAgreementSyncLambda) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        Pair pair2 = (Pair) this.pair;
        AgreementViewModel agreementViewModel = this.viewModel;
        // The pair's first element is never read. getUserId is called at run time, so it reflects
        // the session as it is then.
        return agreementViewModel.setNotificationAgreement.setNotificationAgreement(agreementViewModel.userViewModel.getUserId(), (NotificationAgreement) pair2.getSecond());
    }
}
