/*
 * Flow collector that reacts to each emitted NotificationAgreement by setting the shared view
 * model's state source to Success and then posting the NotificationState captured at construction
 * as an event. The emitted agreement is only cast, never read, so a value of another type fails
 * with ClassCastException.
 */
package app.notification.agreement;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.NotificationAgreement;
import com.lorvarix.library.data.core.user.NotificationState;

public final class AgreementSuccessCollector
        implements FlowCollector {

    public final DefaultNotificationViewModel viewModel;
    public final NotificationState state;

    public AgreementSuccessCollector(DefaultNotificationViewModel viewModel, NotificationState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        NotificationAgreement agreement = (NotificationAgreement) obj;

        DefaultNotificationViewModel viewModel = this.viewModel;
        AppUtils.postIfChanged(viewModel.stateSource, CoroutineState.Success.INSTANCE);
        // Posts the captured state, not anything taken from the agreement, after the success state
        // has been set.
        viewModel.mutableEvents.postValue(state);
        // Returns Unit directly, so the collector never suspends.
        return Unit.INSTANCE;
    }
}
