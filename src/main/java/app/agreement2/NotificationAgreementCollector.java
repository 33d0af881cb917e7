/*
 * Flow collector that splits each Pair across an AgreementViewModel. The state goes to Success via
 * AppUtils.postIfChanged, the UserAgreements goes to mutableErrors, and the NotificationAgreement
 * goes to mutableAgreements.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.NotificationAgreement;
import com.lorvarix.library.data.core.user.UserAgreements;

public final class NotificationAgreementCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final AgreementViewModel viewModel;

    public NotificationAgreementCollector(AgreementViewModel agreementViewModel) {
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair2 = (Pair) obj;
        UserAgreements userAgreements = (UserAgreements) pair2.getFirst();
        // Either cast throws ClassCastException on a mismatched pair, while a null element passes
        // through unchanged.
        NotificationAgreement notificationAgreement = (NotificationAgreement) pair2.getSecond();
        AgreementViewModel agreementViewModel = this.viewModel;
        AppUtils.postIfChanged(agreementViewModel.mutableNotificationAgreement, CoroutineState.Success.INSTANCE);
        agreementViewModel.mutableErrors.postValue(userAgreements);
        // The new Pair has null as its first element, so observers of mutableAgreements receive
        // only the notification agreement.
        agreementViewModel.mutableAgreements.postValue(new Pair(null, notificationAgreement));
        return Unit.INSTANCE;
    }
}
