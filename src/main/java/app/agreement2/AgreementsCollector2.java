/*
 * Receives emitted user agreements from a flow, flags the agreement notification state as
 * successful and then posts the agreements to the view model's mutableErrors LiveData.
 */
package app.agreement2;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.UserAgreements;

public final class AgreementsCollector2 implements kotlinx.coroutines.flow.FlowCollector {
    public final AgreementViewModel viewModel;

    public AgreementsCollector2(AgreementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        // Any emitted value that is not a UserAgreements fails this cast with ClassCastException.
        UserAgreements userAgreements = (UserAgreements) obj;
        AgreementViewModel agreementViewModel = this.viewModel;
        // Mark the load as finished before publishing the received agreements.
        AppUtils.postIfChanged(agreementViewModel.mutableNotificationAgreement, CoroutineState.Success.INSTANCE);
        agreementViewModel.mutableErrors.postValue(userAgreements);
        // Returns Unit directly, so collection never suspends here.
        return kotlin.Unit.INSTANCE;
    }
}
