/*
 * Collects NotificationAgreement values and, for each one, sets the view model's state source to
 * Success before posting the captured NotificationState to its event stream. It behaves the same
 * as AgreementSuccessCollector.
 */
package app.notification.agreement;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.NotificationAgreement;
import com.lorvarix.library.data.core.user.NotificationState;

public final class AgreementSuccessCollectorB
        implements FlowCollector {

    public final DefaultNotificationViewModel viewModel;

    public final NotificationState state;

    public AgreementSuccessCollectorB(DefaultNotificationViewModel viewModel, NotificationState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Cast only: the agreement's contents are ignored, and a value of another type throws
        // ClassCastException.
        NotificationAgreement notificationAgreement = (NotificationAgreement) obj;
        DefaultNotificationViewModel notificationViewModel = this.viewModel;
        AppUtils.postIfChanged(notificationViewModel.stateSource, CoroutineState.Success.INSTANCE);
        // Comes after the success update, so observers see the state change before the event.
        notificationViewModel.mutableEvents.postValue(this.state);
        return Unit.INSTANCE;
    }
}
