/*
 * Terminal collector for the night-toggle chain: each agreement posts Success to the
 * notification-agreement state, then a pair of a state and that agreement to the agreements data.
 */
package app.agreement2

import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.NotificationState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class PostAgreementCollector(
    private val viewModel: AgreementViewModel,
    private val stateLiveData: Ref.ObjectRef<Any?>
): FlowCollector<NotificationAgreement> {
    override suspend fun emit(agreement: NotificationAgreement) {
        val state = viewModel.mutableNotificationAgreement
        state.postIfChanged(CoroutineState.Success)
        // The first element of the pair in the shared ref becomes the state half; a null ref gives
        // a null state.
        val current = stateLiveData.element as Pair<*, *>?
        val value = Pair<NotificationState?, NotificationAgreement>(current?.first as NotificationState?, agreement)
        viewModel.mutableAgreements.postValue(value)
    }
}
