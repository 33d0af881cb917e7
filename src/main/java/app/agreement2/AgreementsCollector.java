/*
 * Flow collector for an AgreementViewModel. Each UserAgreements value it receives first marks
 * mutableNotificationAgreement as CoroutineState.Success through AppUtils.postIfChanged, and then
 * is posted to the view model's mutableErrors.
 */
package app.agreement2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.UserAgreements;

public final class AgreementsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final AgreementViewModel viewModel;

    public AgreementsCollector(AgreementViewModel agreementViewModel) {
        this.viewModel = agreementViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value of any other type throws ClassCastException here. emit always returns
        // Unit.INSTANCE and never hands back a suspension marker.
        UserAgreements userAgreements = (UserAgreements) obj;
        AgreementViewModel agreementViewModel = this.viewModel;
        AppUtils.postIfChanged(agreementViewModel.mutableNotificationAgreement, CoroutineState.Success.INSTANCE);
        // postValue delivers the agreements on the main thread later, not during this call.
        agreementViewModel.mutableErrors.postValue(userAgreements);
        return Unit.INSTANCE;
    }
}
