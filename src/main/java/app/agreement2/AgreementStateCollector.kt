/*
 * Terminal collector for the load chain: on each agreement it posts Success to the
 * notification-agreement state, then posts a new pair of a state and that agreement to the
 * agreements data.
 */
package app.agreement2

import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.NotificationState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementStateCollector(
    private val viewModel: AgreementViewModel,
    private val agreementRef: Ref.ObjectRef<Any?>
): FlowCollector<NotificationAgreement> {
    override suspend fun emit(agreement: NotificationAgreement) {
        viewModel.let {
            it.mutableNotificationAgreement.postIfChanged(CoroutineState.Success)
            // The first element of the pair held in the ref becomes the state half of the new
            // pair; a null ref gives a null state.
            val currentPair = agreementRef.element as Pair<*, *>?
            val newPair: Pair<NotificationState?, NotificationAgreement> = Pair(currentPair?.first as NotificationState?, agreement)
            it.mutableAgreements.postValue(newPair)
        }
    }
}
