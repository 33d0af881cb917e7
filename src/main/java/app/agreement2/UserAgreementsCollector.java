/*
 * Flow collector for an AgreementViewModel. Each incoming UserAgreements first sets
 * mutableNotificationAgreement to CoroutineState.Success through AppUtils.postIfChanged, and is
 * then posted to mutableErrors.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.UserAgreements;

public final class UserAgreementsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final AgreementViewModel viewModel;

    public UserAgreementsCollector(AgreementViewModel agreementViewModel) {
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any non-UserAgreements value throws ClassCastException. The method returns Unit.INSTANCE
        // on every call.
        UserAgreements userAgreements = (UserAgreements) obj;
        AgreementViewModel agreementViewModel = this.viewModel;
        AppUtils.postIfChanged(agreementViewModel.mutableNotificationAgreement, CoroutineState.Success.INSTANCE);
        // postValue schedules delivery on the main thread rather than updating observers during
        // this call.
        agreementViewModel.mutableErrors.postValue(userAgreements);
        return Unit.INSTANCE;
    }
}
