/*
 * Loads a user's agreement settings in two steps. It takes the first value from the
 * service-agreement source, called with the current session token, then the first value from the
 * notification-agreement source, and combines both into one Success. The reads run one after the
 * other; a failure in either is logged and emitted as Failure, while cancellation is rethrown.
 */
package app.consent2

import app.lorvarix.common.CommonUtils
import app.logging.ListenerRegistry
import app.result.Failure
import app.result.Result
import app.result.Success
import app.util7.toConsentState as toAgreementSettings
import app.agreement4.ConsentState as AgreementSettings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class NotificationAgreementFlow(
    private val repository: ConsentRepository,
    private val userId: Long
) {
    suspend fun collect(collector: FlowCollector<Result<AgreementSettings>>) {
        try {
            val agreements = repository.serviceRemote.get(
                ConsentRepository.currentAuthToken(repository),
                userId
            ).first()
            val notification = repository.pushRemote.getNotificationAgreement(userId).first()
            collector.emit(Success(toAgreementSettings(agreements, notification)))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            ListenerRegistry.sentinel.error("[ConsentRepository] get error = ${e.message}")
            collector.emit(Failure(CommonUtils.mapThrowable(e)))
        }
    }
}
